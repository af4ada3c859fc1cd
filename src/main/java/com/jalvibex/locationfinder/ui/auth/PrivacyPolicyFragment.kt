/*
 * Shows a scrollable privacy policy with a compulsory and an optional consent checkbox, opened
 * either during sign-up or from settings according to the fromSettings argument. Continue requires
 * the compulsory box. The optional box then picks PUBLIC or PRIVATE consent, which is stored on
 * AuthRepository and then either saved through ContactRepository on an IO coroutine or handed to
 * the register screen. The companion binding adapter turns fromSettings into the button label.
 */
package com.jalvibex.locationfinder.ui.auth

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import com.jalvibex.locationfinder.R
import com.jalvibex.locationfinder.databinding.LfFragmentPrivacyPolicyBinding
import com.jalvibex.locationfinder.helper.DialogHelper
import com.jalvibex.locationfinder.model.ConsentType
import com.jalvibex.locationfinder.repository.AuthRepository
import com.jalvibex.locationfinder.repository.ContactRepository
import com.jalvibex.locationfinder.util.exceptionHandler
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(Fragment::class)
class PrivacyPolicyFragment: Hilt_PrivacyPolicyFragment() {
    lateinit var binding: LfFragmentPrivacyPolicyBinding
    private val viewModel: ProfileViewModel by viewModels()
    private val args: PrivacyPolicyFragmentArgs by navArgs()
    @Inject lateinit var contactRepository: ContactRepository
    lateinit var dialogHelper: DialogHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Built here because it needs a Context, and it must exist before any click handler uses
        // it.
        dialogHelper = DialogHelper(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LfFragmentPrivacyPolicyBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the button label through getPrivacyButtonText, and the same flag decides below
        // between saving and navigating.
        binding.fromSettings = args.fromSettings

        binding.buttonContinue.setOnClickListener {
            // If the compulsory box is not ticked, the click only shows a dialog and returns, so
            // no consent is stored or sent.
            if (!binding.compulsoryCheckBox.isChecked) {
                dialogHelper.showDialog(R.string.you_must_at_least_compulsory_checkbox, false)
                return@setOnClickListener
            }

            // For example, a ticked optional box gives PUBLIC and an unticked one gives PRIVATE.
            val consentType = if (binding.optionalCheckBox.isChecked) ConsentType.PUBLIC else ConsentType.PRIVATE
            AuthRepository.consentType = consentType

            if (args.fromSettings) {
                // A new scope is made on each click and is not tied to the view lifecycle, so
                // leaving the screen does not cancel the update.
                val coroutineScope = CoroutineScope(Dispatchers.IO + exceptionHandler(this))
                coroutineScope.launch {
                    contactRepository.updateConsentType(consentType)
                    // The dialog must be shown on the main thread, so the coroutine switches back
                    // after the IO update finishes.
                    withContext(Dispatchers.Main) {
                        dialogHelper.showDialog(R.string.saved, true)
                    }
                }
            } else {
                val direction = PrivacyPolicyFragmentDirections.actionPrivacyPolicyFragmentToRegisterFragment()
                direction.consentType = consentType
                Navigation.findNavController(view).navigate(direction)
            }
        }

        binding.privacyPolicy.movementMethod = ScrollingMovementMethod()
    }

    companion object {
        @BindingAdapter("android:privacyButtonText")
        @JvmStatic
        fun getPrivacyButtonText(textView: TextView, fromSettings: Boolean?) {
            // A null flag leaves the text unchanged.
            fromSettings?.let {
                textView.text = textView.context.getString(if(it) R.string.save else R.string._continue)
            }
        }
    }
}
