// Stand-in for AdMost's AdMostView, the banner/native ad loader (the AdMost SDK is not served by
// the package registries). Called by the project: AdMostView(activity, zoneId, listener, binder?),
// load(), load(tag), pause(), resume(), destroy().
// Ads never fill: load reports onFail(AdMost.AD_ERROR_NO_FILL) to the listener on the main thread.
package admost.sdk

import admost.sdk.base.AdMost
import admost.sdk.listener.AdMostViewListener
import android.app.Activity

class AdMostView(
    private val activity: Activity?,
    private val zoneId: String,
    private val listener: AdMostViewListener?,
    private val binder: AdMostViewBinder?
) {
    private var isDestroyed = false
    private var isPaused = false

    fun load() {
        load(null)
    }

    fun load(tag: String?) {
        if (isDestroyed) return
        AdMost.postToMain {
            if (!isDestroyed) listener?.onFail(AdMost.AD_ERROR_NO_FILL)
        }
    }

    fun pause() {
        isPaused = true
    }

    fun resume() {
        isPaused = false
    }

    fun destroy() {
        isDestroyed = true
    }
}
