/*
 * Maps a radar list, possibly null, to its first element, or null when it is absent or empty.
 */
package com.jalvibex.radar.ui.trip

import com.jalvibex.radar.model.RadarPoiEntity

internal object NearestRadarMapper : (List<RadarPoiEntity>?) -> RadarPoiEntity? {
    override fun invoke(radars: List<RadarPoiEntity>?): RadarPoiEntity? {
        return radars?.firstOrNull()
    }

}
