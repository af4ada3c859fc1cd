// Stand-in for RevenueCat's Price (RevenueCat is not served by the package registries).
// The members the project reads: formatted, amountMicros, currencyCode.
package com.revenuecat.purchases.models

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class Price(val formatted: String, val amountMicros: Long, val currencyCode: String) {

    override fun toString(): String = formatted

    companion object {
        /** A price of [amount] in [currencyCode], formatted for the device's locale. */
        @JvmStatic
        fun of(amount: Double, currencyCode: String): Price {
            // Formatted locally for the device locale; RevenueCat takes formatted from the store.
            val format = NumberFormat.getCurrencyInstance(Locale.getDefault())
            format.currency = Currency.getInstance(currencyCode)
            return Price(format.format(amount), Math.round(amount * 1_000_000), currencyCode)
        }
    }
}
