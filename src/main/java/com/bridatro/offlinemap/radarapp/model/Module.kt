/*
 * Lists the app's feature entries, each pairing a string resource id for its title with a drawable
 * resource id for its icon.
 */
package com.bridatro.offlinemap.radarapp.model

import com.bridatro.offlinemap.radarapp.R

/**
 * Entry order here is the order values() returns.
 */
enum class Module(val title: Int, val icon: Int) {
    Radar(R.string.radar, R.drawable.ic_radar),
    HUD(R.string.hud, R.drawable.ic_hud),
    LocationFinder(R.string.location_finder, R.drawable.ic_new_location_finder),
    SATELLITE(R.string.satellite_perspective, R.drawable.ic_satellite),
    OfflineMaps(R.string.offline_maps, R.drawable.ic_offline_maps),
    CountryInfo(R.string.country_info, R.drawable.ic_country_world),
}
