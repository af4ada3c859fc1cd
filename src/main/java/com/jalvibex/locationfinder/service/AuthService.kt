/*
 * Reads the API token from the locally stored profile and returns null when no profile is stored.
 */
package com.jalvibex.locationfinder.service

import android.content.Context
import com.jalvibex.locationfinder.di.LocationFinderModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

object AuthService {

    suspend fun getToken(ctx: Context): String? {
        // Only the first value the profile flow emits is used, so the call returns after one read.
        return LocationFinderModule.provideDatabase(ctx).profileDao().getFlowProfile().map { it?.apiToken }.first()
    }

}
