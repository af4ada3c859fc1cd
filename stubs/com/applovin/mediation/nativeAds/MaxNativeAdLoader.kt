// Stand-in for AppLovin MAX's MaxNativeAdLoader (AppLovin is not served by the package registries).
// Called by the project: MaxNativeAdLoader(adUnitId, context), setRevenueListener,
// setNativeAdListener, loadAd(view), destroy(ad). Ads never fill: loadAd reports
// onNativeAdLoadFailed(adUnitId, no-fill MaxError) on the main thread.
package com.applovin.mediation.nativeAds

import android.content.Context
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.NoFillMaxError
import com.applovin.sdk.AppLovinSdk

class MaxNativeAdLoader(private val adUnitId: String, private val context: Context) {
    private var revenueListener: MaxAdRevenueListener? = null
    private var nativeAdListener: MaxNativeAdListener? = null

    fun setRevenueListener(listener: MaxAdRevenueListener?) {
        revenueListener = listener
    }

    fun setNativeAdListener(listener: MaxNativeAdListener?) {
        nativeAdListener = listener
    }

    fun loadAd(view: MaxNativeAdView?) {
        AppLovinSdk.mainHandler.post {
            nativeAdListener?.onNativeAdLoadFailed(adUnitId, NoFillMaxError(adUnitId))
        }
    }

    fun destroy(ad: MaxAd?) {
        // No ad is ever loaded here, so there is nothing to release.
    }
}
