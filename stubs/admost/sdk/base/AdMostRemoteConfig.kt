// Stand-in for AdMost's AdMostRemoteConfig (the AdMost SDK is not served by the package registries).
// No AdMost server is reached, so no key is ever set: every getter answers the caller's default,
// which makes the project's AdmostRCHelper report "not set" and fall back to Firebase.
package admost.sdk.base

class AdMostRemoteConfig private constructor() {

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = defaultValue

    fun getString(key: String, defaultValue: String?): String? = defaultValue

    fun getDouble(key: String, defaultValue: Double): Double = defaultValue

    fun getLong(key: String, defaultValue: Long): Long = defaultValue

    companion object {
        private val instance = AdMostRemoteConfig()

        @JvmStatic
        fun getInstance(): AdMostRemoteConfig = instance
    }
}
