/*
 * Sends a new location to LocationApi, authenticated with the API token of the profile stored in
 * the local database.
 */
package com.jalvibex.locationfinder.repository

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.jalvibex.locationfinder.api.ApiUtils
import com.jalvibex.locationfinder.api.LocationApi
import com.jalvibex.locationfinder.di.LocationFinderModule
import com.jalvibex.locationfinder.model.NewLocationRequest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class LocationRepository(
    val context: Context,
) {

    val profileDao = LocationFinderModule.provideDatabase(context).profileDao()

    suspend fun newLocation(latLng: LatLng) {
        // Takes only the first emitted profile; with no stored profile the token is null and the
        // call goes out with a null token.
        val token = profileDao.getFlowProfile().map { it?.apiToken }.first()
        ApiUtils.getApi<LocationApi>(token)
            .newLocation(NewLocationRequest(latLng))
    }

}
