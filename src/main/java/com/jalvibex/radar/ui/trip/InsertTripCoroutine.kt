package com.jalvibex.radar.ui.trip

import com.jalvibex.radar.model.Trip
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InsertTripCoroutine(
    private val fragment: TripFragment,
    private val tripInt1: Int,
    private val tripInt2: Int,
    private val tripInt3: Int,
    private val tripLong: Long,
    private val tripName: String,
    private val onResult: (Long) -> Unit
) {
    private var insertedId = 0L

    /**
     * startTimeInMillis is read when this runs, not at construction. onResult always runs on the
     * main thread after the insert returns.
     */
    suspend fun insertTrip() {
        val trip = Trip(fragment.startTimeInMillis, tripInt1, tripInt2, tripInt3, tripLong, tripName)
        insertedId = fragment.tripViewModel.insert(trip)
        withContext(Dispatchers.Main) {
            onResult(insertedId)
        }
    }


}
