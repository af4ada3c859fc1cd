/*
 * Serves as a (Location) -> Unit callback that, for each location, zooms and marks the fragment's
 * map and then adds radar markers for the location's coordinates.
 */
package com.jalvibex.radar.ui.trip

import android.location.Location
import android.util.Log
import com.google.android.gms.maps.model.LatLng

class LocationUpdateHandler(private val fragment: TripFragment) : (Location) -> Unit {

    override fun invoke(location: Location) {
        handleLocation(location)
    }

    fun handleLocation(location: Location) {
        Log.d("locationProblem", "onViewCreated: viewmodeldan received")

        fragment.zoomAndMarkLocation(location)

        fragment.addLocationRadarMarkers(LatLng(location.latitude, location.longitude))

    }
}
