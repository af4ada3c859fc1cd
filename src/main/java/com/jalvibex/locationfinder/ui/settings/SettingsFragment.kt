/*
 * Shows the settings menu as a RecyclerView list and navigates when an item is tapped.
 * onCreateView inflates the view binding, and onViewCreated then builds the adapter, so the
 * binding must exist before the adapter is made. The click callback looks up the NavController
 * from the binding's root each time an item is tapped. The privacy policy item goes through a
 * generated direction that sets fromSettings, and every other item navigates to its own
 * destination id with right-slide animations.
 */
package com.jalvibex.locationfinder.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.DividerItemDecoration
import com.jalvibex.locationfinder.databinding.LfFragmentSettingsBinding
import com.jalvibex.locationfinder.model.SettingsMenuItem
import com.jalvibex.easyadutils.apputils.AnimationBuilder

class SettingsFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: LfFragmentSettingsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LfFragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = SettingsAdapter(requireContext()) {
            val navController = Navigation.findNavController(binding.root)
            // Only the privacy policy entry passes an argument, through the safe-args direction,
            // so its screen can tell it was opened from settings.
            if (it == SettingsMenuItem.PRIVACY_POLICY) {
                navController.navigate(
                    SettingsFragmentDirections.actionSettingsFragmentToPrivacyPolicyFragment()
                        .apply { fromSettings = true }
                )
            } else {
                // Other items navigate by their destination id with no arguments.
                navController.navigate(it.destination, null, AnimationBuilder.toRightAnimations)
            }
        }

        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(requireContext(), DividerItemDecoration.HORIZONTAL)
        )
        binding.recyclerView.adapter = adapter
    }
}
