// Stand-in for AppLovin's AppLovinSdk (AppLovin is not served by the package registries).
// Called by the project: AppLovinSdk.getInstance(context), isInitialized, setMediationProvider(String),
// initializeSdk(listener), configuration, and the nested SdkInitializationListener (implemented as an
// object and as a lambda). Initialisation always completes: the listener is called on the main
// thread with the configuration.
package com.applovin.sdk

import android.content.Context
import android.os.Handler
import android.os.Looper

class AppLovinSdk private constructor() {

    fun interface SdkInitializationListener {
        fun onSdkInitialized(config: AppLovinSdkConfiguration?)
    }

    @Volatile
    var isInitialized: Boolean = false
        private set

    @Volatile
    private var mediationProvider: String? = null

    @Volatile
    var configuration: AppLovinSdkConfiguration? = null
        private set

    fun setMediationProvider(provider: String?) {
        mediationProvider = provider
    }

    fun initializeSdk(listener: SdkInitializationListener?) {
        mainHandler.post {
            val config = configuration ?: AppLovinSdkConfiguration(mediationProvider).also {
                configuration = it
            }
            isInitialized = true
            listener?.onSdkInitialized(config)
        }
    }

    companion object {
        private val instance = AppLovinSdk()
        internal val mainHandler by lazy { Handler(Looper.getMainLooper()) }

        @JvmStatic
        fun getInstance(context: Context?): AppLovinSdk {
            requireNotNull(context) { "AppLovinSdk.getInstance needs a context" }
            return instance
        }
    }
}
