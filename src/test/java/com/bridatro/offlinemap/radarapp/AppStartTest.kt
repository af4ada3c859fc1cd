/*
 * Runs the launcher and Home under Robolectric, with a Compose rule that starts MainActivity
 * before each test. The splash is driven by advancing the main looper's fake clock, and the test
 * reads which activity it started. Subscription state is switched through the billing library's
 * test entitlement and refreshed before the splash reads it. Home's modules are then tapped in
 * turn and their intents checked, and the remaining tests cover the exit dialog and the daily
 * alarm.
 */
package com.bridatro.offlinemap.radarapp

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.bridatro.offlinemap.radarapp.ui.onboarding.OnboardingActivity
import com.bridatro.offlinemap.radarapp.ui.view.MainActivity
import com.easy.subscription.EasySubscription
import com.jalvibex.countryinfo.activities.CountryInfoActivity
import com.jalvibex.easyadutils.utilities.FBRemoteConfigUtils
import com.jalvibex.locationfinder.LocationFinderActivity
import com.jalvibex.radar.RadarActivity
import com.revenuecat.purchases.Purchases
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private fun splashTarget(): Intent? {
        val splash = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        // Four steps of 3 s advance the fake clock 12 s in all, so the splash's delayed steps have
        // run before its started activity is read.
        repeat(4) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)) }
        return shadowOf(splash).nextStartedActivity
    }

    private fun setSubscribed(subscribed: Boolean) {
        if (subscribed) Purchases.grantEntitlementForTest("premium") else Purchases.revokeEntitlementsForTest()
        // Asking for the status again, then idling the main looper, makes the cached subscription
        // state follow the granted or revoked entitlement before the splash checks it.
        EasySubscription.status("premium", {}) {}
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun splashSendsAnUnpaidFirstRunToOnboardingAndASubscriberToMain() {
        assertEquals(OnboardingActivity::class.java.name, splashTarget()!!.component!!.className)
        setSubscribed(true)
        // Revoking in finally keeps the shared billing state unpaid for the other tests, even when
        // the assertion fails.
        try {
            assertEquals(MainActivity::class.java.name, splashTarget()!!.component!!.className)
        } finally {
            setSubscribed(false)
        }
    }

    private var rateDialogs = 0

    private fun openModule(title: String, substring: Boolean = false): Intent? {
        // The 600 ms pause outlasts the 500 ms tap filter of the menu interstitial, so the click
        // is not dropped.
        Thread.sleep(600)
        compose.onNode(hasScrollAction()).performScrollToNode(hasText(title, substring))
        compose.onNodeWithText(title, substring).performClick()
        compose.waitForIdle()
        // A rate dialog that is showing is dismissed and counted, so the test can check how often
        // it appeared across all modules.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { it.dismiss(); rateDialogs++ }
        compose.waitForIdle()
        return shadowOf(compose.activity).nextStartedActivity
    }

    @Test
    fun homeOpensEveryModuleAfterTheRateDialogAndTheMenuInterstitial() {
        FBRemoteConfigUtils.init(app)
        val radar = openModule("Radar")!!
        assertEquals(RadarActivity::class.java.name, radar.component!!.className)
        // Plain radar starts with no module extra; HUD and Satellite differ from it only by that
        // extra.
        assertNull(radar.getStringExtra("module"))
        assertEquals("HUD", openModule("HUD")!!.getStringExtra("module"))
        assertEquals("SATELLITE", openModule("Satellite", substring = true)!!.getStringExtra("module"))
        val finder = openModule("Finder", substring = true)!!
        assertEquals(LocationFinderActivity::class.java.name, finder.component!!.className)
        assertEquals("https://geo-service.example/", finder.getStringExtra("base_url"))
        assertEquals(CountryInfoActivity::class.java.name, openModule("Country Info")!!.component!!.className)
        // The returned intent is not checked here; the map is recognised by its Select map label
        // on screen.
        openModule("Offline", substring = true)
        compose.onNodeWithText("Select map").assertExists()
        // Six modules were opened, yet the rate dialog showed only once.
        assertEquals(1, rateDialogs)
    }

    @Test
    fun backAtHomeOpensTheExitDialogWhoseExitFinishes() {
        compose.activity.onBackPressedDispatcher.onBackPressed()
        compose.waitForIdle()
        // Back at Home shows the exit dialog, read as the latest dialog, and clicking its exit
        // button must finish the activity.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btn_exit).performClick()
        assertTrue(compose.activity.isFinishing)
    }

    @Test
    fun grantedNotificationsScheduleThePeriodicAlarmAndBootRearmsIt() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val alarm = alarms.nextScheduledAlarm!!
        // 24 × 60 × 60 × 1000 = 86,400,000 ms, so the alarm repeats once a day.
        assertEquals(24 * 60 * 60 * 1000L, alarm.interval)

        // The alarm is cancelled first, so the one found after the boot broadcast must have been
        // set again rather than left over.
        app.getSystemService(AlarmManager::class.java).cancel(alarm.operation)
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(24 * 60 * 60 * 1000L, alarms.nextScheduledAlarm!!.interval)
    }
}
