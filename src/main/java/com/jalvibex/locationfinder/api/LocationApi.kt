/*
 * Posts a new location and requests the last one; neither returns a body, so non-2xx replies
 * throw.
 */
package com.jalvibex.locationfinder.api

import com.jalvibex.locationfinder.model.NewLocationRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface LocationApi {
    @POST("location/new")
    suspend fun newLocation(@Body request: NewLocationRequest)

    @POST("location/last")
    suspend fun lastLocation()
}
