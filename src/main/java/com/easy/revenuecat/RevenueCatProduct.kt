/*
 * Adapts a RevenueCat Package to the app's ProductItem so the subscription layer never handles
 * RevenueCat types. Text fields and duration are read once at construction, while price fields are
 * read from the package's product on each access.
 */
package com.easy.revenuecat

import com.easy.subscription.DurationType
import com.easy.subscription.ProductItem
import com.revenuecat.purchases.Package

internal class RevenueCatProduct(val revenueCatPackage: Package) : ProductItem {

    private val productId = revenueCatPackage.product.id
    private val productName = revenueCatPackage.product.title
    private val productDescription = revenueCatPackage.product.description
    private val productTitle = revenueCatPackage.product.description
    /**
     * Custom, unknown and unlisted package types all become DurationType.UNKNOWN, so such items
     * never count as bestPrice.
     */
    private val durationType = revenueCatPackage.packageType.toDurationType()

    override val id: String
        get() = productId
    override val name: String
        get() = productName
    override val title: String
        get() = productTitle
    override val description: String
        get() = productDescription
    override val type: DurationType
        get() = durationType
    override val priceAmount: Double
        get() = (revenueCatPackage.product).price.amountMicros.toDouble()
    override val currency: String
        get() = (revenueCatPackage.product).price.currencyCode
    override val formattedPrice: String
        get() = (revenueCatPackage.product).price.formatted
    override val bestPrice: Boolean
        get() = type == DurationType.ANNUAL
}
