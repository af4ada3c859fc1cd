/*
 * Drives the ShowWithFrequency event of an AppLovin interstitial whose enable key, ad id and
 * frequency all come from remote config. Each click runs the event, counts the times the continue
 * callback runs, and idles the main looper so posted work is done before the asserts. The shared
 * click counter lives in EasyAdPreferences and is reset before each test. The subscription switch
 * is static, so it is restored after each test.
 */
package com.jalvibex.easyad

import android.app.Activity
import android.os.Looper
import com.easy.subscription.EasySubscription
import com.jalvibex.applovin.AppLovinInters
import com.jalvibex.easyad.config.EasyAdPreferences
import com.jalvibex.easyad.inters.IntersEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The menu interstitial as the app's IntersAdManager builds it; no ad ever fills here. */
@RunWith(RobolectricTestRunner::class)
class ShowWithFrequencyTest {
    private lateinit var activity: Activity
    private var continued = 0

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        EasyAdPreferences.clickCounterForInters = 0
    }

    @After
    fun tearDown() {
        // Restores subscriptionDisabled so an override set in one test does not carry into the
        // next.
        EasySubscription.subscriptionDisabled = { false }
    }

    private fun menuInters(enabled: Boolean) = activity.initRemoteConfig(
        mapOf("enable_inters_menu" to enabled, "menu_inters_frequency" to 3L, "applovin_inters_id" to "id")
    ).let {
        // Reads enable_inters_menu, applovin_inters_id and menu_inters_frequency, which the config
        // above set to the given flag, "id" and 3.
        AppLovinInters(activity).rcEnableKey("enable_inters_menu").withRemoteConfigId("applovin_inters_id")
            .setIntersFrequencyKey("menu_inters_frequency")
    }

    private fun AppLovinInters.click(delay: Long = 0) {
        execute(IntersEvent.ShowWithFrequency(delay)) { continued++ }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun countsClicksAndTakesBackTheDisplaySlotWithoutAnAd() {
        val inters = menuInters(enabled = true)
        inters.click(); inters.click()
        assertEquals(2, EasyAdPreferences.clickCounterForInters)
        // The third click reaches the frequency of 3, but no ad loads, so the counter is left at 2
        // while the flow still continues, for three continues in all.
        inters.click()
        assertEquals(2, EasyAdPreferences.clickCounterForInters)
        assertEquals(3, continued)
    }

    @Test
    fun tapsWithinTheFilterAreDropped() {
        val inters = menuInters(enabled = true)
        // Sleeps longer than the 500 ms delay so the first tap gets through. The second tap comes
        // right after it, falls within the delay, and neither continues nor counts.
        Thread.sleep(600)
        inters.click(500); inters.click(500)
        assertEquals(1, continued)
        assertEquals(1, EasyAdPreferences.clickCounterForInters)
    }

    @Test
    fun subscribedOrKeyOffContinuesWithoutCounting() {
        // With the key off, and then with subscriptionDisabled returning true, each click
        // continues once and neither one adds to the counter.
        menuInters(enabled = false).click()
        EasySubscription.subscriptionDisabled = { true }
        menuInters(enabled = true).click()
        assertEquals(0, EasyAdPreferences.clickCounterForInters)
        assertEquals(2, continued)
    }
}
