/*
 * Converts raw trip meters and m/s speeds into the chosen DistanceUnit, defaulting to kilometres;
 * formatted appends the unit's speed label for Trip's display methods.
 */
@file:JvmName("TripKt")

package com.jalvibex.radar.model

import com.jalvibex.radar.utils.kmhToMih
import com.jalvibex.radar.utils.msToKMh
import com.jalvibex.radar.utils.msToMih

/**
 * toInt truncates, so a converted 49.9 prints as "49 KM/H".
 */
fun formatted(speedInMS: Int, unit: DistanceUnit = DistanceUnit.KILOMETER): String {
    return "${speedBy(speedInMS, unit).toInt()} ${unit.speedAbbreviation}"
}

internal fun meterBy(distanceInMeter: Int, unit: DistanceUnit = DistanceUnit.KILOMETER): Float {
    return when (unit) {
        DistanceUnit.KILOMETER -> distanceInMeter.toFloat() / 1000
        // Miles apply the kmhToMih extension to the kilometre value.
        DistanceUnit.MILE -> (distanceInMeter.toFloat() / 1000).kmhToMih()
    }
}

private fun speedBy(speedInMS: Int, unit: DistanceUnit = DistanceUnit.KILOMETER): Float {
    return when (unit) {
        DistanceUnit.KILOMETER -> speedInMS.toFloat().msToKMh()
        DistanceUnit.MILE -> speedInMS.toFloat().msToMih()
    }
}
