/*
 * Builds a Trip from the fragment's start time and the given totals, saves it through the
 * fragment's view model and hands the returned id to onResult.
 */
package com.jalvibex.radar.ui.trip

import com.jalvibex.radar.model.Trip
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InsertTripCoroutine(
    private val fragment: TripFragment,
    private val distanceInMeter: Int,
    private val averageSpeed: Int,
    private val maxSpeed: Int,
    private val duration: Long,
    private val routeImagePath: String,
    private val onResult: (Long) -> Unit
) {
    private var insertedId = 0L

    suspend fun insertTrip() {
        val trip = Trip(fragment.startTimeInMillis, distanceInMeter, averageSpeed, maxSpeed, duration, routeImagePath)
        insertedId = fragment.tripViewModel.insert(trip)
        // Switches to the main dispatcher before calling onResult, whatever dispatcher insertTrip
        // runs on.
        withContext(Dispatchers.Main) {
            onResult(insertedId)
        }
    }


}
