// Stand-in for AppLovin MAX's MaxAdViewAdListener, the banner listener (AppLovin is not served by
// the package registries).
package com.applovin.mediation

interface MaxAdViewAdListener : MaxAdListener {
    fun onAdExpanded(ad: MaxAd)
    fun onAdCollapsed(ad: MaxAd)
}
