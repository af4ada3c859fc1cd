// Stand-in for AdMost's AdMostInterstitial (the AdMost SDK is not served by the package registries).
// Called by the project: AdMostInterstitial(activity, zoneId, listener), refreshAd(Boolean),
// isLoaded, isDestroyed, destroy(), show(), show(tag).
// Ads never fill: refreshAd reports onFail(AdMost.AD_ERROR_NO_FILL) to the listener on the main
// thread; isLoaded stays false and show does nothing.
package admost.sdk

import admost.sdk.base.AdMost
import admost.sdk.listener.AdMostAdListener
import android.app.Activity

class AdMostInterstitial(
    private val activity: Activity?,
    private val zoneId: String,
    private val listener: AdMostAdListener?
) {
    val isLoaded: Boolean
        get() = false

    var isDestroyed: Boolean = false
        private set

    fun refreshAd(forceRefresh: Boolean) {
        if (isDestroyed) return
        AdMost.postToMain {
            if (!isDestroyed) listener?.onFail(AdMost.AD_ERROR_NO_FILL)
        }
    }

    fun show() {
        show(null)
    }

    fun show(tag: String?) {
        // Nothing was loaded, so there is nothing to show.
    }

    fun destroy() {
        isDestroyed = true
    }
}
