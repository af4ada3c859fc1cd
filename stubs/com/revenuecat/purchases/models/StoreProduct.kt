// Stand-in for RevenueCat's StoreProduct (RevenueCat is not served by the package registries).
// The members the project reads: id, title, description, price.
package com.revenuecat.purchases.models

/**
 * RevenueCat's is an interface.
 */
class StoreProduct(
    val id: String,
    val title: String,
    val description: String,
    val price: Price
) {
    override fun toString(): String = "StoreProduct($id, $price)"
}
