/*
 * Wraps an AppLovin MAX app open ad in the shared BaseInters flow, so it loads, reports and shows
 * like an interstitial. load() runs inside commonLoad. It starts SDK init when the initialized
 * flag is unset, builds a fresh MaxAppOpenAd and attaches a listener that turns MAX callbacks into
 * base class hooks and listener events. displayInters() and isIntersLoaded() both read the
 * interstitial field. The listener clears that field after the ad is hidden or fails to load, so
 * the ad must be loaded again before each show.
 */
package com.jalvibex.applovin

import android.app.Activity
import android.content.Context

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.jalvibex.easyad.config.EasyAdPreferences
import com.jalvibex.easyad.inters.BaseInters
import com.jalvibex.easyad.inters.IntersEvent

class AppLovinAppOpen : BaseInters<AppLovinAppOpen, MaxAppOpenAd> {
    constructor() : super()

    constructor(activity: Activity) : super() { this.activity = activity }

    private var applovinTag: String ?= null

    /**
     * Has no effect for this ad type and returns the same instance, so chained calls still work.
     */
    override fun clearMenuClickCountAfterResumeAd(clearKey: String): AppLovinAppOpen {
        return this
    }

    override fun displayInters() {
        // Shows with the placement tag from setTag and does nothing while no ad object exists.
        interstitial?.showAd(applovinTag)
    }

    override fun isIntersLoaded(): Boolean {
        return interstitial?.isReady ?: false
    }

    fun setTag(applovinTag: String?): AppLovinAppOpen {
        this.applovinTag = applovinTag
        return this
    }

    override fun load(): AppLovinAppOpen {
        return commonLoad {
            // Initialize the SDK if needed; the ad is requested either way.
            if(!initialized){
                AppLovinManager(activity as Context).init { initialized = true }
            }
            val intersId = getIntersId("APPLOVIN_TEST_ID")

            interstitial = MaxAppOpenAd(intersId, activity as Context)
            interstitial?.setListener(object : MaxAdListener {
                override fun onAdDisplayed(ad: MaxAd) {
                    showed = true

                    if(currentIntersEvent is IntersEvent.ShowWithFrequency){
                        EasyAdPreferences.menuClickIntersDisplaying = true
                    }
                    writeLog("The admost inters was shown.")
                    listener?.onShown(ad.networkName)
                }

                override fun onAdHidden(ad: MaxAd) {
                    interstitial?.destroy()
                    // Cleared so isIntersLoaded reports false and the next load builds a new ad
                    // object.
                    interstitial = null

                    onAdDismissed(ad.dspName)
                }

                override fun onAdClicked(ad: MaxAd) {
                    writeLog("The admost inters is clicked.")
                    listener?.onClicked(ad.dspName)
                }

                override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                    interstitial?.destroy()
                    interstitial = null

                    onAdFailed(error.message, error.code)
                }

                override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                    onAdFailed(error.message, error.code)
                }

                override fun onAdLoaded(ad: MaxAd) {
                    onAdLoaded()
                    // MAX reports revenue per impression, so multiplying by 1000 gives the CPM;
                    // for example, 0.0025 becomes 2.5.
                    impressionListener?.onCpmReady((ad.revenue * 1000f).toFloat())
                }

            })
            interstitial?.loadAd()
        }
    }
}
