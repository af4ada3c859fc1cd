/*
 * Configures RevenueCat and links it to Adjust attribution, then returns a fresh
 * SubscriptionManager. init has to run before any manager call because it configures the Purchases
 * singleton. The Adjust device id is pushed to RevenueCat at once if Adjust already has one, and
 * again from the attribution listener.
 */
package com.easy.revenuecat

import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustConfig
import com.easy.subscription.SubscriptionManager
import com.easy.subscription.SubscriptionProvider
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration

internal class RevenueCatSubscriptionProvider private constructor() : SubscriptionProvider {

    override fun init(context: Context, apiKey: String, adjustConfig: AdjustConfig): SubscriptionManager {
        configureRevenueCat(context, apiKey)
        val adid = Adjust.getAdid()
        // getAdid can return null when Adjust has no id yet, in which case only the attribution
        // listener can supply one later.
        if (adid != null) syncAdjustId(adid)
        // The listener is a companion function, so it syncs through the shared instance rather
        // than a captured provider.
        adjustConfig.setOnAttributionChangedListener(::handleAttribution)
        return RevenueCatSubscriptionManager()
    }

    private fun syncAdjustId(adjustId: String) {
        // Empty ids are dropped, and device identifiers are collected before the Adjust id is set.
        if (adjustId.isEmpty()) return
        with(Purchases.sharedInstance) {
            collectDeviceIdentifiers()
            setAdjustID(adjustId)
        }
    }

    private fun configureRevenueCat(context: Context, apiKey: String) {
        Purchases.configure(PurchasesConfiguration.Builder(context, apiKey).build())
    }

    companion object {
        val instance = RevenueCatSubscriptionProvider()
        private fun handleAttribution(attribution: AdjustAttribution) {
            val adid = attribution.adid
            if (adid != null) instance.syncAdjustId(adid)
        }
    }
}
