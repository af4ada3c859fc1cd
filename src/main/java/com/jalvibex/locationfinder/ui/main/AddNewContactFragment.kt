/*
 * Lets the user type a phone number next to a country code picker and saves it as a new contact.
 * The picker watches the number field and, whenever validity changes, restyles and enables or
 * disables the add button. On tap, a valid full number is handed to AddContactHelper on the IO
 * dispatcher; otherwise an error dialog appears. The dialog helper is built in onAttach, so it
 * exists before any click can reach it.
 */
package com.jalvibex.locationfinder.ui.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.jalvibex.locationfinder.R
import com.jalvibex.locationfinder.databinding.LfFragmentAddNewContactBinding
import com.jalvibex.locationfinder.helper.AddContactHelper
import com.jalvibex.locationfinder.helper.DialogHelper
import com.jalvibex.locationfinder.model.Contact
import com.jalvibex.locationfinder.repository.ContactRepository
import com.jalvibex.locationfinder.util.exceptionHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class AddNewContactFragment : Hilt_AddNewContactFragment() {

    @Inject
    lateinit var contactDao: Contact.Dao

    @Inject
    lateinit var contactRepository: ContactRepository

    private lateinit var binding: LfFragmentAddNewContactBinding

    private lateinit var dialogHelper: DialogHelper

    override fun onAttach(context: Context) {
        super.onAttach(context)
        dialogHelper = DialogHelper(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LfFragmentAddNewContactBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.countryCodePicker.apply {
            registerCarrierNumberEditText(binding.etPhoneNumber)
            setPhoneNumberValidityChangeListener {
                binding.buttonAddContact.toggleStatus(it)
            }
        }

        binding.buttonAddContact.setOnClickListener {
            val fullNumber = binding.countryCodePicker.fullNumber
            if (binding.countryCodePicker.isValidFullNumber) {
                // Tied to lifecycleScope, so the coroutine is cancelled once the fragment's
                // lifecycle is destroyed; failures go to the handler built for this fragment.
                lifecycleScope.launch(Dispatchers.IO + exceptionHandler(this@AddNewContactFragment)) {
                    AddContactHelper(requireContext(), contactDao).addContact("" to fullNumber)
                }
            } else {
                dialogHelper.showDialog(
                    R.string.write_a_valid_number,
                    false
                )
            }
        }
    }

}
