/*
 * Fetches pending permission requests on an IO coroutine, syncs the contact of each sender, then
 * publishes the requests paired with their contacts as LiveData. The repository's own live request
 * list is exposed alongside it without change.
 */
package com.jalvibex.locationfinder.ui.requests

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.jalvibex.locationfinder.model.LocationRequest
import com.jalvibex.locationfinder.model.PermissionQueryResponse
import com.jalvibex.locationfinder.repository.ContactRepository
import com.jalvibex.locationfinder.repository.PermissionRepository
import com.jalvibex.locationfinder.util.exceptionHandler

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class RequestsViewModel @Inject constructor(
    val permissionRepository: PermissionRepository,
    val contactRepository: ContactRepository
) : ViewModel() {

    /**
     * Comes straight from the repository, so it updates independently of getPendingPermissions.
     */
    val permissionQueryResponseList: LiveData<List<PermissionQueryResponse>> =
        permissionRepository.liveRequests
    /**
     * Written only through postValue from the IO coroutine, so observers receive each list on the
     * main thread.
     */
    private val _locationRequests = MutableLiveData<List<LocationRequest?>>()
    val locationRequests: MutableLiveData<List<LocationRequest?>>
        get() = _locationRequests


    fun getPendingPermissions(context: Context?) {
        CoroutineScope(Dispatchers.IO + exceptionHandler(context)).launch {
            val list = permissionRepository.getRequests()
            val ids = list.map { it.from }
            // Syncing runs before any lookup below. Sender ids are not deduplicated, so a sender
            // with two requests is synced twice.
            ids.forEach {
                contactRepository.syncContact(it)
            }
            // Requests whose sender has no known contact are kept as null entries
            _locationRequests.postValue(
                list.map {
                    // The output keeps the fetched order and length: three requests whose second
                    // sender is unknown give [request1, null, request3].
                    contactRepository.getContactByUserId(it.from)
                        ?.let { contact -> LocationRequest(it, contact) }
                }
            )
        }
    }


}
