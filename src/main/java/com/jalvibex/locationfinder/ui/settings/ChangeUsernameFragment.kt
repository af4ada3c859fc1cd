/*
 * Lets the user type a new username and saves it through ContactRepository on a background
 * coroutine, then shows a "saved" dialog on the main thread. Android calls onCreate, then
 * onCreateView, then onViewCreated, so the dialog helper and the binding both exist before the
 * click listener can run. The layout binding gets the shared ProfileViewModel and the view
 * lifecycle owner, so bound fields follow the view's lifecycle.
 */
package com.jalvibex.locationfinder.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.jalvibex.locationfinder.R
import com.jalvibex.locationfinder.databinding.LfFragmentChangeUsernameBinding
import com.jalvibex.locationfinder.helper.DialogHelper
import com.jalvibex.locationfinder.helper.KeyboardListener
import com.jalvibex.locationfinder.repository.ContactRepository
import com.jalvibex.locationfinder.ui.auth.ProfileViewModel
import com.jalvibex.locationfinder.util.exceptionHandler
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(Fragment::class)
class ChangeUsernameFragment : Hilt_ChangeUsernameFragment() {
    private lateinit var binding: LfFragmentChangeUsernameBinding
    private val viewModel by viewModels<ProfileViewModel>()

    @Inject
    lateinit var contactRepository: ContactRepository

    /**
     * Not injected: built in onCreate from the fragment's context, so it is unset until onCreate
     * runs.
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
        binding = LfFragmentChangeUsernameBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }


    override fun onStop() {
        super.onStop()
        // Drops focus from the username field when the fragment stops.
        binding.etUsername.clearFocus()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonChangeUsername.setOnClickListener {
            val newUsername = binding.etUsername.text.toString()
            // Empty input is ignored without any message; whitespace-only text still passes this
            // check.
            if (newUsername.isNotEmpty()) {
                // A new scope on Dispatchers.IO; failures in the update go to
                // exceptionHandler(this).
                CoroutineScope(Dispatchers.IO + exceptionHandler(this)).launch {
                    contactRepository.updateUsername(newUsername)
                    // Dialog work is switched back to the main thread because views must not be
                    // touched from IO threads.
                    withContext(Dispatchers.Main) {
                        dialogHelper.showDialog(R.string.saved, true)
                    }
                }

            }
        }
        // Registers the keyboard listener for the save button once the view exists.
        KeyboardListener.listenForButtonMove(requireActivity(), binding.buttonChangeUsername, true)
    }
}
