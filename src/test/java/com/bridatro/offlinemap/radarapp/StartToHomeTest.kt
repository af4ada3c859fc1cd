/*
 * Launches StartActivity with remote values that turn off onboarding and the paywall, idles it
 * until it starts Home, then opens Home and checks its module labels.
 */
package com.bridatro.offlinemap.radarapp

import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ApplicationProvider
import com.bridatro.offlinemap.radarapp.ui.view.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the program from its launcher, StartActivity, to Home and prints what Home shows; the
 * remote setting turns onboarding and the paywall off, as a server could.
 */
@RunWith(RobolectricTestRunner::class)
class StartToHomeTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun launcherReachesHomeWithItsSixModules() {
        // The values are committed before the splash is built, because its choice of target
        // depends on them.
        ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences("firebase_remote_config_values", Context.MODE_PRIVATE).edit()
            .putString("onboarding_frequency", "onboarding_none").putString("enable_paywall", "false").commit()
        val splash = Robolectric.buildActivity(StartActivity::class.java).setup()
        // Four 3 s steps move the fake clock 12 s, so the splash finishes waiting.
        repeat(4) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)) }
        val home = shadowOf(splash.get()).nextStartedActivity
        splash.destroy()
        assertEquals(MainActivity::class.java.name, home.component!!.className)

        Robolectric.buildActivity(MainActivity::class.java, home).setup()
        compose.waitForIdle()
        // Prints the unmerged semantics tree to show what Home displays.
        println(compose.onRoot(useUnmergedTree = true).printToString())
        // Two-word labels are split over two lines, so they are matched with the line break.
        listOf("Radar", "HUD", "Location\nFinder", "Satellite\nPerspective", "Offline\nMaps").forEach {
            compose.onNodeWithText(it, useUnmergedTree = true).assertExists()
        }
        // Country Info lies off screen, so the list is scrolled to it; the scroll fails if no such
        // item exists.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Country Info"))
    }
}
