/*
 * Lists every HUD style and, on a tap, stores the chosen HUD in the activity-scoped HUDViewModel
 * and navigates to the head-up display screen with it as the "hud" argument. The tap goes through
 * EasyAdModule.menuClick first, and navigation runs only inside the block passed to that call.
 */
package com.jalvibex.radar.ui.headupdisplay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.jalvibex.easyadutils.apputils.AnimationBuilder
import com.jalvibex.easyadutils.utilities.EasyAdModule
import com.jalvibex.radar.R
import com.jalvibex.radar.databinding.RdFragmentHudStyleBinding

class HUDStyleFragment : Fragment() {

    lateinit var binding: RdFragmentHudStyleBinding
    /**
     * Scoped to the activity, so other fragments of the same activity get this same instance and
     * its selection.
     */
    private val hudViewModel: HUDViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RdFragmentHudStyleBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navigateToHudFragment: (HUD) -> Unit = { selectedHUD ->
            hudViewModel.selectedHUD.value = selectedHUD
            findNavController().navigate(
                R.id.rd_headUpDisplayFragment,
                bundleOf("hud" to selectedHUD),
                AnimationBuilder.fromRightAnimations
            )
        }

        val menuClickAndNavigateToHudFragment: (HUD) -> Unit = { selectedHUD ->
            EasyAdModule.menuClick(requireContext()) {
                navigateToHudFragment.invoke(selectedHUD)
            }
        }


        adapter = HUDStyleAdapter(menuClickAndNavigateToHudFragment)
        binding.recyclerView.adapter = adapter
        // The HUD enum's declaration order sets the order of the rows.
        adapter.updateList(HUD.values().toList())

        binding.backBtn.setOnClickListener {
            // popBackStack returns false when there is nothing to pop, so the activity is finished
            // instead.
            if (!findNavController().popBackStack()) requireActivity().finish()
        }

    }

    lateinit var adapter: HUDStyleAdapter

}
