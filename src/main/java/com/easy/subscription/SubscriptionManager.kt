package com.easy.subscription

import admost.sdk.base.AdMost
import android.app.Activity

interface SubscriptionManager : SubscriptionLogging {

    fun items(
        entitlementId: String = "",
        onError: (SubscriptionError) -> Unit = {},
        onSuccess: (List<ProductItem>) -> Unit
    )

    fun purchase(
        activity: Activity,
        item: ProductItem,
        entitlementId: String = "",
        onPurchaseResult: (SubscriptionError, Boolean) -> Unit = { _, _ -> },
        onComplete: (Boolean) -> Unit = {}
    )

    /**
     * Unlike items and purchase, which default to an empty ID, status defaults to the
     * implementation's own entitlementId.
     */
    fun status(
        entitlementId: String = this.entitlementId,
        onError: (SubscriptionError) -> Unit = {},
        onSuccess: (Boolean) -> Unit
    )

    fun restore(
        onError: (SubscriptionError) -> Unit = {},
        onSuccess: (Boolean) -> Unit = {}
    )

    val entitlementId: String

    companion object {

        /**
         * Tracks an in-app purchase with AdMost.
         *
         * @param purchaseData The purchase data/token to track
         * @param orderId Optional order ID associated with the purchase
         * @param price The purchase price
         * @param currency The currency code (e.g., "USD", "EUR")
         * @param adMostTag The AdMost tag for analytics tracking
         */
        fun trackIAPWithAdMost(
            purchaseData: String,
            orderId: String?,
            price: Double,
            currency: String,
            adMostTag: String
        ) {
            // The single tag is wrapped in a one-element array, as trackIAP takes an array of
            // tags.
            AdMost.getInstance()
                .trackIAP(purchaseData, orderId, price, currency, arrayOf(adMostTag), false)
        }

    }

    fun trackIAPWithAdMost(
        purchaseData: String,
        orderId: String?,
        price: Double,
        currency: String,
        adMostTag: String
    ) {
        // Qualified with the interface name so the call reaches the companion function;
        // unqualified, it would resolve to this member and recurse forever.
        SubscriptionManager.trackIAPWithAdMost(
            purchaseData,
            orderId,
            price,
            currency,
            adMostTag
        )
    }
}
