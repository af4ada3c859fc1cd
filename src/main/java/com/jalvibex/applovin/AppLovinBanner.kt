/*
 * Builds an AppLovin MAX banner view, adds it to the activity's content root and loads it. It
 * forwards load, failure and display callbacks to the BaseBanner event emitters. All of the work
 * happens in init(). Pause, resume and destroy are empty, and the other listener callbacks are
 * ignored.
 */
package com.jalvibex.applovin

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.jalvibex.easyad.banner.BaseBanner

class AppLovinBanner : BaseBanner<AppLovinBanner, MaxAdView> {
    constructor() : super()

    constructor(activity: Activity) : super() { this.activity = activity }

    private var applovinTag: String?   = null
    private var initialized: Boolean   = false

    override fun pause(activity2: Activity) {

    }

    override fun destroy(activity2: Activity) {

    }

    override fun resume(activity2: Activity) {

    }

    override fun init(bannerContainer: LinearLayout) {
        // Initialize the SDK if needed; the banner is requested either way.
        if(!initialized){
            // initialized is this banner's own field, so every new AppLovinBanner instance starts
            // SDK init again.
            AppLovinManager(activity as Context).init { initialized = true }
        }
        val bannerId = getBannerId("APPLOVIN_TEST_ID")
        val adView = MaxAdView(bannerId, activity)
        adView.setListener(object : MaxAdListener, MaxAdViewAdListener {
            override fun onAdDisplayed(ad: MaxAd) {
                emitBannerDisplayedEvent()
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {

            }

            override fun onAdHidden(ad: MaxAd) {

            }

            override fun onAdClicked(ad: MaxAd) {

            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                emitBannerFailedEvent()
            }

            override fun onAdLoaded(ad: MaxAd) {
                emitBannerLoadedEvent()
            }

            override fun onAdExpanded(ad: MaxAd) {

            }

            override fun onAdCollapsed(ad: MaxAd) {

            }

        })

        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = activity?.resources?.getDimensionPixelSize(R.dimen.banner_height)
        // Layout params are set only when an activity is present to resolve the pixel height from
        // the banner_height dimension; width fills the parent.
        adView.layoutParams =
            if (height != null) FrameLayout.LayoutParams(width, height) else null
        // The banner goes into the activity's content root, not into the bannerContainer argument.
        val rootView = activity?.findViewById<ViewGroup>(android.R.id.content)
        rootView?.addView(adView)
        // The listener is set before loading starts, so load and failure callbacks reach the
        // emitters.
        adView.loadAd()
    }

    fun setTag(applovinTag: String?): AppLovinBanner {
        this.applovinTag = applovinTag
        return this
    }
}
