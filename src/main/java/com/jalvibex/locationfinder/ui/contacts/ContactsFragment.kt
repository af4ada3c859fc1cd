/*
 * Shows the stored contacts in a list and deletes one after the user confirms in a dialog.
 * Contacts flow from the view model's LiveData into the adapter. The adapter's delete callback
 * opens the confirmation dialog, whose delete button removes the contact through the DAO on an IO
 * coroutine and then reports back on the main thread. The binding is set in onCreateView before
 * onViewCreated reads it.
 */
package com.jalvibex.locationfinder.ui.contacts

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.jalvibex.locationfinder.R
import com.jalvibex.locationfinder.databinding.LfDialogDeleteContactBinding
import com.jalvibex.locationfinder.databinding.LfFragmentContactsBinding
import com.jalvibex.locationfinder.helper.DialogHelper
import com.jalvibex.locationfinder.model.Contact
import com.jalvibex.locationfinder.ui.home.HomeContactAdapter
import com.jalvibex.locationfinder.util.exceptionHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(Fragment::class)
class ContactsFragment : Hilt_ContactsFragment() {

    @Inject
    lateinit var contactDao: Contact.Dao

    lateinit var dialogHelper: DialogHelper

    private val viewModel: ContactsViewModel by viewModels()

    private lateinit var binding: LfFragmentContactsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built here because requireContext throws before the fragment is attached, so it cannot
        // be created as a field initializer.
        dialogHelper = DialogHelper(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = LfFragmentContactsBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Lets LiveData expressions in the layout update while the view exists and stop when it is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerView = binding.recyclerView

        // Clicking a contact does nothing here; only the delete action is handled
        val adapter = HomeContactAdapter({ }) { contact ->

            showDeleteDialog(contact) {
                // A new scope is made for each delete and is not tied to the fragment's lifecycle;
                // failures go to exceptionHandler(this).
                CoroutineScope(Dispatchers.IO + exceptionHandler(this)).launch {
                    contactDao.delete(contact)
                    // The dialog touches views, so it is shown on the main thread after the IO
                    // work.
                    withContext(Dispatchers.Main) {
                        dialogHelper.showDialog(R.string.contact_deleted, true)
                    }
                }
            }

        }

        viewModel.contacts.observe(viewLifecycleOwner) { list ->
            adapter.updateContactList(list)
        }
        recyclerView.adapter = adapter
    }

    private fun showDeleteDialog(
        contact: Contact,
        onClickDelete: () -> Unit
    ) {
        // The parent is null because the AlertDialog, not a view group, hosts this view.
        val binding: LfDialogDeleteContactBinding =
            DataBindingUtil.inflate(
                requireActivity().layoutInflater,
                R.layout.lf_dialog_delete_contact,
                null, false
            )

        binding.contact = contact

        val dialog = AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .create()
        // A transparent window background lets only the layout's own background show.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.buttonCancel.setOnClickListener {
            dialog.dismiss()
        }

        // This button acts as the delete button; the dialog is dismissed before the delete
        // callback runs.
        binding.buttonInvite.setOnClickListener {
            dialog.dismiss()
            onClickDelete.invoke()
        }

        dialog.show()
    }

}
