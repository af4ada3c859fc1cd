/*
 * Retrofit endpoints managing location permissions: a request is created from a phone number, then
 * removed, approved or declined by its PermissionId, each returning the raw Response.
 */
package com.jalvibex.locationfinder.api

import com.jalvibex.locationfinder.model.PermissionId
import com.jalvibex.locationfinder.model.PermissionQuery
import com.jalvibex.locationfinder.model.PermissionQueryResponse
import com.jalvibex.locationfinder.model.PhoneNumber
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface PermissionApi {
    @POST("per/new")
    suspend fun newPermission(@Body phoneNumber: PhoneNumber): Response<ResponseBody>

    @POST("per/remove")
    suspend fun removePermission(@Body permissionId: PermissionId): Response<ResponseBody>

    @POST("per/approve")
    suspend fun approvePermission(@Body permissionId: PermissionId): Response<ResponseBody>

    @POST("per/decline")
    suspend fun declinePermission(@Body permissionId: PermissionId): Response<ResponseBody>

    /**
     * Returns the matching permission records as a list; PermissionQueryResponse is also a Room
     * entity, so results can be stored locally.
     */
    @POST("per/query")
    suspend fun queryPermission(@Body query: PermissionQuery): Response<List<PermissionQueryResponse>>
}
