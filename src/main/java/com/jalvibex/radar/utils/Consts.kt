/*
 * Holds the shared preferences file name, preference keys, and the notification channel and
 * notification identifiers used elsewhere.
 */
package com.jalvibex.radar.utils

const val SHARED_PREF = "shared_pref"

const val LOCATION_PERMISSION_DENIED_TWO_TIMES = "location_permission_denied_two_times"

const val ONBOARDING_SHOWED = "onboarding_showed"

const val ENABLE_WARNING = "ENABLE_WARNING"

const val DISTANCE_UNIT = "DISTANCE_UNIT"

const val SOUND_LEVEL = "SOUND_LEVEL"

const val FIRST_EXIT = "FIRST_EXIT"

const val PREMIUM = "premium"

const val CHANNEL_ID = "2"

const val NOTIFICATION_ID = 2
