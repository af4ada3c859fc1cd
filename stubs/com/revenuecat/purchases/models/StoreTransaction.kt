// Stand-in for RevenueCat's StoreTransaction (RevenueCat is not served by the package registries).
// The members the project reads: originalJson, signature. Purchases never complete here, so the
// stand-in never creates one.
package com.revenuecat.purchases.models

import org.json.JSONObject

/**
 * RevenueCat's has many more fields.
 */
class StoreTransaction(val originalJson: JSONObject, val signature: String?)
