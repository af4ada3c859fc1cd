// Stand-in for AdMost's AdMostAdListener, the interstitial listener (the AdMost SDK is not served by
// the package registries). All seven callbacks are implemented by the project's AdmostInters.
package admost.sdk.listener

interface AdMostAdListener {
    fun onReady(network: String, cpm: Int)
    fun onFail(errorCode: Int)
    fun onDismiss(network: String)
    fun onComplete(network: String)
    fun onShown(network: String)
    fun onClicked(network: String)
    fun onStatusChanged(status: Int)
}
