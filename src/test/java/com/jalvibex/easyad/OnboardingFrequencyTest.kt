/*
 * Checks how the onboarding_frequency remote config value decides whether onboarding is enabled.
 * Each test starts remote config with one value, then writes the last-shown time straight into the
 * EasyAd preferences, then asks onboardingEnabled, so the config has to be in place before the
 * stored time is read against it.
 */
package com.jalvibex.easyad

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.jalvibex.easyad.onboarding.onboardingEnabled
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OnboardingFrequencyTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Writes the last-shown time with commit, which is synchronous, so the value is stored before
     * onboardingEnabled reads it.
     */
    private fun showedAt(time: Long) = context.getSharedPreferences("EasyAd", Context.MODE_PRIVATE).edit()
        .putLong("onboarding_last_showed_time", time).commit()

    @Test
    fun onceShowsOnlyUntilFirstDisplay() {
        context.initRemoteConfig(mapOf("onboarding_frequency" to "onboarding_once"))
        assertTrue(context.onboardingEnabled())
        // Once any show time is stored, the once mode stays off for good.
        showedAt(System.currentTimeMillis() - 1000)
        assertFalse(context.onboardingEnabled())
    }

    @Test
    fun dailyShowsAgainAfterADay() {
        context.initRemoteConfig(mapOf("onboarding_frequency" to "onboarding_daily"))
        showedAt(System.currentTimeMillis() - 60_000)
        assertFalse(context.onboardingEnabled())
        // Twenty-five hours back is more than a full day, while the sixty seconds above is not.
        showedAt(System.currentTimeMillis() - 25 * 60 * 60 * 1000L)
        assertTrue(context.onboardingEnabled())
    }

    @Test
    fun noneNeverShowsAndUnknownAlwaysShows() {
        context.initRemoteConfig(mapOf("onboarding_frequency" to "onboarding_none"))
        assertFalse(context.onboardingEnabled())
        // An unknown mode shows onboarding even when it was last shown at this very moment.
        context.initRemoteConfig(mapOf("onboarding_frequency" to "something_else"))
        showedAt(System.currentTimeMillis())
        assertTrue(context.onboardingEnabled())
    }
}
