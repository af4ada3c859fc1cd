/*
 * Gives the history screen the repository's live trip list, read once at construction and kept
 * across configuration changes.
 */
package com.jalvibex.radar.ui.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.jalvibex.radar.model.Trip
import com.jalvibex.radar.repository.TripRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HistoryViewModel @Inject constructor(
    val tripRepository: TripRepository,
) : ViewModel() {

    val allTrips: LiveData<List<Trip>> = tripRepository.getLiveTrips()

}
