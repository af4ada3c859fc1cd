/*
 * Passes the list's first radar to the fragment's alert helper, if one is set.
 */
package com.jalvibex.radar.ui.trip

import com.jalvibex.radar.model.RadarPoiEntity

internal suspend fun alertNearestRadar(
    fragment: TripFragment, radars: List<RadarPoiEntity>
) {
    fragment.radarAlertHelper?.alert(radars.first())
}
