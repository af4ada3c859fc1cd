// Stand-in for RevenueCat's PurchasesConfiguration (RevenueCat is not served by the package
// registries). Only the form the project uses: PurchasesConfiguration.Builder(context, apiKey).build().
package com.revenuecat.purchases

import android.content.Context

class PurchasesConfiguration private constructor(
    internal val context: Context,
    internal val apiKey: String
) {

    /**
     * RevenueCat's Builder also offers appUserID and other options.
     */
    class Builder(private val context: Context, private val apiKey: String) {
        fun build(): PurchasesConfiguration = PurchasesConfiguration(context, apiKey)
    }
}
