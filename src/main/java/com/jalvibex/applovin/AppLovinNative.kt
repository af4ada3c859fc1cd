/*
 * Loads an AppLovin MAX native ad into a layout picked by native type and shows it inside a
 * NativeContainer. init builds the loader and ad view, styles the button, and starts the load. The
 * inner listener stores the result in NativeHolder and fills any container parked there. putInto
 * shows a stored ad at once, or parks its container until a load finishes. NativeHolder is a
 * single shared object, so this state is shared by every instance.
 */
package com.jalvibex.applovin

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.google.android.material.button.MaterialButton
import com.jalvibex.easyad.natives.BaseNative
import com.jalvibex.easyad.natives.NativeContainer
import com.jalvibex.easyad.writeLog
import com.jalvibex.easyadutils.utilities.EasyAdConstants
import com.jalvibex.easyadutils.utilities.EasyAdUtils

class AppLovinNative(activity: Activity) :
    BaseNative<AppLovinNative, MaxAd>(), MaxAdRevenueListener {
    /**
     * Set only in the SDK init callback, so each new instance calls AppLovinManager.init at least
     * once.
     */
    private var initialized = false
    private var nativeType: EasyAdConstants.NATIVE_TYPE? = null
    private var maxNativeAdView: MaxNativeAdView? = null
    private var nativeAdLoader: MaxNativeAdLoader? = null
    private var applovinTag: String? = null

    init {
        this.activity = activity
    }

    /**
     * Each layout from getNativeLayout is expected to contain these view ids.
     */
    private fun createMaxNativeAdView(type: EasyAdConstants.NATIVE_TYPE): MaxNativeAdView {
        val layoutResId = getNativeLayout(type)
        val binder = MaxNativeAdViewBinder.Builder(layoutResId)
            .setTitleTextViewId(R.id.ad_headline)
            .setBodyTextViewId(R.id.ad_body)
            .setIconImageViewId(R.id.ad_app_icon)
            .setMediaContentViewGroupId(R.id.ad_image)
            .setOptionsContentViewGroupId(R.id.ad_privacy_icon)
            .setCallToActionButtonId(R.id.ad_call_to_action)
            .build()
        // activity comes from the init block or from the last putInto call.
        return MaxNativeAdView(binder, activity as Context)
    }

    /**
     * Any NATIVE_TYPE other than these four falls back to the banner layout.
     */
    private fun getNativeLayout(type: EasyAdConstants.NATIVE_TYPE): Int {
        return when (type) {
            EasyAdConstants.NATIVE_TYPE.NATIVE_BANNER -> R.layout.applovin_native_banner
            EasyAdConstants.NATIVE_TYPE.NATIVE_120 -> R.layout.applovin_native_120
            EasyAdConstants.NATIVE_TYPE.NATIVE_LARGE -> R.layout.applovin_native_large
            EasyAdConstants.NATIVE_TYPE.NATIVE_XL -> R.layout.applovin_native_xl
            else -> R.layout.applovin_native_banner
        }
    }

    override fun onAdRevenuePaid(ad: MaxAd) {
        // Ad revenue
    }

    override fun init(layout: LinearLayout?, nativeType: EasyAdConstants.NATIVE_TYPE?) {
        this.nativeType = nativeType
        if (!initialized) {
            // The ad load below does not wait for this callback.
            AppLovinManager(activity as Context).init {
                initialized = true
            }
        }
        Log.d("EASYAD", "init: native loading now!....")
        println("EASYAD native")
        // The loader takes the ad unit id when it is built, so the id must be resolved first.
        adUnitId = getNativeId("APPLOVIN_TEST_ID")

        // Each init call builds a new loader and a new listener, so tracking of the previous ad
        // starts over.
        nativeAdLoader = MaxNativeAdLoader(adUnitId, activity as Context)

        nativeAdLoader?.setRevenueListener(this)
        // The listener holds the loader so it can destroy the ad it replaces.
        nativeAdLoader?.setNativeAdListener(NativeAdEventListener(nativeAdLoader!!))

        // A null type means the large layout here, not the banner fallback used in getNativeLayout.
        maxNativeAdView = createMaxNativeAdView(nativeType ?: EasyAdConstants.NATIVE_TYPE.NATIVE_LARGE)
        val button = maxNativeAdView!!.callToActionButton
        val adAttribution = maxNativeAdView!!.findViewById<TextView?>(R.id.ad_attribution)
        // The cast needs every native layout to use a MaterialButton for ad_call_to_action.
        // Otherwise it throws ClassCastException.
        setButtonColor(button as MaterialButton, adAttribution)
        setButtonCornerRadius(button)
        setButtonTextFont(button)
        // The SDK renders into this prepared view, and the listener later stores this same view.
        nativeAdLoader?.loadAd(maxNativeAdView!!)
    }

    override fun putInto(nativeContainer: NativeContainer) {
        this.activity = nativeContainer.activity
        // Only onNativeAdLoaded sets this, so null means no load has finished yet.
        val config = NativeHolder.loadedApplovinNativeConfig
        if (config != null) {
            clearContainer(nativeContainer)
            // ecpm is revenue times 1000, truncated: a revenue of 0.0042 gives 4.
            impressionListener?.onCpmReady(config.ecpm.toFloat())
            emitNativeDisplayedEvent()
            show(config, nativeContainer)
        } else {
            // Only one container can wait, so a second putInto before a load replaces the first.
            NativeHolder.pendingContainer = nativeContainer
        }
    }

    private fun show(config: LoadedApplovinNativeConfig, container: NativeContainer) {
        val nativeView = config.adView
        container.container.removeAllViews()
        linearLayoutParent = LinearLayout(activity)

        EasyAdUtils.setInitialHeightForNative(linearLayoutParent!!, container.nativeType)
        (nativeView.parent as? ViewGroup)?.removeView(nativeView)
        linearLayoutParent!!.addView(nativeView)

        // The ad sits between two borders: border, ad, border.
        container.container.apply {
            addView(EasyAdUtils.getBorder(activity!!))
            addView(linearLayoutParent)
            addView(EasyAdUtils.getBorder(activity!!))
        }
    }

    /**
     * Returns this so calls can be chained. The tag is used only in the load failure log.
     */
    fun setTag(applovinTag: String?): AppLovinNative {
        this.applovinTag = applovinTag
        return this
    }

    private inner class NativeAdEventListener(private val loader: MaxNativeAdLoader) :
        MaxNativeAdListener() {
        private var previousAd: MaxAd? = null

        override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
            super.onNativeAdLoaded(maxNativeAdView, ad)
            writeLog(activity, "", "","applovin native loaded")
            emitNativeLoadedEvent()
            // The ad that is being replaced is destroyed through the loader that loaded it.
            if (previousAd != null) {
                loader.destroy(previousAd)
            }
            previousAd = ad
            NativeHolder.loadedMaxAd = ad
            // The stored view is the maxNativeAdView field, the same view that was passed to
            // loadAd.
            NativeHolder.loadedApplovinNativeConfig = LoadedApplovinNativeConfig(
                ad.networkName,
                (ad.revenue * 1000).toInt(),
                maxNativeAdView as View
            )

            NativeHolder.pendingContainer?.let { pending ->
                NativeHolder.pendingContainer = null
                putInto(pending)
            }
        }

        override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
            super.onNativeAdLoadFailed(adUnitId, error)
            // A container parked in NativeHolder stays parked after a failure.
            emitNativeFailedEvent()
            // Without a tag from setTag, an empty tag is logged.
            writeLog(activity, applovinTag ?: "", message = adUnitId + " " + error.message)
        }

        override fun onNativeAdClicked(ad: MaxAd) {
            super.onNativeAdClicked(ad)
        }

        override fun onNativeAdExpired(ad: MaxAd) {
            super.onNativeAdExpired(ad)
        }
    }
}
