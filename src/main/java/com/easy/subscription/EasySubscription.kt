/*
 * Acts as the app-wide SubscriptionManager singleton. init must run before any other member,
 * because every override forwards to the lateinit manager, and reading it before init throws. init
 * builds a chain: the provider's manager, wrapped by LoggingSubscriptionManager, and in debug mode
 * wrapped again by DevModeSubscriptionManager. The subscribed flag does not use that chain; it
 * combines debug mode, a host-supplied override and a check on the stored context.
 */
package com.easy.subscription

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log

import com.adjust.sdk.AdjustConfig
import com.jalvibex.easyadutils.extension.isSubscribed

import java.lang.ref.WeakReference

object EasySubscription : SubscriptionManager {
    /**
     * Held weakly and empty at first, so subscribed stays false until init stores the Application
     * here, unless debugMode or subscriptionDisabled says otherwise.
     */
    private var contextRef = WeakReference<Context>(null)
    private lateinit var manager: SubscriptionManager
    private var debugMode: Boolean = false
    /**
     * Host apps can replace this lambda to force subscribed to true; it is evaluated on every
     * read.
     */
    var subscriptionDisabled: () -> Boolean = { false }

    // Without a context the user counts as not subscribed.
    val subscribed: Boolean
        get() = debugMode || subscriptionDisabled.invoke() || contextRef.get()?.isSubscribed()
            ?: false

    fun init(
        context: Application,
        provider: SubscriptionProvider,
        apiKey: String,
        adjustConfig: AdjustConfig,
        debugMode: Boolean = false,
    ) {
        // A second call is ignored, with its provider, key and debugMode, so the first
        // configuration stays in force.
        if (::manager.isInitialized) {
            Log.i(
                EasySubscription::class.java.name,
                "Subscription is already initialized!"
            )
            return
        }

        contextRef = WeakReference(context)
        val providerManager = provider.init(context, apiKey, adjustConfig)
        val loggingManager = LoggingSubscriptionManager(providerManager, contextRef)
        // The dev wrapper sits outside the logging one, so in debug mode purchase, restore and
        // status return before any logging or provider call.
        manager = if (debugMode) {
            DevModeSubscriptionManager(loggingManager)
        } else {
            loggingManager
        }
        // subscribed reads this, so debug builds always count as subscribed.
        this.debugMode = debugMode

        if (debugMode) {
            Log.i(
                EasySubscription::class.java.name,
                "Subscription status check is disabled due to debug mode!"
            )
        } else {
            // Runs one status check for the manager's own entitlement at startup; the result is
            // only logged.
            manager.status(entitlementId, onSuccess = {
                Log.i(
                    javaClass.name,
                    "Subscription status is checked on initialization: $it"
                )
            })
        }
    }

    override val entitlementId: String
        get() = manager.entitlementId

    override fun items(
        name: String,
        onError: (SubscriptionError) -> Unit,
        callback: (List<ProductItem>) -> Unit
    ) = manager.items(name, onError, callback)

    override fun purchase(
        activity: Activity,
        productItem: ProductItem,
        adMostTag: String,
        onErrorOccurred: (SubscriptionError, Boolean) -> Unit,
        onCompleted: (Boolean) -> Unit
    ) = manager.purchase(
        activity,
        productItem,
        adMostTag,
        onErrorOccurred,
        onCompleted
    )

    override fun restore(
        onErrorOccurred: (SubscriptionError) -> Unit,
        onCompleted: (Boolean) -> Unit
    ) = manager.restore(onErrorOccurred, onCompleted)

    override fun status(
        entitlement: String,
        onError: (SubscriptionError) -> Unit,
        callback: (Boolean) -> Unit
    ) = manager.status(entitlement, onError, callback)
}
