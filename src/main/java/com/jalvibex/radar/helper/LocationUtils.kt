/*
 * Measures the straight-line distance in metres between two LatLng points with
 * Location.distanceBetween, and converts between miles and kilometres with the factor 0.62137.
 */
package com.jalvibex.radar.helper

import android.location.Location

import com.google.android.gms.maps.model.LatLng

object LocationUtils {

    fun getDistanceBetweenTwoLocation(pos1: LatLng, pos2: LatLng): Float {
        val results = FloatArray(1)
        Location.distanceBetween(
            pos1.latitude,
            pos1.longitude,
            pos2.latitude,
            pos2.longitude,
            results
        )
        return results[0]
    }

    /**
     * Divides by miles per kilometre, so 10 miles gives about 16.09 km.
     */
    fun toKiloMeter(value: Float) = value / 0.62137

    fun toMile(value: Float) = value * 0.62137
}
