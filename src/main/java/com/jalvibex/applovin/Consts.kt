/*
 * Names of the preferences file and its three boolean keys, used by AppLovinSharedPrefs.
 */
package com.jalvibex.applovin

const val SETTINGS_NAME = "settings_admost"
const val USER_CONSENT = "user_consent"
const val USER_CONSENT_EXISTS = "user_consent_exists"
const val FIRST_SHOW = "first_show"
