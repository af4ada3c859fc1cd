/*
 * Starts the AppLovin SDK with the "max" mediation provider, or hands the configuration of an
 * already started SDK straight to the listener. In both cases it then applies any consent stored
 * in AppLovinSharedPrefs.
 */
package com.jalvibex.applovin

import android.content.Context
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk

class AppLovinManager(private val context: Context) {
    private fun setConsent(context: Context) {
        val prefs = AppLovinSharedPrefs(context)

        // Consent is pushed only after a value has been saved, so an unanswered user leaves the
        // SDK setting untouched.
        if (prefs.userConsentExists) {
            AppLovinPrivacySettings.setHasUserConsent(prefs.userConsent, context)
        }
    }

    fun init(listener: AppLovinSdk.SdkInitializationListener) {
        if (!AppLovinSdk.getInstance(context).isInitialized) {
            AppLovinSdk.getInstance(context).setMediationProvider("max");
            AppLovinSdk.getInstance(context).initializeSdk(listener);
        } else {
            listener.onSdkInitialized(AppLovinSdk.getInstance(context).configuration)
        }

        // This runs right after the initializeSdk call, without waiting for the listener.
        setConsent(context)
    }
}
