/*
 * Shows a consent screen where the continue button requires the compulsory checkbox, then turns
 * the optional checkbox into a consent type. That type is stored in AuthRepository's shared
 * consentType and also passed as an argument to the register screen. A second button opens the
 * privacy policy screen with right-side animations. The dialog helper is built in onCreate, before
 * any click can use it.
 */
package com.jalvibex.locationfinder.ui.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import com.jalvibex.easyadutils.utilities.EasyAdModule
import com.jalvibex.locationfinder.R
import com.jalvibex.locationfinder.databinding.LfFragmentFirstPrivacyPolicyBinding
import com.jalvibex.locationfinder.helper.DialogHelper
import com.jalvibex.locationfinder.model.ConsentType
import com.jalvibex.locationfinder.repository.AuthRepository
import com.jalvibex.locationfinder.repository.ContactRepository
import com.jalvibex.easyadutils.apputils.AnimationBuilder
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class FirstPrivacyPolicyFragment : Hilt_FirstPrivacyPolicyFragment() {

    private lateinit var binding: LfFragmentFirstPrivacyPolicyBinding

    private val viewModel: ProfileViewModel by viewModels()

    @Inject
    lateinit var contactRepository: ContactRepository

    /**
     * Not injected; onCreate assigns it, because requireContext only works once the fragment is
     * attached.
     */
    lateinit var dialogHelper: DialogHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        dialogHelper = DialogHelper(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LfFragmentFirstPrivacyPolicyBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Lets LiveData in the bound layout follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonContinue.setOnClickListener {
            // Checks and navigation run only inside menuClick's callback.
            EasyAdModule.menuClick(requireContext()) {

                if (!binding.compulsoryCheckBox.isChecked) {
                    dialogHelper.showDialog(R.string.you_must_at_least_compulsory_checkbox, false)
                    // Leaves only the callback, so neither the consent value nor the navigation
                    // happens.
                    return@menuClick
                }

                // Optional checked gives PUBLIC; unchecked gives PRIVATE, even though the
                // compulsory box is checked.
                val globalConsentState = if (binding.optionalCheckBox.isChecked) ConsentType.PUBLIC else ConsentType.PRIVATE
                // Stored globally before navigating, so it matches the argument set below.
                AuthRepository.consentType = globalConsentState

                val action = FirstPrivacyPolicyFragmentDirections.actionFirstPrivacyPolicyFragmentToRegisterFragment()
                    .apply {
                        this.consentType = globalConsentState
                    }

                Navigation.findNavController(view).navigate(action)
            }
        }

        binding.buttonClickToView.setOnClickListener {
            Navigation.findNavController(binding.root)
                .navigate(R.id.privacyPolicyFragment, null, AnimationBuilder.fromRightAnimations)
        }
    }
}
