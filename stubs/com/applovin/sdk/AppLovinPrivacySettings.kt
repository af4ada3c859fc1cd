// Stand-in for AppLovin's AppLovinPrivacySettings (AppLovin is not served by the package
// registries). Called by the project: setHasUserConsent(Boolean, Context), hasUserConsent(Context).
// The choice is kept in the app's SharedPreferences file "applovin_privacy_settings"; no choice
// means no consent.
package com.applovin.sdk

import android.content.Context

object AppLovinPrivacySettings {
    private const val PREFS = "applovin_privacy_settings"
    private const val KEY_HAS_USER_CONSENT = "has_user_consent"

    @JvmStatic
    fun setHasUserConsent(hasUserConsent: Boolean, context: Context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .edit().putBoolean(KEY_HAS_USER_CONSENT, hasUserConsent).apply()
    }

    @JvmStatic
    fun hasUserConsent(context: Context): Boolean =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .getBoolean(KEY_HAS_USER_CONSENT, false)
}
