/*
 * Singleton that binds to LocationService and forwards that service's location results to one
 * listener supplied by the caller. init stores the listener and starts an asynchronous binding,
 * and locationService is filled in once the connection arrives. startGettingLocation runs a
 * high-accuracy settings check, prompting the user when the failure can be resolved, and then
 * registers locationCallback with the service. stop removes that callback, and unbindService
 * releases the binding. If startGettingLocation runs before the connection arrives,
 * locationService is still null and no updates are requested.
 */
package com.jalvibex.radar.helper

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.ServiceConnection
import android.os.IBinder
import android.util.Log

import androidx.core.app.ActivityCompat

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.jalvibex.radar.service.LocationService

object LocationManager {

    /**
     * Set only in onServiceConnected; nothing in this object sets it back to null.
     */
    private var locationService: LocationService? = null

    /**
     * Holds bindService's return value: true means the system accepted the binding request, not
     * that the connection has arrived.
     */
    private var boundService = false

    private val locationServiceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
            // The cast expects LocationService's binder; any other binder type throws
            // ClassCastException.
            locationService = (service as LocationService.LocationServiceBinder).getLocationService()
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            Log.d("TAG", "onServiceDisconnected: $name")
        }
    }

    /**
     * init must set this before the first location result arrives, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var locationResultListener: (LocationResult) -> Unit

    /**
     * The same instance goes to both startRetrieveLocation and stopGettingLocation, so stop
     * removes exactly the callback that start registered.
     */
    private val locationCallback = object : LocationCallback() {

        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            locationResultListener(locationResult)
        }
    }


    private fun checkLocationMode(activity: Activity) {
        // The request is used only to build the settings check and is never passed to the service.
        // Both intervals are 10000 ms, which is 10 s.
        val locationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = 10000
            fastestInterval = 10000
        }
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)

        val settingsClient = LocationServices.getSettingsClient(activity)
        val task = settingsClient.checkLocationSettings(builder.build())

        // The check completes asynchronously and the caller does not wait for it. Failures without
        // a resolution are ignored, and updates are still requested.
        task.addOnFailureListener {
            if (it is ResolvableApiException) {
                // Location settings are not satisfied, but this can be fixed
                // by showing the user a dialog.
                try {
                    // The user's answer is delivered to the activity's onActivityResult with
                    // request code 100.
                    ActivityCompat.startIntentSenderForResult(
                        activity,
                        it.resolution.intentSender,
                        100,
                        null,
                        0,
                        0,
                        0,
                        null
                    )
                } catch (sendEx: IntentSender.SendIntentException) {
                    Log.e("Radar", "LocationManager sendEx : " + sendEx.localizedMessage)
                }
            }
        }

    }

    fun init(context: Context, locationResultListener: (LocationResult) -> Unit) {
        this.locationResultListener = locationResultListener
        // BIND_AUTO_CREATE creates the service if it is not already running.
        boundService = context.bindService(
            Intent(context, LocationService::class.java),
            locationServiceConnection,
            Context.BIND_AUTO_CREATE
        )
    }


    fun startGettingLocation(activity: Activity) {
        checkLocationMode(activity)
        if (boundService) {
            locationService?.startRetrieveLocation(locationCallback)
        }
    }

    fun stop() {
        locationService?.stopGettingLocation(locationCallback)
    }

    /**
     * Skipped when the binding was refused, because unbinding a connection that was never bound
     * throws IllegalArgumentException.
     */
    fun unbindService(context: Context) {
        if (boundService) {
            context.unbindService(locationServiceConnection)
        }
    }
}
