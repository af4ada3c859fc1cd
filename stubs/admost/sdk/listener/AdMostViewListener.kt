// Stand-in for AdMost's AdMostViewListener, the banner/native listener (the AdMost SDK is not served
// by the package registries).
package admost.sdk.listener

import android.view.View

interface AdMostViewListener {
    fun onReady(network: String, cpm: Int, adView: View)
    fun onFail(errorCode: Int)
    fun onClick(network: String)
}
