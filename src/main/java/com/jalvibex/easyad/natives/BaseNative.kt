/*
 * Holds the shared setup and helpers for native ad loaders. Fluent setters record remote config
 * keys, test-id flags, listeners and button styling, and each returns this cast to T so calls can
 * chain. load checks the subscription state, a remote config enable flag and a first-session
 * preference before it passes control to the subclass's init. Subclasses then use clearContainer
 * to prepare the host layout, getNativeId to pick the ad unit id, the styling helpers on their
 * buttons, and the emit methods for analytics. The emit methods read activity with !!, so the
 * Activity overload of load, or a subclass, must set it first.
 */
package com.jalvibex.easyad.natives

import android.app.Activity
import android.util.Log
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.res.ResourcesCompat
import com.easy.subscription.EasySubscription
import com.google.android.material.button.MaterialButton
import com.google.firebase.analytics.FirebaseAnalytics
import com.jalvibex.easyad.config.EasyAdPreferences
import com.jalvibex.easyad.writeLog
import com.jalvibex.easyadutils.listeners.EasyAdClickListener
import com.jalvibex.easyadutils.listeners.ImpressionListener
import com.jalvibex.easyadutils.utilities.EasyAdConstants.NATIVE_TYPE
import com.jalvibex.easyadutils.utilities.EasyAdUtils
import com.jalvibex.easyadutils.utilities.FBRemoteConfigUtils

/**
 * T is the type each fluent setter casts this to, so chained calls keep the subclass type.
 */
abstract class BaseNative<T, N> {
    /**
     * Remote config boolean key that load checks; it must be set before load because it is read
     * with !!.
     */
    protected var rcEnableKey: String? = null
    /**
     * Remote config string key for the real ad unit id; getNativeId reads it with !! whenever it
     * does not choose the test id.
     */
    protected var rcAdUnitIdKey: String? = null

    protected var activity: Activity? = null
    protected var adClickListener: EasyAdClickListener? = null
    protected var impressionListener: ImpressionListener? = null
    protected var onFail: Runnable? = null

    /**
     * In getNativeId, a true value here outweighs both debug mode and forceUseTestId.
     */
    protected var useRealIds: Boolean = false
    protected var forceUseTestId = false
    // Properties for Button Styling
    protected var buttonTextFont: Int? = null
    /**
     * Remote config key whose string value picks one of the three color options below.
     */
    protected var buttonColorKey: String? = null
    protected var buttonColorOption1: Color? = null
    protected var buttonColorOption2: Color? = null
    protected var buttonColorOption3: Color? = null
    protected var buttonCornerRadius: Int? = null

    protected var adUnitId: String = ""


    /**
     * The font is applied only when both activity and a font resource id are set; the inner it is
     * the font id.
     */
    protected fun setButtonTextFont(buttonView: MaterialButton) {
        activity?.let {
            buttonTextFont?.let {
                buttonView.typeface = activity?.let { context -> ResourcesCompat.getFont(context, it) }
            }
        }
    }

    // Colors the button (and optionally a TextView) with the color chosen by remote config
    protected fun setButtonColor(buttonView: MaterialButton, textView: TextView? = null) {
        // Nothing changes unless both a key and the first option are set; an unmatched remote
        // value or a null chosen option also leaves the button as it is.
        buttonColorKey?.let { key ->
            buttonColorOption1?.let { default ->
                val resolvedColor = getNativeButtonColor(key, default, buttonColorOption2, buttonColorOption3)
                resolvedColor?.let {
                    buttonView.setBackgroundColor(it.toArgb())
                    textView?.setTextColor(it.toArgb()) // Apply text color if a TextView is provided
                }
            }
        }
    }

    protected fun setButtonCornerRadius(buttonView: MaterialButton) {
        buttonCornerRadius?.let {
            buttonView.cornerRadius = it
        }
    }

    // --- Fluent APIs for Configuration ---

    fun setImpressionListener_2(impressionListener: ImpressionListener): T {
        return this as T
    }

    fun setOnFailListener(onFail: Runnable): T {
        this.onFail = onFail
        return this as T
    }

    fun useRealIds(): T {
        this.useRealIds = true
        return this as T
    }

    fun rcEnableKey(key: String?): T {
        this.rcEnableKey = key
        return this as T
    }

    fun withRemoteConfigId(key: String?): T {
        this.rcAdUnitIdKey = key
        return this as T
    }

    fun forceUseTestId(force: Boolean): T {
        this.forceUseTestId = force
        return this as T
    }

