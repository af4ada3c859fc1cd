/*
 * Holds the contact list and profile as LiveData taken once from the injected DAOs at
 * construction, so observers share the same two streams across configuration changes.
 */
package com.jalvibex.locationfinder.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.jalvibex.locationfinder.model.Contact
import com.jalvibex.locationfinder.model.Profile
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HomeViewModel @Inject constructor(
    val contactDao: Contact.Dao,
    val profileDao: Profile.Dao
) : ViewModel() {

    val contactList: LiveData<List<Contact>> = contactDao.getLiveContactList()
    val profile: LiveData<Profile> = profileDao.getLiveProfile()

}
