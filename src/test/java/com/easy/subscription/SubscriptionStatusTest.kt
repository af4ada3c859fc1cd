/*
 * Checks the subscription wrapper against the billing library's test entitlements. The user is
 * unpaid after init and after a restore with nothing to restore, and paid once premium is granted
 * and the status is asked for again.
 */
package com.easy.subscription

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.adjust.sdk.AdjustConfig
import com.easy.revenuecat.RevenueCatProvider
import com.revenuecat.purchases.Purchases
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SubscriptionStatusTest {
    @Test
    fun billingAnswersUnpaidUntilTheEntitlementIsGranted() {
        val app: Application = ApplicationProvider.getApplicationContext()
        EasySubscription.init(app, RevenueCatProvider, "key", AdjustConfig(app, "token", AdjustConfig.ENVIRONMENT_SANDBOX))
        shadowOf(Looper.getMainLooper()).idle()
        // A freshly initialised wrapper with no entitlement reports unpaid.
        assertFalse(EasySubscription.subscribed)

        var restored: Boolean? = null
        // The second callback receives whether anything was restored; idling the looper delivers
        // it.
        EasySubscription.restore({ }, { restored = it })
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(restored!!)
        assertFalse(EasySubscription.subscribed)

        Purchases.grantEntitlementForTest("premium")
        try {
            EasySubscription.status("premium", { }) { }
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(EasySubscription.subscribed)
        } finally {
            Purchases.revokeEntitlementsForTest()
            EasySubscription.status("premium", { }) { }
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
