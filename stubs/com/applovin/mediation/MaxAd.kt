// Stand-in for AppLovin MAX's MaxAd (AppLovin is not served by the package registries).
// The members the project reads: networkName, dspName, revenue. No ad ever fills here, so the
// stand-ins never create one.
package com.applovin.mediation

interface MaxAd {
    val networkName: String
    val dspName: String?
    val revenue: Double
}
