// Stand-in for AppLovin MAX's MaxAppOpenAd (AppLovin is not served by the package registries).
// Called by the project: MaxAppOpenAd(adUnitId, context), setListener, loadAd, isReady,
// showAd(placement), destroy; see FullscreenAd.
package com.applovin.mediation.ads

import android.content.Context

class MaxAppOpenAd(adUnitId: String, private val context: Context) : FullscreenAd(adUnitId)
