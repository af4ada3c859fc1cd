/*
 * Saves and reads a subscription flag in the private "EasyAd" preferences. Both functions accept a
 * null context: the setter then returns null and the getter returns false.
 */
package com.jalvibex.easyadutils.extension

import android.content.Context
import android.util.Log

private const val PREF_KEY_SUBSCRIBED = "subscribed"

fun Context?.setSubscriptionStatus(subscribed: Boolean): Unit? {
    if (this == null) return null
    return getSharedPreferences("EasyAd", Context.MODE_PRIVATE)?.let { sharedPreferences ->
        sharedPreferences.edit().apply {
            putBoolean(PREF_KEY_SUBSCRIBED, subscribed)
            // commit writes synchronously, so a later isSubscribed call reads the new value.
            commit()
        }
        Log.d("EasyAd", "Subscription status saved as $subscribed")
        Unit
    }
}

fun Context?.isSubscribed(): Boolean {
    // Returns false when the context is null or the flag was never saved.
    return this?.getSharedPreferences("EasyAd", Context.MODE_PRIVATE)
        ?.getBoolean(PREF_KEY_SUBSCRIBED, false)
        ?: false
}
