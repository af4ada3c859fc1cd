/*
 * Wraps another SubscriptionManager through Kotlin interface delegation for debug mode. Purchase,
 * restore and status never reach the wrapped manager, so neither its logging nor its provider sees
 * them, and their error callbacks are never invoked; items and entitlementId still come from the
 * wrapped manager.
 */
package com.easy.subscription

import android.app.Activity

// Reports every purchase, restore and status check as successful; everything else goes to the wrapped manager.
internal class DevModeSubscriptionManager(private val manager: SubscriptionManager) :
    SubscriptionManager by manager {

    override fun purchase(
        activity: Activity,
        productItem: ProductItem,
        adMostTag: String,
        onErrorOccurred: (SubscriptionError, Boolean) -> Unit,
        onCompleted: (Boolean) -> Unit
    ) {
        // Calls back at once with true; activity, productItem and adMostTag are ignored and no
        // purchase flow starts.
        onCompleted.invoke(true)
    }

    override fun restore(
        onErrorOccurred: (SubscriptionError) -> Unit,
        onCompleted: (Boolean) -> Unit
    ) {
        onCompleted.invoke(true)
    }

    override fun status(
        entitlement: String,
        onError: (SubscriptionError) -> Unit,
        callback: (Boolean) -> Unit
    ) {
        // Any entitlement string, even an unknown one, reports as active.
        callback.invoke(true)
    }
}
