// Stand-in for AppLovin MAX's MaxAdView, the banner view (AppLovin is not served by the package
// registries). A plain FrameLayout; called by the project: MaxAdView(adUnitId, activity),
// setListener, loadAd. Ads never fill: loadAd reports onAdLoadFailed(adUnitId, no-fill MaxError)
// on the main thread and the view stays empty.
package com.applovin.mediation.ads

import android.content.Context
import android.widget.FrameLayout
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.NoFillMaxError
import com.applovin.sdk.AppLovinSdk

class MaxAdView(private val adUnitId: String, context: Context?) :
    FrameLayout(requireNotNull(context) { "MaxAdView needs a context" }) {

    private var listener: MaxAdViewAdListener? = null

    fun setListener(listener: MaxAdViewAdListener?) {
        this.listener = listener
    }

    fun loadAd() {
        AppLovinSdk.mainHandler.post {
            listener?.onAdLoadFailed(adUnitId, NoFillMaxError(adUnitId))
        }
    }
}
