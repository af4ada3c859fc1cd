// Stand-in for AdMost's AdMostInitListener (the AdMost SDK is not served by the package registries).
package admost.sdk.listener

interface AdMostInitListener {
    fun onInitCompleted()
    fun onInitFailed(errorCode: Int)
}
