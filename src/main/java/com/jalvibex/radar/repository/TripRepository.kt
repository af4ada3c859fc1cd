/*
 * Forwards trip reads, inserts and deletes to the injected Trip.Dao without changing arguments or
 * results, and offers the trip list either as observable LiveData or as a one-shot suspend read.
 */
package com.jalvibex.radar.repository

import androidx.lifecycle.LiveData
import com.jalvibex.radar.model.Trip
import javax.inject.Inject

class TripRepository @Inject constructor(
    private val tripDao: Trip.Dao
) {

    fun getLiveTrips(): LiveData<List<Trip>> = tripDao.getLiveTrips()

    suspend fun getTrips(): List<Trip> = tripDao.getTrips()

    suspend fun getTripById(id: Long): Trip = tripDao.getTripById(id)

    suspend fun delete(trip: Trip) {
        tripDao.delete(trip)
    }

    /**
     * Returns the Long that the DAO reports for the insert.
     */
    suspend fun insert(trip: Trip): Long = tripDao.insert(trip)

    suspend fun deleteAllHistory() {
        tripDao.deleteAllHistory()
    }
}
