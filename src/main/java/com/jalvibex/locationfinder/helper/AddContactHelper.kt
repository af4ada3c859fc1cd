/*
 * Adds a picked contact, given as a (name, phone number) pair, unless the DAO already has that
 * phone number, and reports the outcome in a result dialog. The duplicate check runs on the
 * caller's coroutine. Both dialogs are posted to the main dispatcher because DialogHelper builds
 * views. The repository reports success through a callback, which is passed from a new
 * Default-scope coroutine back to Main.
 */
package com.jalvibex.locationfinder.helper

import android.content.Context
import com.jalvibex.locationfinder.R
import com.jalvibex.locationfinder.model.Contact
import com.jalvibex.locationfinder.repository.ContactRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddContactHelper(val context: Context, val contactDao: Contact.Dao) {
    private val dialogHelper = DialogHelper(context)

    suspend fun addContact(contact: Pair<String, String>) {
        // Duplicates are found by the second element of the pair, the phone number; the name is
        // never compared.
        val existingContact = contactDao.getContactByPhoneNumber(contact.second)
        if (existingContact != null) {
            withContext(Dispatchers.Main) {
                dialogHelper.showDialog(R.string.you_have_already_added_this_contact, false)
            }
            // Returning here means the repository is never called for a duplicate number.
            return
        }
        val contactRepository = ContactRepository(context)
        // An empty display name turns on the addedByNumber flag passed to the repository.
        val addedByNumber = contact.first.isEmpty()
        // The callback's boolean picks the dialog: true shows the success message, false shows the
        // not-using-this-app message.
        contactRepository.addContact(contact, addedByNumber) {
            CoroutineScope(Dispatchers.Default).launch {
                withContext(Dispatchers.Main) {
                    if (it) {
                        dialogHelper.showDialog(R.string.contact_added_successfully, true)
                    } else {
                        dialogHelper.showDialog(R.string.this_contact_is_not_using_this_app, false)
                    }
                }
            }
        }
    }
}
