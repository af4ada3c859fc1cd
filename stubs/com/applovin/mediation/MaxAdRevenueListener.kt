// Stand-in for AppLovin MAX's MaxAdRevenueListener (AppLovin is not served by the package
// registries).
package com.applovin.mediation

interface MaxAdRevenueListener {
    fun onAdRevenuePaid(ad: MaxAd)
}
