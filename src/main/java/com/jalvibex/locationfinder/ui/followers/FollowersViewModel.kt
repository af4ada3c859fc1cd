/*
 * Exposes the repository's live contact lists to the UI unchanged; both fields are assigned once
 * at construction, so observers follow whatever those repository LiveData objects emit.
 */
package com.jalvibex.locationfinder.ui.followers

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.jalvibex.locationfinder.model.Contact
import com.jalvibex.locationfinder.repository.ContactRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FollowersViewModel @Inject constructor(val contactRepository: ContactRepository) :
    ViewModel() {
    val contactList: LiveData<List<Contact>> = contactRepository.liveAllContacts
    val followers: LiveData<List<Contact>> = contactRepository.liveFollowers
}
