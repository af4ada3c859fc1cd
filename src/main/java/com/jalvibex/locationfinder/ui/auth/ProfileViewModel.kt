/*
 * Exposes the stored profile as LiveData read from the injected DAO, for layouts bound to it such
 * as the privacy policy screen.
 */
package com.jalvibex.locationfinder.ui.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.jalvibex.locationfinder.model.Profile
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ProfileViewModel @Inject constructor(
    val profileDao: Profile.Dao
) : ViewModel() {
    val profile: LiveData<Profile> = profileDao.getLiveProfile()
}
