/*
 * Holds app-wide keys and tables: the downloaded-maps route, remote-config keys and their
 * defaults, ad-revenue bands and the Adjust values. defaultValues uses
 * Constants.LOCATION_FINDER_BASE_URL as a key, so the key read at runtime and the key given a
 * default cannot drift apart.
 */
package com.bridatro.offlinemap.radarapp.utils

import com.bridatro.offlinemap.radarapp.model.Screen

object Constants {
    /**
     * A val, not a const, because Screen.DownloadedMaps.route is read when Constants is first
     * used, so it always matches that route.
     */
    val DOWNLOADED_MAP_VIEW = Screen.DownloadedMaps.route

    /** Remote-config key with the geo-service address handed to the location finder. */
    const val LOCATION_FINDER_BASE_URL = "location_finder_base_url"
}

/** Adjust app secret: the secret id and its four info parts. */
val ADJUST_SECRET_AND_INFO = listOf(1L, 0L, 0L, 0L, 0L)

/** Ad revenue events: the lowest CPM of each band and the Adjust event token sent for it. */
val REVENUE_MAP = mapOf(
    1 to "cpm_over_1",
    5 to "cpm_over_5",
    10 to "cpm_over_10"
)

/** Remote-config defaults: a value for every key that the app and its libraries read. */
val defaultValues: Map<String, Any> = mapOf(
    "enable_paywall" to true,
    "url_map" to "",
    "enable_inters_app_open" to true,
    "applovin_app_open_inters_id" to "",
    "enable_inters_tutorial" to true,
    "applovin_inters_id" to "",
    "enable_inters_menu" to true,
    "menu_inters_frequency" to 3L,
    "admost_app_id" to "",
    "onboarding_frequency" to "onboarding_once",
    "timeout_inters" to 15_000L,
    "timeout_app_open" to 30_000L,
    "periodic_notification_enable" to true,
    "periodic_notification_title" to "Offline maps",
    "periodic_notification_text" to "Your maps and radar alerts work without a connection.",
    "periodic_notification_hour" to 24L,
    Constants.LOCATION_FINDER_BASE_URL to "https://geo-service.example/",
    "country_info_server_url" to ""
)
