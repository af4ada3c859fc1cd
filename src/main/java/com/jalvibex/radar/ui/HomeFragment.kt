/*
 * Shows the home screen of modules and turns taps into navigation. onCreate creates a UiHandler
 * and fetches a PremiumViewModel scoped to the activity, so other fragments in that activity share
 * it. onCreateView then binds the handler and the view model into the data-binding layout, which
 * calls the handler's methods. Tapping a module logs an analytics event and navigates to the
 * module's destination only once location permission is granted.
 */
package com.jalvibex.radar.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.jalvibex.radar.R
import com.jalvibex.radar.databinding.RdFragmentHomeBinding
import com.jalvibex.radar.helper.AnimationBuilder
import com.jalvibex.radar.helper.PermissionHelper
import com.jalvibex.radar.model.Module
import com.jalvibex.radar.utils.checkIfFragmentAttached

/**
 * Fragment that displays the modules
 *
 */
class HomeFragment : Fragment() {

    private lateinit var binding: RdFragmentHomeBinding
    private lateinit var handler: UiHandler

    private lateinit var premiumViewModel: PremiumViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handler = UiHandler()

        premiumViewModel =
            ViewModelProvider(requireActivity()).get(PremiumViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RdFragmentHomeBinding.inflate(inflater, container, false)

        binding.apply {
            handler = this@HomeFragment.handler
            premiumViewModel = this@HomeFragment.premiumViewModel
            // Lets LiveData expressions in the layout update while the view lifecycle is active.
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    inner class UiHandler {

        /**
         * Settings opens with the same slide-in-from-right animations that modules use.
         */
        fun onSettingsClicked() {
            findNavController().navigate(
                R.id.rd_settingsFragment,
                null,
                AnimationBuilder.fromRightAnimations
            )
        }

        fun onClickModule(module: Module) {

            // The event is logged before the permission check, so the tap is counted even when
            // permission is refused.
            FirebaseAnalytics.getInstance(requireContext()).logEvent(module.name, null)

            PermissionHelper.checkLocationPermissions { isAllowed ->
                if(isAllowed) {
                    checkIfFragmentAttached {
                        findNavController().navigate(
                            module.destination,
                            null,
                            AnimationBuilder.fromRightAnimations
                        )
                    }
                }
            }
        }
    }
}
