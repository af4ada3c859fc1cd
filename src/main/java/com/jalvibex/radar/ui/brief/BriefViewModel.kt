/*
 * Loads a trip by id on the IO dispatcher and publishes it through LiveData for the brief screen
 * to observe. Exceptions in that coroutine go to the handler built by exceptionHandler from the
 * given context.
 */
package com.jalvibex.radar.ui.brief

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvibex.radar.model.Trip
import com.jalvibex.radar.repository.TripRepository
import com.jalvibex.radar.utils.exceptionHandler
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class BriefViewModel @Inject constructor(
    val tripRepository: TripRepository
) : ViewModel() {

    /**
     * This holds no value until the first successful load.
     */
    val currentTrip = MutableLiveData<Trip>()

    fun setCurrentTrip(context: Context?, tripId: Long) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler(context))
        {
            val trip = tripRepository.getTripById(tripId)
            // postValue is used because this runs off the main thread. A null result posts
            // nothing, so observers keep any earlier trip.
            trip?.let { currentTrip.postValue(it) }
        }
    }
}
