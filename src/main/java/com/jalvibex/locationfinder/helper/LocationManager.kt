/*
 * Checks whether the device's location settings satisfy a high-accuracy request. If they don't and
 * the failure is resolvable, it opens the system dialog that asks the user to change them. The
 * dialog's result returns to the activity with request code 100. A passing check or an
 * unresolvable failure triggers nothing further here.
 */
package com.jalvibex.locationfinder.helper

import android.app.Activity
import android.content.IntentSender
import android.util.Log
import androidx.core.app.ActivityCompat
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest

object LocationManager {
    fun checkLocationMode(activity: Activity) {
        val locationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest.interval = 10000
        // Both intervals are 10000 ms, so updates are requested every 10 seconds and never faster.
        locationRequest.fastestInterval = locationRequest.interval

        val builder = LocationSettingsRequest
            .Builder()
            .addLocationRequest(locationRequest)

        LocationServices.getSettingsClient(activity)
            .checkLocationSettings(builder.build())
            .addOnFailureListener { ex ->
                if (ex is ResolvableApiException) {
                    try {
                        ActivityCompat.startIntentSenderForResult(activity,
                        ex.resolution.intentSender,
                        100, null, 0, 0, 0, null)
                    } catch (sendEx: IntentSender.SendIntentException) {
                        // If the resolution intent can't be sent, the error is only logged and the
                        // settings stay as they are.
                        Log.e("LocationFinder", "LocationManager sendEx : ${sendEx.localizedMessage}")
                    }
                }
            }
    }
}
