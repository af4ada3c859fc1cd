/*
 * Stores when onboarding was last shown and uses a remote config frequency to decide whether to
 * show it again. It also has a helper that guesses right-to-left layout from the default locale.
 * OnboardingActivity stamps the time through setOnboardingDisplayTime, and callers check
 * onboardingEnabled or checkOnboardingEnabled before launching it.
 */
@file:JvmName("OnboardingActivityKt")

package com.jalvibex.easyad.onboarding

import android.content.Context
import android.content.SharedPreferences
import android.text.format.DateUtils
import androidx.core.content.edit
import com.jalvibex.easyadutils.utilities.FBRemoteConfigUtils
import java.util.Calendar
import java.util.Locale

const val SHARED_PREF = "EasyAd"

const val ONCE = "onboarding_once"
const val DAILY = "onboarding_daily"
const val ALWAYS = "onboarding_always"
const val NONE = "onboarding_none"

const val ONBOARDING_FREQUENCY = "onboarding_frequency"

const val LAST_SHOWED_TIME = "onboarding_last_showed_time"

fun Context.onboardingEnabled(): Boolean = onboardingEnabled(sharedPreferences)

val isRTL: Boolean get() {
    // Judges direction from only the first character of the locale's display name.
    val directionality = Character.getDirectionality(Locale.getDefault().displayName.get(0))
    return directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT ||
        directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC
}

private fun onboardingEnabled(sharedPreferences: SharedPreferences): Boolean {
    val onboardingFrequency = FBRemoteConfigUtils.getString(ONBOARDING_FREQUENCY)
    // Unknown or unset frequency values fall through to true, so onboarding shows by default.
    return when (onboardingFrequency) {
        ONCE -> sharedPreferences.getLong(LAST_SHOWED_TIME, 0) == 0L
        DAILY -> {
            val showedTime = sharedPreferences.getLong(LAST_SHOWED_TIME, 0)
            // Example: shown at 10:00 and checked at 09:59 the next day gives 86,340,000 ms, which
            // is under DAY_IN_MILLIS, so the result is false.
            isOneDayPassedSince(showedTime)
        }
        NONE -> false
        else -> true
    }
}

private fun isOneDayPassedSince(millis: Long?): Boolean {
    // Null or 0 means it was never shown, which counts as a day having passed.
    millis ?: return true
    if (millis == 0L) return true
    val now = Calendar.getInstance().timeInMillis
    val delta = now - millis
    return delta >= DateUtils.DAY_IN_MILLIS
}

inline fun Context.checkOnboardingEnabled(callback: (Boolean) -> Unit) {
    callback(onboardingEnabled())
}

private val Context.sharedPreferences get() = getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE)

internal fun setOnboardingDisplayTime(context: Context) = setOnboardingDisplayTime(context.sharedPreferences)

private fun setOnboardingDisplayTime(sharedPreferences: SharedPreferences) {
    // commit = true writes synchronously, so the time is stored before this call returns.
    sharedPreferences.edit(commit = true) {
        val now = Calendar.getInstance().timeInMillis
        putLong(LAST_SHOWED_TIME, now)
    }
}
