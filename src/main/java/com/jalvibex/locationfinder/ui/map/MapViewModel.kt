/*
 * Holds the map screen's one shared piece of state, the contact being shown, as LiveData that
 * observers can watch. It starts with no value until something posts a contact.
 */
package com.jalvibex.locationfinder.ui.map

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvibex.locationfinder.model.Contact
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MapViewModel @Inject constructor() : ViewModel() {
    /**
     * The contact opened on the map; the activity titles the toolbar with it.
     */
    val showingContact = MutableLiveData<Contact>()
}
