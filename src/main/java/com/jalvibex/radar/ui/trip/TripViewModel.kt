/*
 * Serves trip and radar data from the two injected repositories to the UI. The trip LiveData feeds
 * three derived values: the latest trip, total distance and total duration, each recomputed by the
 * mapper objects when the list changes. Radar lookups near the map camera go through a state flow
 * that setCameraLatLng updates and viewingRadars follows, keeping only the newest position.
 */
package com.jalvibex.radar.ui.trip

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.jalvibex.radar.model.RadarPoiEntity
import com.jalvibex.radar.model.Trip
import com.jalvibex.radar.repository.RadarRepository
import com.jalvibex.radar.repository.TripRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@HiltViewModel
class TripViewModel @Inject constructor(
    val tripRepository: TripRepository,
    val radarRepository: RadarRepository
) : ViewModel() {
    val allTrips : LiveData<List<Trip>>
    val allRadars : Flow<List<RadarPoiEntity>>
    @ExperimentalCoroutinesApi
    val viewingRadars : Flow<List<RadarPoiEntity>>

    /**
     * Starts as null, so viewingRadars emits nothing until a position is set; a StateFlow also
     * skips a value equal to the current one.
     */
    private var cameraLatLng : MutableStateFlow<LatLng?> = MutableStateFlow(null)

    init {
        allTrips = tripRepository.getLiveTrips()
        allRadars = radarRepository.getAllRadars()
        // Switches to the radars around the newest camera position, or to none while no position is set
        viewingRadars = cameraLatLng.transformLatest {
            emitAll(
                if (it == null) emptyFlow()
                else radarRepository.getFlowNearestRadar(it.latitude, it.longitude)
            )
        }
    }
    /**
     * These sit after init so allTrips is already assigned; initializers run in textual order, and
     * above init they would read an unset property.
     */
    val lastTrip : LiveData<List<Trip>> = allTrips.map(LatestTripSelector)
    val allDistances : LiveData<Int> = allTrips.map(TotalDistance)
    val allDurations : LiveData<Long> = allTrips.map(TotalDuration)

    /**
     * Arguments go longitude first, unlike the latitude-first call in init, and the result keeps
     * only the first radar or null.
     */
    fun getNearestRadar(longitude : Double, latitude : Double)
        = radarRepository.getLiveNearestRadar(longitude, latitude)
            .map(NearestRadarMapper)

    suspend fun getNearestRadarList(longitude : Double, latitude : Double)
        = radarRepository.getNearestRadar(longitude, latitude)

    suspend fun getTrips() = tripRepository.getTrips()

    suspend fun insert(trip : Trip) = tripRepository.insert(trip)

    fun setCameraLatLng(latLng : LatLng?) {
        // emit is a suspend call even though a StateFlow never suspends on it, so it runs in
        // viewModelScope.
        viewModelScope.launch {
            cameraLatLng.emit(latLng)
        }
    }
}