    fun withClickListener(listener: EasyAdClickListener?): T {
        adClickListener = listener
        return this as T
    }

    fun setButtonTextFont(fontResId: Int): T {
        buttonTextFont = fontResId
        return this as T
    }

    // APIs for customizing button color
    fun setButtonColor(colorKey: String, default: Color, option2: Color? = null, option3: Color? = null): T {
        buttonColorKey = colorKey
        buttonColorOption1 = default
        buttonColorOption2 = option2
        buttonColorOption3 = option3
        return this as T
    }

    fun setButtonCornerRadius(radius: Int): T {
        buttonCornerRadius = radius
        return this as T
    }

    // --- Abstract method for subclasses to implement ---
    abstract fun init(linearLayout: LinearLayout?, nativeType: NATIVE_TYPE?)
    abstract fun putInto(nativeContainer: NativeContainer)

    // --- Core loading methods ---
    fun load(activity: Activity, linearLayout: LinearLayout, nativeType: NATIVE_TYPE) {
        this.activity = activity
        load(linearLayout, nativeType)
    }

    /**
     * linearLayout and nativeType are passed on to init unchanged, even when they are null.
     */
    fun load(linearLayout: LinearLayout? = null, nativeType: NATIVE_TYPE? = null) {
        // Checks run in order: subscription, remote enable flag, then first-session setting; the
        // first one that fails ends load silently.
        if (EasySubscription.subscribed) {
            writeLog("EASYAD_SUBSCRIPTION", "The admost $nativeType is not load for subscribed!")
            return
        }

        if (!FBRemoteConfigUtils.getBoolean(rcEnableKey!!)) {
            writeLog("The admost $nativeType is not enabled!")
            return
        }

        if (EasyAdPreferences.disableAdsDueToFirstSession) return

        writeLog(activity, "NATIVE", message = "EASYAD : NATIVE STARTS LOADING...")

        // Reached only after all three checks pass.
        init(linearLayout, nativeType)
    }
    protected var linearLayoutParent: LinearLayout? = null
    // --- Shared utility methods for subclasses ---
    fun clearContainer(binder: NativeContainer) {
        // Replaces every child with a fresh LinearLayout stored in linearLayoutParent, so
        // subclasses add ad views to it; its starting height comes from the container's native
        // type.
        binder.container.removeAllViews()
        linearLayoutParent = LinearLayout(activity)
        binder.container.addView(linearLayoutParent)
        EasyAdUtils.setInitialHeightForNative(linearLayoutParent!!, binder.nativeType)
    }

    protected fun getNativeId(testId: String): String {
        // Example: debug build, forceUseTestId false, useRealIds false returns testId; the same
        // case with useRealIds true reads the id from remote config.
        return if ((EasyAdUtils.isDebugMode(activity) || forceUseTestId) && !useRealIds) testId else FBRemoteConfigUtils.getString(rcAdUnitIdKey!!, true)
    }

    // Resolves the button color selected by remote config
    private fun getNativeButtonColor(colorKey: String, option1: Color, option2: Color?, option3: Color?): Color? {
        // Example: a remote value of native_button_color_option_2 returns option2, which may be
        // null; any other value returns null.
        return when (FBRemoteConfigUtils.getString(colorKey)) {
            NATIVE_BUTTON_COLOR_OPTION_1 -> option1
            NATIVE_BUTTON_COLOR_OPTION_2 -> option2
            NATIVE_BUTTON_COLOR_OPTION_3 -> option3
            else -> null
        }
    }

    // --- Event emitters ---
    fun emitNativeLoadedEvent() {
        FirebaseAnalytics.getInstance(activity!!).logEvent("ad_loaded_native", null)
    }
    fun emitNativeFailedEvent() {
        FirebaseAnalytics.getInstance(activity!!).logEvent("ad_error_native", null)
    }
    fun emitNativeDisplayedEvent() {
        FirebaseAnalytics.getInstance(activity!!).logEvent("ad_displayed_native", null)
    }

    // --- Logging helpers ---
    private fun writeLog(message: String) {
        writeLog("EASYAD_NATIVE", message)
    }
    private fun writeLog(tag: String, message: String) {
        // Prefixes the message with the activity's simple class name, such as "MainActivity : ",
        // or with nothing when activity is null.
        val activityName = activity?.let { it.javaClass.simpleName + " : " } ?: ""
        Log.i(tag, activityName + message)
    }
}
