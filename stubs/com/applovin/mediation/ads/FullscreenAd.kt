// Stand-in for what AppLovin MAX's full-screen ads (MaxAppOpenAd, MaxInterstitialAd) share: ads
// never fill, so loadAd reports onAdLoadFailed(adUnitId, no-fill MaxError) on the main thread;
// isReady stays false and showAd does nothing.
package com.applovin.mediation.ads

import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.NoFillMaxError
import com.applovin.sdk.AppLovinSdk

abstract class FullscreenAd internal constructor(private val adUnitId: String) {
    private var listener: MaxAdListener? = null
    private var destroyed = false

    val isReady: Boolean
        get() = false

    fun setListener(listener: MaxAdListener?) {
        this.listener = listener
    }

    fun loadAd() {
        if (destroyed) return
        AppLovinSdk.mainHandler.post {
            if (!destroyed) listener?.onAdLoadFailed(adUnitId, NoFillMaxError(adUnitId))
        }
    }

    fun showAd(placement: String?) {
        // Nothing was loaded, so there is nothing to show.
    }

    fun destroy() {
        destroyed = true
        listener = null
    }
}
