/*
 * Runs an AppLovin MAX interstitial through the shared BaseInters flow. load() starts SDK init
 * when needed, creates a new MaxInterstitialAd and routes its callbacks to the base class hooks,
 * the listener and the impression listener. When the ad is shown for any event other than
 * ShowWithFrequency, a RedirectDialog opens. That dialog is kept in redirectDialog so
 * onCurrentActivityDestroyed can dismiss it. The interstitial field is cleared after the ad is
 * hidden or fails to load, so each show needs a fresh load.
 */
package com.jalvibex.applovin

import android.app.Activity
import android.content.Context

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.sdk.AppLovinSdk
import com.jalvibex.easyad.config.EasyAdPreferences
import com.jalvibex.easyad.inters.BaseInters
import com.jalvibex.easyad.inters.IntersEvent

class AppLovinInters : BaseInters<AppLovinInters, MaxInterstitialAd> {
    constructor() : super()

    constructor(activity: Activity) : super() { this.activity = activity }

    private var applovinTag: String? = null

    /**
     * Holds the last RedirectDialog opened on display and is replaced each time an ad is shown
     * outside ShowWithFrequency.
     */
    var redirectDialog: RedirectDialog? = null

    override fun clearMenuClickCountAfterResumeAd(clearKey: String): AppLovinInters {
        return this
    }

    override fun displayInters() {
        interstitial?.showAd(applovinTag)
    }

    override fun isIntersLoaded(): Boolean {
        return interstitial?.isReady ?: false
    }

    override fun onCurrentActivityDestroyed(activity: Activity?) {
        // Dismisses the dialog when the hosting activity is destroyed.
        redirectDialog?.dismiss()
    }

    fun setTag(applovinTag: String?): AppLovinInters {
        this.applovinTag = applovinTag
        return this
    }

    override fun load(): AppLovinInters {
        return commonLoad {
            // Initialize the SDK if needed; the ad is requested either way.
            if(!initialized){
                AppLovinManager(activity as Context).init { initialized = true }
            }
            val intersId = getIntersId("APPLOVIN_TEST_INTERS_ID")
            // Unlike the app open ad, this passes the AppLovinSdk instance obtained for the
            // activity.
            interstitial = MaxInterstitialAd(intersId, AppLovinSdk.getInstance(activity), activity)
            interstitial?.setListener(object : MaxAdListener {
                override fun onAdDisplayed(ad: MaxAd) {
                    showed = true

                    if(currentIntersEvent is IntersEvent.ShowWithFrequency){
                        // Frequency-driven shows set the shared preference flag and skip the
                        // redirect dialog.
                        EasyAdPreferences.menuClickIntersDisplaying = true
                    }
                    else{
                        activity?.let {
                            val dialog = RedirectDialog(it)
                            dialog.show()
                            redirectDialog = dialog
                        }
                    }
                    writeLog("The admost inters was shown.")
                    listener?.onShown(ad.networkName)
                }

                override fun onAdHidden(ad: MaxAd) {
                    interstitial?.destroy()
                    // Nulled so isIntersLoaded returns false until load runs again.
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

                    // Revenue per impression times 1000 gives the CPM; for example, 0.004 becomes
                    // 4.0.
                    impressionListener?.onCpmReady((ad.revenue * 1000f).toFloat())
                }

            })
            interstitial?.loadAd()
        }
    }
}
