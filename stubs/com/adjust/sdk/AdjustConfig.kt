// Stand-in for Adjust v4's AdjustConfig (Adjust is not served by the package registries).
// Called by the project: AdjustConfig(context, appToken, environment), ENVIRONMENT_SANDBOX /
// ENVIRONMENT_PRODUCTION, setAppSecret(5 longs), logLevel (a Kotlin var, so both
// `config.logLevel = x` and Java's setLogLevel(x) work) and setOnAttributionChangedListener.
package com.adjust.sdk

import android.content.Context

class AdjustConfig(
    context: Context,
    internal val appToken: String,
    internal val environment: String
) {

    internal val context: Context = context.applicationContext ?: context

    var logLevel: LogLevel = LogLevel.INFO

    private var appSecret: LongArray? = null

    internal var attributionListener: OnAttributionChangedListener? = null
        private set

    internal val isValid: Boolean
        get() = appToken.isNotEmpty() &&
            (environment == ENVIRONMENT_SANDBOX || environment == ENVIRONMENT_PRODUCTION)

    /**
     * The secret is only kept and never used, while the Adjust SDK signs its requests with it.
     */
    fun setAppSecret(secretId: Long, info1: Long, info2: Long, info3: Long, info4: Long) {
        appSecret = longArrayOf(secretId, info1, info2, info3, info4)
    }

    fun setOnAttributionChangedListener(listener: OnAttributionChangedListener?) {
        attributionListener = listener
    }

    companion object {
        const val ENVIRONMENT_SANDBOX = "sandbox"
        const val ENVIRONMENT_PRODUCTION = "production"
    }
}
