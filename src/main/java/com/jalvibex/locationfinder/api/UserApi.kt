/*
 * Retrofit endpoints for the current user: fetching and updating it, looking up users by Numbers,
 * and loading one UserDto by id.
 */
package com.jalvibex.locationfinder.api

import com.jalvibex.locationfinder.model.Numbers
import com.jalvibex.locationfinder.model.UpdateRequest
import com.jalvibex.locationfinder.model.UserDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface UserApi {
    @POST("user/me")
    suspend fun getMe()

    @POST("user/update")
    suspend fun update(@Body updateRequest: UpdateRequest)

    @POST("user/find")
    suspend fun find(@Body numbers: Numbers): Response<List<UserDto>>

    /**
     * Retrofit URL-encodes clientId into the path segment.
     */
    @GET("user/{clientId}")
    suspend fun getUserById(@Path("clientId") clientId: String): Response<UserDto>
}
