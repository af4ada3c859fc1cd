// Stand-in for AppLovin MAX's MaxInterstitialAd (AppLovin is not served by the package registries).
// Called by the project: MaxInterstitialAd(adUnitId, sdk, activity), setListener, loadAd, isReady,
// showAd(placement), destroy. Ads never fill: loadAd reports onAdLoadFailed(adUnitId, no-fill
// MaxError) on the main thread; isReady stays false and showAd does nothing.
package com.applovin.mediation.ads

import android.app.Activity
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.NoFillMaxError
import com.applovin.sdk.AppLovinSdk

class MaxInterstitialAd(
    private val adUnitId: String,
    private val sdk: AppLovinSdk,
    private val activity: Activity?
) {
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
