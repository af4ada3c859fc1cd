// Stand-in for RevenueCat's Offerings and Offering (RevenueCat is not served by the package
// registries). The members the project reads: Offerings.current, Offerings[identifier],
// Offering.availablePackages.
package com.revenuecat.purchases

class Offering(val identifier: String, val availablePackages: List<Package>)

/**
 * all is private here; RevenueCat's Offerings exposes it.
 */
class Offerings(val current: Offering?, private val all: Map<String, Offering>) {
    operator fun get(identifier: String): Offering? = all[identifier]
}
