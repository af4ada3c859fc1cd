/*
 * Wraps the RevenueCat Purchases singleton behind the app's SubscriptionManager, covering offering
 * lookup, purchase, restore and status checks. Each operation makes one asynchronous RevenueCat
 * call, logs and forwards any failure as a SubscriptionError, and otherwise hands results to the
 * caller's callback. Purchase, restore and status all report success as whether the "premium"
 * entitlement is active on the returned CustomerInfo. Purchases must already be configured, which
 * RevenueCatSubscriptionProvider.init does before it returns a manager.
 */
package com.easy.revenuecat

import android.app.Activity
import com.easy.subscription.ProductItem
import com.easy.subscription.SubscriptionError
import com.easy.subscription.SubscriptionManager
import com.easy.subscription.SubscriptionProvider
import com.easy.subscription.DurationType
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.getCustomerInfoWith
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.purchaseWith
import com.revenuecat.purchases.restorePurchasesWith

/**
 * Public entry point to the single provider instance, since the provider class itself is internal.
 */
val RevenueCatProvider: SubscriptionProvider = RevenueCatSubscriptionProvider.instance

/**
 * The else branch maps any PackageType not listed here to UNKNOWN.
 */
internal fun PackageType.toDurationType(): DurationType = when (this) {
    PackageType.UNKNOWN -> DurationType.UNKNOWN
    PackageType.CUSTOM -> DurationType.UNKNOWN
    PackageType.LIFETIME -> DurationType.LIFE_TIME
    PackageType.ANNUAL -> DurationType.ANNUAL
    PackageType.SIX_MONTH -> DurationType.SIX_MONTH
    PackageType.THREE_MONTH -> DurationType.THREE_MONTH
    PackageType.TWO_MONTH -> DurationType.TWO_MONTH
    PackageType.MONTHLY -> DurationType.MONTHLY
    PackageType.WEEKLY -> DurationType.WEEKLY
    else -> DurationType.UNKNOWN
}

/**
 * Carries the numeric value of RevenueCat's error code and its message, so callers receive no
 * RevenueCat types.
 */
internal fun PurchasesError.toSubscriptionError(): SubscriptionError =
    SubscriptionError(code.code, message)

internal class RevenueCatSubscriptionManager : SubscriptionManager {

    override val entitlementId: String = "premium"

    private fun hasActiveEntitlement(info: CustomerInfo): Boolean {
        // A missing entitlement yields null, and comparing with true turns both null and inactive
        // into false.
        return info.entitlements[entitlementId]?.isActive == true
    }

    // An empty name selects the current offering; any other name looks the offering up by
    // identifier. If that offering or its package list is null, neither callback runs.
    override fun items(name: String, onError: (SubscriptionError) -> Unit, callback: (List<ProductItem>) -> Unit) {
        Purchases.sharedInstance.getOfferingsWith(
            onError = { error ->
                logItemsFetchError(error.message)
                onError(error.toSubscriptionError())
            },
            onSuccess = {
                val offering = if (name.isEmpty()) {
                    it.current
                } else {
                    it[name]
                }
                offering?.availablePackages?.let { packages ->
                    logItemsFetchResult(packages.size)
                    val items = packages.map(::RevenueCatProduct)
                    callback(items)
                }
            }
        )
    }

    override fun purchase(
        activity: Activity,
        productItem: ProductItem,
        adMostTag: String,
        onErrorOccurred: (SubscriptionError, Boolean) -> Unit,
        onCompleted: (Boolean) -> Unit
    ) {
        // Only items built by this module carry a Package; for any other ProductItem the method
        // returns without calling either callback.
        val revenueCatItem = if (productItem is RevenueCatProduct) productItem else return
        val purchaseParams = PurchaseParams.Builder(activity, revenueCatItem.revenueCatPackage).build()
        Purchases.sharedInstance.purchaseWith(purchaseParams,
            onError = { error, userCancelled ->
                logSubscriptionError(entitlementId, error.message)
                onErrorOccurred(error.toSubscriptionError(), userCancelled)
            },
            onSuccess = { storeTransaction, customerInfo ->
                val isSuccess = hasActiveEntitlement(customerInfo)
                logPurchase(isSuccess)
                onCompleted(isSuccess)
                if (isSuccess) {
                    // Runs only on success, after onCompleted, and relies on storeTransaction
                    // being non-null; it sends the bought package's price micros and currency
                    // together with the caller's tag.
                    trackIAPWithAdMost(
                        storeTransaction!!.originalJson.toString(),
                        storeTransaction.signature,
                        (revenueCatItem.revenueCatPackage.product).price.amountMicros.toDouble(),
                        (revenueCatItem.revenueCatPackage.product).price.currencyCode,
                        adMostTag
                    )
                }
            }
        )
    }

    // A restore that succeeds but leaves no active entitlement still calls onCompleted(false)
    // rather than the error callback.
    override fun restore(onErrorOccurred: (SubscriptionError) -> Unit, onCompleted: (Boolean) -> Unit) {
        Purchases.sharedInstance.restorePurchasesWith(
            onError = {
                logRestoreError(entitlementId, it.message)
                onErrorOccurred(it.toSubscriptionError())
            },
            onSuccess = {
                val isSuccess = hasActiveEntitlement(it)
                logRestore(isSuccess, entitlementId)
                onCompleted(isSuccess)
            })
    }

    // The result comes from hasActiveEntitlement, which checks entitlementId; the entitlement
    // argument is used only in the log calls.
    override fun status(entitlement: String, onError: (SubscriptionError) -> Unit, callback: (Boolean) -> Unit) {
        Purchases.sharedInstance.getCustomerInfoWith(
            onError = {
                logSubscriptionError(entitlement, it.message)
                onError(it.toSubscriptionError())
            },
            onSuccess = {
                val isSuccess = hasActiveEntitlement(it)
                logSubscriptionStatus(isSuccess, entitlement)
                callback(isSuccess)
            })
    }

}
