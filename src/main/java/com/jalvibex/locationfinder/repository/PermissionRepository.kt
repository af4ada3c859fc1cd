package com.jalvibex.locationfinder.repository

import android.content.Context
import androidx.lifecycle.LiveData
import com.jalvibex.locationfinder.api.ApiUtils
import com.jalvibex.locationfinder.api.PermissionApi
import com.jalvibex.locationfinder.di.LocationFinderModule
import com.jalvibex.locationfinder.model.LocationRequest
import com.jalvibex.locationfinder.model.PermissionId
import com.jalvibex.locationfinder.model.PermissionQuery
import com.jalvibex.locationfinder.model.PermissionQueryResponse
import com.jalvibex.locationfinder.model.PermissionQueryType
import com.jalvibex.locationfinder.model.PhoneNumber
import com.jalvibex.locationfinder.model.Status
import com.jalvibex.locationfinder.service.AuthService
import okhttp3.ResponseBody
import retrofit2.Response

class PermissionRepository(val context: Context) {
    val contactRepository = ContactRepository(context)
    val contactDao = LocationFinderModule.provideDatabase(context).contactDao()
    private val requestDao = LocationFinderModule.provideDatabase(context).requestDao()
    private suspend fun getPermissionApi(): PermissionApi {
        return ApiUtils.getApi(PermissionApi::class.java, AuthService.getToken(context))
    }

    private suspend fun getPendingPermissions(): Response<List<PermissionQueryResponse>> {
        return getPermissionApi().queryPermission(PermissionQuery(PermissionQueryType.TO, Status.PENDING))
    }

    suspend fun getPendingPermissionAndSave() {
        getPendingPermissions().body()?.let {
            requestDao.insert(it)
        }
    }

    suspend fun newPermission(number: String) {
        getPermissionApi().newPermission(PhoneNumber(number))
    }

    suspend fun deleteRequest(permissionId: String): Response<ResponseBody> {
        return getPermissionApi().removePermission(PermissionId(permissionId))
    }

    suspend fun deleteRequest(r: LocationRequest): Response<ResponseBody> {
        return getPermissionApi().removePermission(PermissionId(r.permissionQueryResponse._id))
    }

    suspend fun getRequests():List<PermissionQueryResponse>{
        return requestDao.getRequests()
    }

    val liveRequests:LiveData<List<PermissionQueryResponse>>
        get() = requestDao.getLiveRequests()

    suspend fun delete(r: PermissionQueryResponse){
        requestDao.delete(r)
    }

    suspend fun onReplyRequest(request: Pair<LocationRequest, Boolean>): Response<ResponseBody> {
        return getPermissionApi().let { api ->
            val r = request.first
            val permissionId = PermissionId(r.permissionQueryResponse._id)
            if (request.second) {
                api.approvePermission(permissionId)
            } else {
                api.declinePermission(permissionId)
            }
        }
    }

    suspend fun syncApprovedUsers(){
        getPermissionApi().let { api ->
            api.queryPermission(PermissionQuery(PermissionQueryType.FROM, Status.APPROVED)).body()?.let { list ->
                list.forEach {
                    contactRepository.getContactByUserId(it.to)?.let { contact ->
                        contact.following = true
                        contact.followingPermissionId = it._id
                        contactDao.update(contact)
                    }
                }
            }
        }
    }

    // Marks the contact as follower with its permission id; if it is not stored yet, syncs it first and retries
    private suspend fun syncFollower(userId: String, permissionId: String){
        contactDao.getContactByUserId(userId)?.let {
            it.follower = true
            it.followerPermissionId = permissionId
            contactDao.update(it)
            Unit
        } ?: run {
            contactRepository.syncContact(userId)
            syncFollower(userId, permissionId)
        }
    }

    suspend fun getFollowers(){
        getPermissionApi().let { api ->
            api.queryPermission(PermissionQuery(PermissionQueryType.TO, Status.APPROVED)).body()?.let { list ->
                list.forEach {
                    syncFollower(it.from, it._id)
                }
            }
        }
    }



}
