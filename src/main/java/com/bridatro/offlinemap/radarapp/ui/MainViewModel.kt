/*
 * Holds the app's map UI state. This covers the geocoded address results, the selected address and
 * point, and the default zoom. It also gives access to downloaded maps stored through the Room
 * DAO. Address search runs the geocoder on the IO dispatcher and returns a Result. Setters write
 * state from viewModelScope coroutines, which are cancelled when the ViewModel is cleared. Insert
 * and delete also go through viewModelScope.
 */
package com.bridatro.offlinemap.radarapp.ui

import android.content.Context
import android.location.Address
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bridatro.offlinemap.radarapp.model.DownloadedMap
import com.bridatro.offlinemap.radarapp.utils.MapManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.osmdroid.util.GeoPoint

@HiltViewModel
class MainViewModel @Inject constructor(
    private val downloadedMapDao: DownloadedMap.Dao,
    @ApplicationContext private val context: Context
) : ViewModel() {

    /**
     * A Compose snapshot list, so composables that read addressList recompose when it changes,
     * while callers get only a read-only view.
     */
    private val _addressList = mutableStateListOf<Address>()
    val addressList: List<Address> = _addressList

    private val _currentLocation = MutableStateFlow<Address?>(null)
    val currentLocation: StateFlow<Address?> = _currentLocation.asStateFlow()

    private val _currentGeoPoint = MutableStateFlow<GeoPoint?>(null)
    val currentGeoPoint: StateFlow<GeoPoint?> = _currentGeoPoint.asStateFlow()

    private val _defaultZoom = MutableStateFlow(15.0)
    val defaultZoom: StateFlow<Double> = _defaultZoom.asStateFlow()

    /**
     * A cold Room flow, so each collector runs its own query and gets updates.
     */
    val downloadedMaps: Flow<List<DownloadedMap>> = downloadedMapDao.getDownloadedMaps()

    fun setAddressList(value: List<Address>?) {
        // Passing null leaves the list empty.
        _addressList.clear()
        value?.let { _addressList.addAll(it) }
    }

    /** Geocodes [query] off the main thread; a geocoder failure comes back as a failed Result. */
    suspend fun locationSearch(query: String): Result<List<Address>> = withContext(Dispatchers.IO) {
        // A new MapManager is made per search, and a null geocoder result becomes an empty list.
        runCatching { MapManager(context).getAddressesByLocationName(query).orEmpty() }
    }

    fun setCurrentLocation(location: Address) {
        // StateFlow skips a value equal to the current one, so collectors see no new emission.
        viewModelScope.launch { _currentLocation.emit(location) }
    }

    fun setCurrentGeoPoint(geoPoint: GeoPoint) {
        viewModelScope.launch { _currentGeoPoint.emit(geoPoint) }
    }

    fun setDefaultZoom(scale: Double) {
        viewModelScope.launch {
            // A zero scale is stored as 0.1. For example, 0.0 gives 0.1 and 12.0 stays 12.0.
            if (scale == 0.0) _defaultZoom.emit(0.1) else _defaultZoom.emit(scale)
        }
    }

    fun deleteDownloadedMap(downloadedMap: DownloadedMap) {
        viewModelScope.launch {
            downloadedMapDao.delete(downloadedMap)
        }
    }

    fun insertDownloadedMap(downloadedMap: DownloadedMap, onCompleted: () -> Unit) {
        viewModelScope.launch {
            downloadedMapDao.insert(downloadedMap)
            // This runs only after the insert completes, and it is skipped if the insert throws.
            onCompleted()
        }
    }
}
