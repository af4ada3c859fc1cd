package com.easy.subscription

import android.content.Context
import com.adjust.sdk.AdjustConfig

/**
 * Builds the SubscriptionManager from a context, an app token and an Adjust configuration.
 */
interface SubscriptionProvider {
    /**
     * Initialize the subscription manager with the given context and configuration
     * @param context Context
     * @param appToken Token passed to the provider
     * @param adjustConfig Adjust configuration
     * @return Initialized SubscriptionManager instance
     */
    fun init(
        context: Context,
        appToken: String,
        adjustConfig: AdjustConfig
    ): SubscriptionManager
}
