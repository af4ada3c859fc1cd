package com.jalvibex.locationfinder.service

import android.annotation.SuppressLint
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.jalvibex.locationfinder.repository.LocationRepository
import com.jalvibex.locationfinder.util.START_LOCATION_SERVICE_ACTION
import com.jalvibex.locationfinder.util.STOP_LOCATION_SERVICE_ACTION
import com.jalvibex.locationfinder.util.exceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Posts this device's location (location/new) while a follower watches it: started by a
 * LOCATION_START push, stopped by LOCATION_STOP.
 */
class LocationService : Service() {
    private lateinit var client: FusedLocationProviderClient
    private lateinit var locationRepository: LocationRepository

    private val callback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            locationResult.lastLocation?.let { post(LatLng(it.latitude, it.longitude)) }
        }
    }

    private fun post(latLng: LatLng) {
        CoroutineScope(Dispatchers.IO + exceptionHandler(null)).launch {
            locationRepository.newLocation(latLng)
        }
    }

    override fun onCreate() {
        super.onCreate()
        client = LocationServices.getFusedLocationProviderClient(this)
        locationRepository = LocationRepository(this)
    }

    @SuppressLint("MissingPermission")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == STOP_LOCATION_SERVICE_ACTION) {
            stopSelf()
            return START_NOT_STICKY
        }
        client.lastLocation.addOnSuccessListener { it?.let { post(LatLng(it.latitude, it.longitude)) } }
        client.requestLocationUpdates(LocationRequest.Builder(LocationRequest.PRIORITY_HIGH_ACCURACY, INTERVAL).build(),
            callback, Looper.getMainLooper())
        return START_STICKY
    }

    override fun onDestroy() {
        client.removeLocationUpdates(callback)
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        private const val INTERVAL = 10_000L

        fun start(context: Context) {
            context.startService(Intent(context, LocationService::class.java).setAction(START_LOCATION_SERVICE_ACTION))
        }

        fun stop(context: Context) {
            context.startService(Intent(context, LocationService::class.java).setAction(STOP_LOCATION_SERVICE_ACTION))
        }
    }
}
