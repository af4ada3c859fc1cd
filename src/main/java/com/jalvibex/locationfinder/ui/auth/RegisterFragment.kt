/*
 * Collects a username and phone number, preregisters the number through AuthRepository, and then
 * goes either to an activation screen or straight to registration and the main screen. The sign-in
 * button calls signUp, which checks the input, stores the username in AuthRepository's companion
 * field and hands the number to registerPhoneNumber. That method waits for a token from
 * RegistrationTokenHelper, then works on an IO coroutine and switches to Main for dialogs and
 * navigation. onCreate must run before any click, because it creates authRepository and
 * dialogHelper.
 */
package com.jalvibex.locationfinder.ui.auth

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.jalvibex.locationfinder.R
import com.jalvibex.locationfinder.databinding.LfFragmentRegisterBinding
import com.jalvibex.locationfinder.helper.DialogHelper
import com.jalvibex.locationfinder.model.ConsentType
import com.jalvibex.locationfinder.model.Validation
import com.jalvibex.locationfinder.repository.AuthRepository
import com.jalvibex.locationfinder.service.EventorService
import com.jalvibex.locationfinder.ui.main.toggleStatus
import com.jalvibex.easyadutils.apputils.AnimationBuilder
import com.jalvibex.locationfinder.util.RegistrationTokenHelper
import com.jalvibex.locationfinder.util.Util
import com.jalvibex.locationfinder.util.exceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RegisterFragment : Fragment() {
    lateinit var dialogHelper: DialogHelper
    lateinit var authRepository: AuthRepository
    lateinit var consentType: ConsentType
    private val args: RegisterFragmentArgs by navArgs()

    private var mContext: Context? = null

    private lateinit var binding: LfFragmentRegisterBinding

    private fun registerPhoneNumber(phoneNumber: String) {
        // The coroutine starts only inside the token callback, so nothing is sent until a token
        // arrives; the token itself is used only in the final register call.
        RegistrationTokenHelper.getToken { token ->

            lifecycleScope.launch(Dispatchers.IO + exceptionHandler(this@RegisterFragment)) {
                val response = authRepository.preregister(phoneNumber)
                Log.i("RegisterFragment", "registerPhoneNumber: $response")

                // On a failed preregister the error dialog is shown and the number is neither
                // saved to preferences nor copied into AuthRepository.
                if (!response.isSuccessful) {
                    withContext(Dispatchers.Main) {
                        Util.checkIfFragmentAttached(this@RegisterFragment) {
                            dialogHelper.showDialog(R.string.error_occurred, false)
                        }
                    }
                    return@launch
                }

                // The number is kept in private preferences under MY_NUMBER; apply writes it in
                // the background without waiting.
                requireActivity()
                    .getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE)
                    .edit()
                    .putString(MY_NUMBER, phoneNumber)
                    .apply()

                AuthRepository.phoneNumber = phoneNumber
                // If no eventor is available the coroutine ends here with no dialog and no
                // navigation, leaving the user on this screen.
                val event = EventorService.getEventor() ?: return@launch
                Log.i("RegisterFragment", "event validator: $event")
                // Any validation mode other than NONE sends the user to activateFragment to
                // confirm the number; only NONE goes on to register directly from here.
                if (event.validation != Validation.NONE) {
                    withContext(Dispatchers.Main) {
                        Util.checkIfFragmentAttached(this@RegisterFragment) {
                            findNavController().navigate(
                                R.id.activateFragment,
                                null,
                                AnimationBuilder.toRightAnimations
                            )
                        }
                    }
                    return@launch
                }

                //register
                val resp = authRepository.register("", token)

                // A null body ends the coroutine silently; only a response with a body leads to
                // mainFragment.
                resp.body() ?: return@launch
                withContext(Dispatchers.Main) {
                    findNavController().navigate(R.id.mainFragment)
                }
            }
        }
    }

    private fun setItemClick() {
        binding.buttonSignin.setOnClickListener {
            signUp()
        }
    }

    private fun signUp() {
        val userName = binding.etUsername.text.toString()
        // Only an empty name is rejected, so a name of spaces passes this check.
        if (userName.isEmpty()) {
            dialogHelper.showDialog(R.string.username_cant_be_empty, false)
            return
        }

        // The validity comes from the picker, which reads the phone field linked to it in
        // onViewCreated.
        if (!binding.countryCodePicker.isValidFullNumber) {
            Util.checkIfFragmentAttached(this@RegisterFragment) {
                dialogHelper.showDialog(R.string.write_a_valid_number, false)
            }
            return
        }

        AuthRepository.username = userName
        // This catches only errors thrown while reading fullNumber or starting the token request;
        // failures later in the callback or coroutine are handled by exceptionHandler, not here.
        try {
            val fullNumber = binding.countryCodePicker.fullNumber
            registerPhoneNumber(fullNumber)
        } catch (ex: Exception) {
            Log.e("RegisterFragment", "signUp error: ", ex)
            Util.checkIfFragmentAttached(this@RegisterFragment) {
                dialogHelper.showDialog(R.string.write_a_valid_number, false)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // consentType comes from the navigation arguments passed to this fragment.
        consentType = args.consentType
        authRepository = AuthRepository(requireContext())
        dialogHelper = DialogHelper(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LfFragmentRegisterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backButton.setOnClickListener {
            // Back finishes the whole host activity rather than popping this fragment.
            activity?.finish()
        }

        val countryCodePicker = binding.countryCodePicker
        // Linking the phone field lets the picker build fullNumber and judge validity from what is
        // typed.
        countryCodePicker.registerCarrierNumberEditText(binding.etPhoneNumber)
        val signUpButton = binding.buttonSignin
        // The sign-in button's state follows number validity as the user types.
        countryCodePicker.setPhoneNumberValidityChangeListener { isValid ->
            signUpButton.toggleStatus(isValid)
        }

        setItemClick()
    }

    /**
     * The preference file and key are static so other code can read the saved number back.
     */
    companion object {
        @JvmStatic
        val SHARED_PREF = "shared_pref"

        @JvmStatic
        val MY_NUMBER = "my_number"
    }
}
