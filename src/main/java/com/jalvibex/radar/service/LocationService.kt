/*
 * Bound service that hands callers a reference to itself through LocationServiceBinder, so they
 * can register their own LocationCallback for fused location updates. A caller binds, calls
 * startRetrieveLocation with a callback, and later passes that same callback to
 * stopGettingLocation. Updates are delivered on the main looper. The companion helpers start and
 * stop the service with intents that carry a named action.
 */
package com.jalvibex.radar.service

import android.annotation.SuppressLint
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import java.util.concurrent.TimeUnit

class LocationService : Service() {

    companion object {
        @JvmStatic
        val START_LOCATION_SERVICE_ACTION = "start_location_service_action"
        @JvmStatic
        val STOP_LOCATION_SERVICE_ACTION = "stop_location_service_action"

        @JvmStatic
        fun start(context: Context) {
            Intent(context, LocationService::class.java).apply {
                action = START_LOCATION_SERVICE_ACTION
                context.startService(this)
            }
        }

        @JvmStatic
        fun stop(context: Context) {
            Intent(context, LocationService::class.java).apply {
                action = STOP_LOCATION_SERVICE_ACTION
                context.stopService(this)
            }
        }
    }

    private val binder: IBinder = LocationServiceBinder()
    private var locationProviderClient: FusedLocationProviderClient? = null

    private lateinit var locationRequest: LocationRequest

    override fun onBind(intent: Intent?): IBinder = binder


    /**
     * Callers must already hold location permission, because the lint warning is suppressed and no
     * check runs here.
     */
    @SuppressLint("MissingPermission")
    fun startRetrieveLocation(
        locationCallback: LocationCallback,
    ) {
        // Asks for high-accuracy fixes every 4000 ms, with a maximum update delay of 2000 ms.
        val request = LocationRequest.Builder(
            LocationRequest.PRIORITY_HIGH_ACCURACY,
            TimeUnit.SECONDS.toMillis(4)
        ).setMaxUpdateDelayMillis(TimeUnit.SECONDS.toMillis(2))
            .build()

        // Each call creates a new client and replaces the stored one, so stopGettingLocation only
        // reaches the client from the latest start.
        locationProviderClient = LocationServices.getFusedLocationProviderClient(this)
        locationProviderClient!!.requestLocationUpdates(
            request,
            locationCallback,
            Looper.getMainLooper()
        )
    }

    /**
     * Does nothing if startRetrieveLocation was never called, because the client is still null.
     */
    fun stopGettingLocation(locationCallback: LocationCallback) {
        locationProviderClient?.removeLocationUpdates(locationCallback)
    }

    inner class LocationServiceBinder : Binder() {
        fun getLocationService(): LocationService {
            return this@LocationService
        }
    }
}
