/*
 * Displays the settings screen by inflating a data-binding layout. It gives the layout the
 * activity-scoped SettingsViewModel, the view lifecycle owner and a UiHandler whose methods the
 * layout can call. User actions then go through UiHandler into the view model, and the LiveData it
 * posts flows back into the bound views.
 */
package com.jalvibex.radar.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.jalvibex.radar.databinding.RdFragmentSettingsBinding

class SettingsFragment : Fragment() {

    private lateinit var binding: RdFragmentSettingsBinding

    /**
     * activityViewModels returns the instance owned by the host activity, so other fragments of
     * that activity share these settings.
     */
    private val settingsViewModel: SettingsViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RdFragmentSettingsBinding.inflate(inflater, container, false).also {
            it.viewModel = settingsViewModel
            // Without a lifecycle owner, bound LiveData values would not refresh the views. The
            // view lifecycle stops observation once the view is destroyed.
            it.lifecycleOwner = viewLifecycleOwner
            it.handler = UiHandler()
        }
        return binding.root
    }

    
    inner class UiHandler {

        fun onBack() {
            findNavController().popBackStack()
        }
        
        /**
         * The arguments are ignored and each call flips the stored unit, so this relies on firing
         * once per real change.
         */
        fun onDistanceUnitsClicked(group: RadioGroup, checkId: Int) {
            settingsViewModel.toggleDistanceUnit()
        }
    }
}
