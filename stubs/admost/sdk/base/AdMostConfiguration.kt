// Stand-in for AdMost's AdMostConfiguration (the AdMost SDK is not served by the package registries).
// Only the builder form the project uses: AdMostConfiguration.Builder(activity, appId).build().
package admost.sdk.base

import android.app.Activity

class AdMostConfiguration private constructor(
    internal val activity: Activity,
    internal val appId: String
) {

    class Builder(private val activity: Activity, private val appId: String) {
        fun build(): AdMostConfiguration = AdMostConfiguration(activity, appId)
    }
}
