// Stand-in for RevenueCat's PackageType (RevenueCat is not served by the package registries); the
// values the project maps.
package com.revenuecat.purchases

/**
 * Lacks RevenueCat's identifier property.
 */
enum class PackageType {
    UNKNOWN,
    CUSTOM,
    LIFETIME,
    ANNUAL,
    SIX_MONTH,
    THREE_MONTH,
    TWO_MONTH,
    MONTHLY,
    WEEKLY
}
