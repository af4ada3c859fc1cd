/*
 * Shared base for banner ads: callers configure it through chained setters, then load() decides
 * whether a banner may show and passes a prepared container to the subclass's init. load() returns
 * early for subscribed users, when the remote config enable flag is false, or when first-session
 * ads are disabled. Otherwise it clears the container, adds a new inner LinearLayout at 50dp
 * height and calls init. The activity field is never assigned here, so subclasses must set it
 * before load or the analytics emitters.
 */
package com.jalvibex.easyad.banner

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import android.widget.LinearLayout
import com.easy.subscription.EasySubscription
import com.google.firebase.analytics.FirebaseAnalytics
import com.jalvibex.easyad.config.EasyAdPreferences
import com.jalvibex.easyadutils.listeners.ImpressionListener
import com.jalvibex.easyadutils.utilities.EasyAdUtils
import com.jalvibex.easyadutils.utilities.FBRemoteConfigUtils

/**
 * T is the concrete subclass type that each setter returns for chaining; B is the type stored in
 * BANNER.
 */
abstract class BaseBanner<T, B>() {
    protected var activity: Activity? = null
    protected var adClickListener: Runnable? = null
    protected var impressionListener: ImpressionListener? = null
    protected var rcAdUnitIdKey: String? = null
    protected var linearLayoutParent: LinearLayout? = null
    protected var BANNER: B? = null
    protected var forceUseTestId: Boolean = false
    protected var rcEnableKey: String? = null

    fun withRemoteConfigId(rcAdUnitIdKey: String?): T {
        this.rcAdUnitIdKey = rcAdUnitIdKey
        // Unchecked cast: chaining only works when T is the subclass itself.
        return this as T
    }

    fun withClickListener(adClickListener: Runnable): T {
        this.adClickListener = adClickListener
        return this as T
    }

    abstract fun destroy(activity: Activity)
    abstract fun resume(activity: Activity)
    abstract fun pause(activity: Activity)

    // Test id in debug builds, the remote config ad unit id otherwise
    protected fun getBannerId(testId: String): String {
        var bannerId = testId
        if (!EasyAdUtils.isDebugMode(activity)) {
            // In release builds rcAdUnitIdKey must already be set, or the !! throws.
            bannerId = FBRemoteConfigUtils.getString(rcAdUnitIdKey!!)
        }
        return bannerId
    }

    fun setImpressionListener(impressionListener: ImpressionListener): T {
        this.impressionListener = impressionListener
        return this as T
    }

    fun rcEnableKey(rcEnableKey: String?): T {
        this.rcEnableKey = rcEnableKey
        return this as T
    }

    abstract fun init(bannerContainer: LinearLayout)

    fun forceUseTestId(forceUseTestId: Boolean): T {
        this.forceUseTestId = forceUseTestId
        return this as T
    }

    protected fun writeLog(message: String) {
        // All single-argument logs share the EASYAD_BANNER tag.
        writeLog("EASYAD_BANNER", message)
    }

    // Logs an empty line when no activity is attached
    protected fun writeLog(tag: String, message: String) {
        var logMessage = ""
        if (activity != null) logMessage = "${activity?.javaClass?.simpleName} : $message"
        Log.i(tag, logMessage)
    }

    /**
     * Once registered with the application, it forwards destroy, pause and resume for every
     * activity, not only the one held in activity.
     */
    protected val activityLifecycleCallbacks: Application.ActivityLifecycleCallbacks =
        object : Application.ActivityLifecycleCallbacks {
            override fun onActivityDestroyed(activity2: Activity) {
                destroy(activity2)
            }

            override fun onActivityPaused(activity2: Activity) {
                pause(activity2)
            }

            override fun onActivityCreated(activity2: Activity, bundle: Bundle?) {
            }

            override fun onActivityStarted(activity2: Activity) {
            }

            override fun onActivityResumed(activity2: Activity) {
                resume(activity2)
            }

            override fun onActivityStopped(activity2: Activity) {
            }

            override fun onActivitySaveInstanceState(activity2: Activity, outState: Bundle) {
            }
        }
    /**
     * These three emitters throw if activity is still null.
     */
    fun emitBannerLoadedEvent() {
        FirebaseAnalytics.getInstance(activity!!).logEvent("ad_loaded_banner", null)
    }

    fun emitBannerFailedEvent() {
        FirebaseAnalytics.getInstance(activity!!).logEvent("ad_error_banner", null)
    }

    fun emitBannerDisplayedEvent() {
        FirebaseAnalytics.getInstance(activity!!).logEvent("ad_displayed_banner", null)
    }

    fun load(bannerContainer: LinearLayout) {
        // Subscription status is checked first, so subscribers skip the remote config lookup
        // entirely.
        if (EasySubscription.subscribed) {
            writeLog("EASYAD_SUBSCRIPTION", "The  banner is not load for subscribed!")
            return
        }
        // rcEnableKey must be set before load, or the !! throws.
        if (FBRemoteConfigUtils.getBoolean(rcEnableKey!!)) {
            if (EasyAdPreferences.disableAdsDueToFirstSession) {
                // Returns silently, leaving any existing container views in place.
                return
            }
            // Clearing first keeps repeated loads from stacking inner layouts in the container.
            bannerContainer.removeAllViews()
            linearLayoutParent = LinearLayout(activity)
            bannerContainer.addView(linearLayoutParent)
            BannerUtils.setInitialHeightForBanner(linearLayoutParent!!)
            // init receives the outer container, not the new inner layout; subclasses reach the
            // inner one through linearLayoutParent.
            init(bannerContainer)
        } else {
            writeLog("The  banner is not enabled!")
        }
    }
}
