/*
 * Sends delete and reply actions for location requests to PermissionRepository off the main
 * thread, then resyncs the stored requests and reports success on the main thread. Each public
 * method launches its own coroutine on Dispatchers.IO with context.exceptionHandler(). Only when
 * the response is isSuccessful does it run syncRequests and then the callback, so after a failed
 * call the callback is never invoked. An accepted reply also links the contact as a follower
 * before the sync.
 */
package com.jalvibex.locationfinder.helper

import android.content.Context
import com.jalvibex.locationfinder.model.LocationRequest
import com.jalvibex.locationfinder.repository.ContactRepository
import com.jalvibex.locationfinder.repository.PermissionRepository
import com.jalvibex.locationfinder.util.exceptionHandler
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.Pair

class ExactLocationRequestHelper @Inject constructor(
    val permissionRepository: PermissionRepository,
    val contactRepository: ContactRepository
) {
    /**
     * The request's permissionQueryResponse is deleted first and pending permissions are fetched
     * and saved afterwards; callers run this only after the server call succeeds.
     */
    private suspend fun syncRequests(request: LocationRequest) {
        permissionRepository.delete(request.permissionQueryResponse)
        permissionRepository.getPendingPermissionAndSave()
    }

    fun onDeleteRequest(context: Context?, locationRequest: LocationRequest, onDeleteSuccessful: Runnable) {
        CoroutineScope(Dispatchers.IO + context.exceptionHandler()).launch {
            val response = permissionRepository.deleteRequest(locationRequest)
            if (response.isSuccessful) {
                this@ExactLocationRequestHelper.syncRequests(locationRequest)
                withContext(Dispatchers.Main) {
                    onDeleteSuccessful.run()
                }
            }
        }
    }

    fun onReplyRequest(context: Context?, responsePair: Pair<LocationRequest, Boolean>,
                       onReplySuccessful: (Boolean) -> Unit) {
        CoroutineScope(Dispatchers.IO + context.exceptionHandler()).launch {
            val response = permissionRepository.onReplyRequest(responsePair)
            if (response.isSuccessful) {
                // The Boolean marks acceptance. For example, (request, true) calls
                // syncContactAsFollower with the contact's userId and the permission's _id, while
                // (request, false) goes straight to the sync.
                if (responsePair.second) {
                    val contactId = responsePair.first.contact.userId
                    val permissionId = responsePair.first.permissionQueryResponse._id
                    contactRepository.syncContactAsFollower(contactId, permissionId)
                }
                this@ExactLocationRequestHelper.syncRequests(responsePair.first)
                withContext(Dispatchers.Main) {
                    onReplySuccessful(responsePair.second)
                }
            }
        }
    }
}
