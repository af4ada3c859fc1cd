/*
 * Measures the distance from the current position to each radar, keeps those within
 * maximumRadarDetectRadiusMeters and shows the closest in the binding. Each in-range radar id gets
 * one map pin, and startAlertFlashing follows whether the closest is within
 * maximumDistanceToAlert.
 */
package com.jalvibex.radar.ui.trip

import com.google.android.gms.maps.model.LatLng
import com.jalvibex.radar.R
import com.jalvibex.radar.helper.LocationUtils
import com.jalvibex.radar.model.RadarPoiEntity
import com.jalvibex.radar.utils.MapUtil

internal suspend fun updateNearestRadar(
    fragment: TripFragment,
    radars: List<RadarPoiEntity>,
    currentLatlng: LatLng
) {
    radars
        .map {
            // Pairs each radar with its distance, reading y as latitude and x as longitude.
            Pair(
                it, LocationUtils.getDistanceBetweenTwoLocation(
                    currentLatlng,
                    LatLng(it.y, it.x)
                )
            )
        }
        .filter {
            // A radar exactly at the radius stays, since the test is inclusive.
            it.second <= fragment.maximumRadarDetectRadiusMeters
        }
        .apply {
            if (isEmpty()) {
                fragment.binding.nearestRadar = null
                // With no radar in range, alert flashing is stopped before leaving updateNearestRadar.
                fragment.startAlertFlashing = false
                return
            }
            // This is the in-range radar with the smallest distance, whatever the input order.
            val nearestRadar = minBy { it.second }
            fragment.binding.nearestRadar = nearestRadar.first
            forEach {
                if (fragment.viewedRadarsId.add(it.first.id))
                    MapUtil.addPointMarker(
                        fragment.context,
                        fragment.googleMap,
                        LatLng(it.first.y, it.first.x),
                        R.drawable.ic_radar_pin
                    )
            }
            // With a limit of 300, a nearest distance of 250 turns flashing on and 400 turns it
            // off.
            fragment.startAlertFlashing =
                nearestRadar.second <= fragment.maximumDistanceToAlert
        }
}
