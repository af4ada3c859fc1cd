// Stand-in for RevenueCat's Kotlin callback helpers (RevenueCat is not served by the package
// registries): the extension functions getOfferingsWith, getCustomerInfoWith, purchaseWith and
// restorePurchasesWith, called with named onError / onSuccess lambdas. Results arrive on the main
// thread; see Purchases.kt for what they answer.
package com.revenuecat.purchases

import android.util.Log
import com.revenuecat.purchases.models.StoreTransaction

private val ON_ERROR_STUB: (PurchasesError) -> Unit = { Log.e("Purchases", "Unhandled error: $it") }

private val ON_PURCHASE_ERROR_STUB: (PurchasesError, Boolean) -> Unit =
    { error, _ -> Log.e("Purchases", "Unhandled purchase error: $error") }

fun Purchases.getOfferingsWith(
    onError: (error: PurchasesError) -> Unit = ON_ERROR_STUB,
    onSuccess: (offerings: Offerings) -> Unit
) {
    // Never calls onError, unlike RevenueCat on fetch failures.
    Purchases.post { onSuccess(currentOfferings()) }
}

fun Purchases.getCustomerInfoWith(
    onError: (error: PurchasesError) -> Unit = ON_ERROR_STUB,
    onSuccess: (customerInfo: CustomerInfo) -> Unit
) {
    Purchases.post { onSuccess(currentCustomerInfo()) }
}

fun Purchases.restorePurchasesWith(
    onError: (error: PurchasesError) -> Unit = ON_ERROR_STUB,
    onSuccess: (customerInfo: CustomerInfo) -> Unit
) {
    // Nothing was ever bought from a store here, so restoring finds the same customer info.
    Purchases.post { onSuccess(currentCustomerInfo()) }
}

fun Purchases.purchaseWith(
    purchaseParams: PurchaseParams,
    onError: (error: PurchasesError, userCancelled: Boolean) -> Unit = ON_PURCHASE_ERROR_STUB,
    onSuccess: (storeTransaction: StoreTransaction?, customerInfo: CustomerInfo) -> Unit
) {
    val error = purchaseError(purchaseParams)
    // Always fails; RevenueCat runs the store flow and calls onSuccess on a completed purchase.
    Purchases.post { onError(error, false) }
}
