/*
 * Walks the first-run path under Robolectric. The splash is idled until it starts onboarding, each
 * of the three onboarding pages is checked and passed with its button, and the activity the last
 * page starts is returned. Remote settings are written straight into the stored remote config
 * values, so the same path can end at the paywall or at Main. A second test opens the paywall from
 * Home's premium icon and works through its offer list, a failing purchase, restore, the privacy
 * link and close.
 */
package com.bridatro.offlinemap.radarapp

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bridatro.offlinemap.radarapp.databinding.ItemOfferBinding
import com.bridatro.offlinemap.radarapp.ui.onboarding.OnboardingActivity
import com.bridatro.offlinemap.radarapp.ui.onboarding.OnboardingFragment
import com.bridatro.offlinemap.radarapp.ui.subscriptionrevcat.REAR_PRIVACY_POLICY
import com.bridatro.offlinemap.radarapp.ui.subscriptionrevcat.SubscriptionActivity
import com.bridatro.offlinemap.radarapp.ui.view.MainActivity
import com.easy.subscription.EasySubscription
import com.jalvibex.easyadutils.utilities.FBRemoteConfigUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OnboardingPaywallTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Advances the main looper's fake clock, by one second unless told otherwise.
     */
    private fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun remote(vararg values: Pair<String, String>) {
        // Clears the stored remote values before writing the given ones, so remote() with no pairs
        // leaves only the defaults; commit writes at once.
        app.getSharedPreferences("firebase_remote_config_values", Context.MODE_PRIVATE).edit().clear()
            .apply { values.forEach { putString(it.first, it.second) } }.commit()
    }

    /** Splash → onboarding (the splash's choice) → every page by its button; the started target. */
    private fun onboardingTarget(): Intent {
        val splash = Robolectric.buildActivity(StartActivity::class.java).setup()
        repeat(4) { idle(3) }
        val intent = shadowOf(splash.get()).nextStartedActivity
        splash.destroy()
        assertEquals(OnboardingActivity::class.java.name, intent.component!!.className)
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup().get()
        val button = onboarding.findViewById<View>(R.id.onboardingBtn)
        // For pages 0 and 1 the button shows the next string, and for page 2 it shows get_started.
        val titles = (0..2).map { page ->
            idle()
            assertEquals(app.getString(if (page == 2) R.string.get_started else R.string.next),
                onboarding.findViewById<TextView>(R.id.onboardinBtnTextV).text)
            assertTrue(button.isEnabled)
            // ViewPager2's adapter tags each page fragment with f plus its position, so f0 to f2
            // are the three pages.
            val fragment = onboarding.supportFragmentManager.findFragmentByTag("f$page") as OnboardingFragment
            val b = fragment.binding
            // Only this page's own indicator circle is checked to be visible.
            assertEquals(View.VISIBLE, listOf(b.circlePage1a, b.circlePage2a, b.circlePage3a)[page].visibility)
            // Lottie parses on a background thread, then hands the composition to the main thread.
            repeat(500) { if (b.lottieAnimV.composition == null) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
            assertNotNull(b.lottieAnimV.composition)
            button.performClick()
            // The title is read from the fragment taken before the click, giving one title per
            // page.
            b.titleTextV.text.toString()
        }
        assertEquals(listOf(R.string.location_tracker, R.string.offline_maps, R.string.radar_detector).map(app::getString), titles)
        idle()
        return shadowOf(onboarding).nextStartedActivity
    }

    @Test
    fun onboardingPagesLeadToThePaywallOrToMainAsEnablePaywallSays() {
        // With the default remote values, the last page leads to the paywall, whose close button
        // starts Main.
        val paywall = onboardingTarget()
        assertEquals(SubscriptionActivity::class.java.name, paywall.component!!.className)
        val activity = Robolectric.buildActivity(SubscriptionActivity::class.java, paywall).setup().get()
        activity.findViewById<View>(R.id.btnClose).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        try {
            // With the paywall off and onboarding on every run, the same path ends at Main.
            remote("enable_paywall" to "false", "onboarding_frequency" to "onboarding_always")
            assertEquals(MainActivity::class.java.name, onboardingTarget().component!!.className)
        } finally {
            // Clearing the values and initialising again puts the defaults back for later tests.
            remote()
            FBRemoteConfigUtils.init(app)
        }
    }

    @Test
    fun premiumIconOpensThePaywallWhoseOffersSelectFailToBuyRestoreAndClose() {
        FBRemoteConfigUtils.init(app)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        compose.waitForIdle()
        compose.onAllNodes(hasClickAction())[0].performClick() // the premium icon: the back arrow at Home takes no clicks
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(SubscriptionActivity::class.java.name, intent.component!!.className)
        // The paywall learns that it was opened from Home through the tag extra.
        assertEquals("home", intent.getStringExtra("tag"))
        val paywall = Robolectric.buildActivity(SubscriptionActivity::class.java, intent).setup().get()
        idle()
        val list = paywall.findViewById<RecyclerView>(R.id.recyclerView)
        fun row(i: Int) = DataBindingUtil.getBinding<ItemOfferBinding>(list.findViewHolderForAdapterPosition(i)!!.itemView)!!
        assertEquals(listOf("Annual", "Monthly", "Weekly"), (0..2).map { row(it).offerName.text.toString() })
        // Annual is preselected; tapping the weekly row moves the selection to that row alone and
        // makes premium_weekly the current offer.
        assertEquals(listOf(true, false, false), (0..2).map { row(it).isSelected })
        row(2).root.performClick()
        idle()
        assertEquals(listOf(false, false, true), (0..2).map { row(it).isSelected })
        assertEquals("premium_weekly", paywall.offer.id)

        paywall.findViewById<View>(R.id.btnUpgrade).performClick()
        idle()
        // Buying under the test billing setup fails with the billing library's not-allowed
        // message, and the user stays unpaid.
        assertEquals("The device or user is not allowed to make the purchase.", ShadowToast.getTextOfLatestToast())
        assertFalse(EasySubscription.subscribed)
        paywall.findViewById<View>(R.id.btnRestore).performClick()
        idle()
        // Restoring with no purchase shows restore_is_not_done.
        assertEquals(app.getString(R.string.restore_is_not_done), ShadowToast.getTextOfLatestToast())

        paywall.findViewById<View>(R.id.btnPrivacyPolicy).performClick()
        // The privacy policy button opens REAR_PRIVACY_POLICY as the started intent's data.
        assertEquals(Uri.parse(REAR_PRIVACY_POLICY), shadowOf(paywall).nextStartedActivity.data)
        paywall.findViewById<View>(R.id.btnClose).performClick()
        assertTrue(paywall.isFinishing)
        // Closing a paywall opened from Home only finishes it: unlike the onboarding path, none of
        // the intents it started is for Main.
        val started = generateSequence { shadowOf(paywall).nextStartedActivity }.toList()
        assertFalse(started.any { it.component?.className == MainActivity::class.java.name })
    }
}
