// Stand-in for RevenueCat's PurchaseParams (RevenueCat is not served by the package registries).
// Only the form the project uses: PurchaseParams.Builder(activity, package).build().
package com.revenuecat.purchases

import android.app.Activity

class PurchaseParams private constructor(
    internal val activity: Activity,
    internal val packageToPurchase: Package
) {

    /**
     * Package only; RevenueCat's Builder also takes a StoreProduct.
     */
    class Builder(private val activity: Activity, private val packageToPurchase: Package) {
        fun build(): PurchaseParams = PurchaseParams(activity, packageToPurchase)
    }
}
