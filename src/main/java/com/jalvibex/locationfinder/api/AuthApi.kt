/*
 * Retrofit endpoints for the active eventor, phone preregistration, registration returning a
 * Profile, and refresh; calls returning Response hand back non-2xx replies for the caller to
 * check.
 */
package com.jalvibex.locationfinder.api

import com.jalvibex.locationfinder.model.Eventor
import com.jalvibex.locationfinder.model.PhoneNumber
import com.jalvibex.locationfinder.model.Profile
import com.jalvibex.locationfinder.model.RegisterRequest
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface AuthApi {
    @GET("eventor/active")
    suspend fun eventor(): Response<Eventor>

    @POST("auth/preregister")
    suspend fun preregister(@Body phone: PhoneNumber): Response<ResponseBody>

    @POST("auth/register")
    suspend fun register(@Body request: RegisterRequest): Response<Profile>

    /**
     * With no Response wrapper, a non-2xx reply throws HttpException instead of returning.
     */
    @POST("auth/refresh")
    suspend fun refresh()
}
