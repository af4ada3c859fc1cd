/*
 * Shared constants: the AdMost app id used in debug mode, the zone ids, and the SharedPreferences
 * file name and keys.
 */
package com.jalvibex.easyadadmost.utilities

const val ADMOST_APP_ID = "YOUR_ADMOST_APP_ID"

const val BANNER_ZONE_ID= "YOUR_BANNER_ZONE_ID"
const val INTERS_ZONE_ID = "YOUR_INTERS_ZONE_ID"
const val NATIVE_ZONE_ID= "YOUR_NATIVE_ZONE_ID"

const val USER_CONSENT_EXISTS = "user_consent_exists"
const val USER_CONSENT = "user_consent"

const val FIRST_SHOW = "first_show"

const val SETTINGS_NAME = "settings_admost"
