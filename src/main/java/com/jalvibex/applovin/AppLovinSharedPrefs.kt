/*
 * Keeps the consent flag and the first-show flag in a private preferences file named by
 * SETTINGS_NAME.
 */
package com.jalvibex.applovin

import android.content.Context
import android.content.SharedPreferences

class AppLovinSharedPrefs(val context: Context) {
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(SETTINGS_NAME, android.content.Context.MODE_PRIVATE)

    var userConsent: Boolean
        get() = sharedPreferences.getBoolean(USER_CONSENT, false)
        set(value) {
            // Writing any consent value also marks it as existing. This lets userConsentExists
            // tell "never asked" apart from a stored false.
            sharedPreferences.edit().putBoolean(USER_CONSENT_EXISTS, true).apply()
            sharedPreferences.edit().putBoolean(USER_CONSENT, value).apply()
        }

    val userConsentExists: Boolean
        get() = sharedPreferences.getBoolean(USER_CONSENT_EXISTS,false)

    var firstShow: Boolean
        get() = sharedPreferences.getBoolean(FIRST_SHOW, true)
        set(value) {
            sharedPreferences.edit().putBoolean(FIRST_SHOW, value).apply()
        }
}
