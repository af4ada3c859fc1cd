/*
 * Wraps another SubscriptionManager and forwards every member to it through delegation, adding
 * analytics events and status caching on top. Purchase, restore and status calls pass their
 * completion callback through cacheStatus, so the resulting flag is saved on the Context before
 * the caller's callback receives it. The Context is held weakly; once it has been collected,
 * events and caching are skipped silently.
 */
package com.easy.subscription

import android.app.Activity
import android.content.Context
import com.jalvibex.easyadutils.extension.logEvent
import com.jalvibex.easyadutils.extension.setSubscriptionStatus
import java.lang.ref.WeakReference

/**
 * Logs some events by using [SubscriptionLogging] interface.
 */
class LoggingSubscriptionManager(
    private val manager: SubscriptionManager, private val contextRef: WeakReference<Context>
) : SubscriptionManager by manager {

    /**
     * Caches subscription status after getting result from [manager] object.
     */
    private fun Callback<Boolean>.cacheStatus() = fun(success: Boolean) {
        // If the Context has already been collected, the status is simply not cached and the
        // callback below still fires.
        contextRef.get()?.apply {
            setSubscriptionStatus(success)
        }
        // The caller's callback gets the same flag whether or not caching happened.
        invoke(success)
    }

    /**
     * The super call runs the inherited interface implementation, which writes the text log line,
     * rather than the delegate's; the analytics event is added after it.
     */
    override fun logPurchase(success: Boolean, entitlementId: String) {
        super.logPurchase(success, entitlementId)
        contextRef.get()?.apply {
            logEvent(if (success) "paywall_purchase_successful" else "paywall_purchase_fail")
        }

    }

    override fun logPurchaseError(entitlementId: String, errorMessage: String) {
        super.logPurchaseError(entitlementId, errorMessage)
        contextRef.get()?.apply {
            logEvent("paywall_purchase_error")
        }
    }

    override fun logRestore(success: Boolean, entitlementId: String) {
        super.logRestore(success, entitlementId)
        contextRef.get()?.apply {
            logEvent(if (success) "paywall_restore" else "paywall_purchase_fail")
        }
    }

    override fun logRestoreError(entitlementId: String, errorMessage: String) {
        super.logRestoreError(entitlementId, errorMessage)
        contextRef.get()?.apply {
            logEvent("paywall_restore_error")
        }
    }

    override fun logSubscriptionStatus(success: Boolean, entitlementId: String) {
        super.logSubscriptionStatus(success, entitlementId)
        contextRef.get()?.apply {
            logEvent(if (success) "user_subscribed" else "user_unsubscribed")
        }
    }

    override fun purchase(
        activity: Activity,
        productItem: ProductItem,
        adMostTag: String,
        onErrorOccurred: (SubscriptionError, Boolean) -> Unit,
        onCompleted: Callback<Boolean>
    ) {
        // Only onCompleted is wrapped, while onErrorOccurred goes straight through, so an error
        // path leaves the cached status untouched.
        manager.purchase(activity, productItem, adMostTag, onErrorOccurred, onCompleted.cacheStatus())
    }
    override fun restore(onErrorOccurred: Callback<SubscriptionError>, onCompleted: Callback<Boolean>) {
        manager.restore(onErrorOccurred, onCompleted.cacheStatus())
    }

    /**
     * Every completed status check, true or false, overwrites the cached status.
     */
    override fun status(entitlement: String, onError: Callback<SubscriptionError>, callback: Callback<Boolean>) {
        manager.status(entitlement, onError, callback.cacheStatus())
    }
}
