// Stand-in for RevenueCat's CustomerInfo, EntitlementInfos and EntitlementInfo (RevenueCat is not
// served by the package registries). The members the project reads: customerInfo.entitlements[id]
// and EntitlementInfo.isActive.
package com.revenuecat.purchases

class EntitlementInfo(val identifier: String, val isActive: Boolean)

/**
 * RevenueCat's version also exposes all and active maps.
 */
class EntitlementInfos(private val all: Map<String, EntitlementInfo>) {
    operator fun get(identifier: String): EntitlementInfo? = all[identifier]
}

class CustomerInfo(val entitlements: EntitlementInfos)
