/*
 * Places a radar pin on the map, at latitude y and longitude x, once per radar id.
 */
package com.jalvibex.radar.ui.trip

import com.google.android.gms.maps.model.LatLng
import com.jalvibex.radar.R
import com.jalvibex.radar.model.RadarPoiEntity
import com.jalvibex.radar.utils.MapUtil

internal suspend fun addRadarMarkers(
    fragment: TripFragment, radars: List<RadarPoiEntity>
) {
    radars.forEach {
        // A repeated id makes add return false, so no second pin.
        if (fragment.viewedRadarsId.add(it.id))
            MapUtil.addPointMarker(
                fragment.context,
                fragment.googleMap,
                LatLng(it.y, it.x),
                R.drawable.ic_radar_pin
            )
    }
}
