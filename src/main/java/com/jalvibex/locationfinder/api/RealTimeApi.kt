/*
 * Starts or stops following a user in real time; both post a UserId and return the raw Response
 * for status checks.
 */
package com.jalvibex.locationfinder.api

import com.jalvibex.locationfinder.model.UserId
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface RealTimeApi {
    @POST("rt/follow")
    suspend fun follow(@Body userId: UserId): Response<ResponseBody>

    @POST("rt/unfollow")
    suspend fun unfollow(@Body userId: UserId): Response<ResponseBody>
}
