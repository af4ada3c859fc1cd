/*
 * Keeps the user's ad consent and a first-show flag in a private SharedPreferences file named by
 * SETTINGS_NAME.
 */
package com.jalvibex.easyadadmost.utilities

import android.content.Context

class AdmostSharedPrefs(val context: Context) {

    private val sharedPreferences = context.getSharedPreferences(SETTINGS_NAME, Context.MODE_PRIVATE)

    fun setUserConsent(consent: Boolean) {
        // The exists flag tells a stored false consent apart from no answer at all.
        sharedPreferences.edit().putBoolean(USER_CONSENT_EXISTS, true).apply()
        sharedPreferences.edit().putBoolean(USER_CONSENT, consent).apply()
    }

    var firstShow: Boolean
        get() = sharedPreferences.getBoolean(FIRST_SHOW, true)
        set(firstShow) {
            sharedPreferences.edit().putBoolean(FIRST_SHOW, firstShow).apply()
        }
}
