/*
 * Exposes the DAO's live contact list to the contacts screen, obtained once when the ViewModel is
 * built and kept across configuration changes.
 */
package com.jalvibex.locationfinder.ui.contacts

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.jalvibex.locationfinder.model.Contact
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ContactsViewModel @Inject constructor(
    val contactDao: Contact.Dao,
) : ViewModel() {

    val contacts: LiveData<List<Contact>> = contactDao.getLiveContactList()

}
