/*
 * Follows or unfollows a user through RealTimeApi, building the API client with the token from
 * AuthService.
 */
package com.jalvibex.locationfinder.repository

import android.content.Context
import com.jalvibex.locationfinder.api.ApiUtils
import com.jalvibex.locationfinder.api.RealTimeApi
import com.jalvibex.locationfinder.model.UserId
import com.jalvibex.locationfinder.service.AuthService

class RealTimeRepository(
    val context: Context,
) {

    /**
     * The token is fetched anew from AuthService on every call.
     */
    private suspend fun getRealTimeApi() = ApiUtils.getApi<RealTimeApi>(AuthService.getToken(context))

    suspend fun follow(userId: String) = getRealTimeApi().follow(UserId(userId))

    suspend fun unfollow(userId: String) = getRealTimeApi().unfollow(UserId(userId))

}
