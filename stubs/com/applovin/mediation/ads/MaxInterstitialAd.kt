// Stand-in for AppLovin MAX's MaxInterstitialAd (AppLovin is not served by the package registries).
// Called by the project: MaxInterstitialAd(adUnitId, sdk, activity), setListener, loadAd, isReady,
// showAd(placement), destroy; see FullscreenAd.
package com.applovin.mediation.ads

import android.app.Activity
import com.applovin.sdk.AppLovinSdk

class MaxInterstitialAd(
    adUnitId: String,
    private val sdk: AppLovinSdk,
    private val activity: Activity?
) : FullscreenAd(adUnitId)
