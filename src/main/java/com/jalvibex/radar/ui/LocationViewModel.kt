/*
 * Keeps a recorded track of locations and the latest fix as LiveData, and derives a speed stream
 * from that fix in the unit chosen in settings. addLocations drops the first batch it receives and
 * appends later batches; the summary methods read whatever list value is current.
 */
package com.jalvibex.radar.ui

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.jalvibex.radar.helper.SettingsManager
import com.jalvibex.radar.model.DistanceUnit
import com.jalvibex.radar.utils.mapBy
import com.jalvibex.radar.utils.msToKMh
import com.jalvibex.radar.utils.msToMih

class LocationViewModel : ViewModel() {

    private var locationSkippedOnce = false
    /**
     * Set by the first addLocations call, so only that one batch is ever skipped.
     */
    private var firstLocationSkippedOnce = false

    val locations = MutableLiveData<List<Location>>(emptyList())
    val lastLocation = MutableLiveData<Location>()

    /**
     * Converts the fix's m/s speed to km/h for KILOMETER, otherwise to mph.
     */
    val speed: LiveData<Float> = lastLocation.map {
        if (SettingsManager.settingsConfig.distanceUnit == DistanceUnit.KILOMETER)
            it.speed.msToKMh()
        else
            it.speed.msToMih()
    }

    private val locationList
        get() = this.locations.value!!

    fun addLocations(location: List<Location>, addedCallback: () -> Unit = {}) {
        // The first batch of locations is dropped
        if (!firstLocationSkippedOnce) {
            firstLocationSkippedOnce = true
            return
        }
        val oldList = locations.value!!
        // postValue applies later on the main thread, so addedCallback runs before observers see
        // the new list.
        locations.postValue(oldList + location)
        addedCallback()
    }

    fun assignLastLocation(location: Location, assignedCallback: () -> Unit = {}) {
        lastLocation.postValue(location)
        assignedCallback()
    }

    fun resetLocations() {
        locations.postValue(emptyList())
    }

    /**
     * Speeds are truncated before averaging: 2.9 and 3.9 become 2 and 3, giving 2; an empty list
     * averages to NaN, which toInt makes 0.
     */
    fun averageSpeed() = locationList.map { it.speed.toInt() }.average().toInt()

    /**
     * An empty list yields 1, not 0.
     */
    fun maxSpeed() = locationList.maxByOrNull { it.speed }?.speed?.toInt() ?: 1

    /**
     * Only fixes with accuracy count; each prev/next pair adds distanceTo in meters, and the sum
     * is truncated.
     */
    fun totalDistance() =
        locationList
            .filter { it.hasAccuracy() }
            .mapBy<Location, Float> { prev, next -> next.distanceTo(prev) }
            .sum()
            .toInt()
}
