// Stand-in for RevenueCat's Package (RevenueCat is not served by the package registries).
// The members the project reads: product, packageType.
package com.revenuecat.purchases

import com.revenuecat.purchases.models.StoreProduct

/**
 * Identity equality, unlike RevenueCat's data class.
 */
class Package(
    val identifier: String,
    val packageType: PackageType,
    val product: StoreProduct,
    val offering: String
) {
    override fun toString(): String = "Package($identifier, $packageType, $product)"
}
