/*
 * A closed set of navigation destinations, each holding a fixed route string.
 */
package com.bridatro.offlinemap.radarapp.model

sealed class Screen(val route: String) {
    object Home : Screen("home")
    object Map : Screen("map")
    object DownloadedMaps : Screen("downloaded_maps")
    object Settings : Screen("settings")
}
