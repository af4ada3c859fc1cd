package com.jalvibex.adjust

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.LogLevel

/**
 * In order to use Adjust you need to register an account on Adjust and create an app.
 */
object AdjustManager : Application.ActivityLifecycleCallbacks {

    /**
     * > Initializes the Adjust SDK.
     *
     * @param application The application context.
     * @param appToken The app token for the app you created on Adjust.
     * @param isTestMode A boolean value that determines whether the app is in test mode or not.
     * @param revenueMap A map of revenue thresholds and event tokens.
     * @param appSecrets A list of app secrets.
     * @return AdjustConfig is a class that is used to initialize the Adjust SDK.
     */
    fun init(
        application: Application,
        appToken: String = "",
        isTestMode: Boolean = false,
        revenueMap: Map<Int, String> = mapOf(),
        appSecrets: List<Long> = listOf()
    ): AdjustConfig {

        // An empty token is rejected only outside test mode.
        if (!isTestMode and appToken.isEmpty()) {
            throw Error("Adjust app token cannot be empty")
        }
        this.revenueMap = revenueMap

        // Every activity's pause and resume is forwarded to Adjust from here on.
        application.registerActivityLifecycleCallbacks(this)

        val environment = if (isTestMode) {
            AdjustConfig.ENVIRONMENT_SANDBOX
        } else {
            AdjustConfig.ENVIRONMENT_PRODUCTION
        }

        // Test mode with no secrets falls back to a fixed five-entry list. Production with no
        // secrets stays empty.
        val secrets = appSecrets.ifEmpty {
            if (isTestMode) listOf<Long>(0, 1, 2, 3, 4) else listOf()
        }

        val logLevel = if (isTestMode) LogLevel.VERBOSE else LogLevel.INFO

        val config =
            AdjustConfig(application, appToken, environment)

        // With an empty list the config is built without any app secret.
        if (secrets.isNotEmpty()) {
            setAppSecrets(
                config,
                secrets
            )
        }

        config.logLevel = logLevel

        Adjust.onCreate(config)

        return config
    }

    /**
     * > Set the app secrets to the AdjustConfig object
     *
     * @param config The AdjustConfig object that you want to set the app secret for.
     * @param list List of app secrets.
     */
    private fun setAppSecrets(config: AdjustConfig, list: List<Long>) {
        // Needs at least five entries, otherwise it throws IndexOutOfBoundsException.
        config.setAppSecret(list[0], list[1], list[2], list[3], list[4])
    }

    private fun trackEvent(eventToken: String, revenue: Double) {
        val adjustEvent = AdjustEvent(eventToken)
        adjustEvent.setRevenue(revenue, "USD")
        Adjust.trackEvent(adjustEvent)
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {
        Adjust.onPause()
    }

    override fun onActivityResumed(activity: Activity) {
        Adjust.onResume()
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    /**
     * Set only by init, so trackEvent(Float) throws UninitializedPropertyAccessException if called
     * first.
     */
    private lateinit var revenueMap: Map<Int, String>

    /**
     * The trackEvent function is used to track the event based on the revenue.
     *
     * @param revenue Represents the revenue of the application.
     */
    fun trackEvent(revenue: Float) {
        // Every threshold at or below revenue fires its event. For example, revenue 2500 with keys
        // 1000, 2000 and 3000 sends two events.
        val filteredMap = revenueMap.filter { entry -> revenue >= entry.key }
        // Revenue is divided by 1000 before reporting, so 2500 is sent as 2.5 USD.
        filteredMap.forEach { entry -> trackEvent(entry.value, revenue / 1000.0) }
    }
}
