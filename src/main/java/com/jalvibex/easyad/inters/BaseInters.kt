/*
 * Base class for interstitial ad wrappers: subclasses load, check and display a concrete ad object
 * of type I, and this class handles configuration, flow control, navigation and analytics. Callers
 * chain setters that return T, then call execute with an IntersEvent. execute runs IntersChecker
 * and TimeoutHandler, then loads, shows, gates the show by click frequency, or waits for the
 * process to come to the foreground. The load and display results come back through onAdLoaded,
 * onAdFailed and onAdDismissed, which decide whether to display, run runnableAfterAd or start the
 * next activity. Click counters live in EasyAdPreferences, so every instance shares them.
 */
package com.jalvibex.easyad.inters

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.firebase.analytics.FirebaseAnalytics
import com.jalvibex.easyad.EasyAdHelper
import com.jalvibex.easyad.config.EasyAdPreferences
import com.jalvibex.easyadutils.listeners.ImpressionListener
import com.jalvibex.easyadutils.utilities.EasyAdUtils
import com.jalvibex.easyadutils.utilities.FBRemoteConfigUtils

abstract class BaseInters<out T, I> : LifecycleObserver {

    /**
     * Starts at construction time, so a ShowWithFrequency call made within delayBetweenTaps of
     * creating the object is dropped by checkEligibleDebounce.
     */
    private var lastExecutionTime = System.currentTimeMillis()

    private val tag = "BaseInters"

    private var buildTime: Long? = null

    /**
     * loadedTimeMillis is set by emitLoadedEvent and read by emitDisplayedEvent.
     * requestSentTimeMillis is set just before each load from execute or onAdDismissed. If either
     * is still 0, the clamp in the event methods caps the resulting time2.
     */
    private var loadedTimeMillis: Long = 0
    private var requestSentTimeMillis: Long = 0

    var activity: Activity? = null
        protected set

    /**
     * The most recently resumed activity, which hosts the loading dialog. It is set from activity
     * in commonLoad, updated on every resume and cleared when that activity is destroyed.
     */
    private var currentActivity: Activity? = null

    protected var initialized = false
    protected var activityBackground = false

    var nextActivityClass: Class<*>? = null
    private var nextActivityIntent: Intent? = null

    /**
     * Reset by commonLoad. When true, returning to the foreground during LoadAndShow does not
     * trigger navigation.
     */
    var showed = false
    var interstitial: I? = null
    var listener: EasyAdIntersListener? = null
    var impressionListener: ImpressionListener? = null
        protected set

    internal var rcEnableKey: String? = null
    protected var rcAppIdKey: String? = null
    protected var rcAdUnitIdKey: String? = null

    /**
     * Holds the handler returned by TimeoutHandler in execute. Its pending callbacks are dropped
     * whenever any activity pauses or is destroyed.
     */
    protected var handlerTimeout: Handler? = null

    /**
     * When set, gotoNextPage runs this instead of starting nextActivityClass or
     * nextActivityIntent.
     */
    private var runnableAfterAd: Runnable? = null
    private var emitEventRunnable: Runnable? = null

    var currentIntersEvent: IntersEvent? = null

    private var intersClickFrequencyKey: String? = null
    private var intersClickStartKey: String? = null
    protected var clearMenuClickCountAfterResumeAd: Boolean = false

    /**
     * Set by onAdFailed and cleared by onAdLoaded. While it is true, a click skipped by frequency
     * triggers a new load.
     */
    private var errorOccurredWhileLoading = false
    /**
     * One-shot: skipShowIntersDueToFrequency clears it the first time it lets a click through with
     * the counter at 0.
     */
    private var displayAtFirstClick = false

    private var forceUseTestId: Boolean = false

    /**
     * The default is replaced only through showLoadingDialogBeforeAds.
     */
    private var loadingDialogDuration = 1500L
    private var showLoadingDialogBeforeAds = false

    /**
     * When true, getIntersId returns the test id even in release builds.
     */
    fun forceUseTestId(forceUseTestId: Boolean): T {
        this.forceUseTestId = forceUseTestId
        return this as T
    }

    fun displayAtFirstClick(): T {
        displayAtFirstClick = true
        return this as T
    }

    /**
     * Registers the lifecycle callbacks that track whether the host activity is paused, resets
     * showed and binds currentActivity to activity. For ShowWithFrequency it clears
     * menuClickIntersDisplaying, so onMoveToForeground is not blocked. onInit runs last.
     */
    fun commonLoad(onInit: Runnable): T {
        activity?.application?.registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
        showed = false
        currentActivity = activity

        if (currentIntersEvent is IntersEvent.ShowWithFrequency) {
            EasyAdPreferences.menuClickIntersDisplaying = false
        }

        onInit.run()
        return this as T
    }

    /**
     * Checks run in order: background, then runnable, then destination, then event. A set
     * runnableAfterAd takes priority over activity navigation, and ShowWithFrequency never
     * navigates. emitEventRunnable runs after either path.
     */
    internal fun gotoNextPage() {
        if (activityBackground) {
            writeLog("The activity can't be gone next page because of app background!")
            return
        }

        runnableAfterAd?.apply {
            run()
            emitEventRunnable?.run()
            return
        }

        if (nextActivityClass == null && nextActivityIntent == null) {
            writeLog("The activity can't be gone next page because of nextActivityClass and nextActivityIntent is NULL!")
            return
        }

        if (currentIntersEvent is IntersEvent.ShowWithFrequency) {
            writeLog("The activity can't be gone next page because of show more inters!")
            return
        }

        writeLog("The inters next activity start and this activity finish!")
        // When both are set, the explicit intent wins; the class is used only to build an intent
        // when none was given.
        if (nextActivityIntent == null) {
            nextActivityIntent = Intent(activity, nextActivityClass)
        }

        activity?.startActivity(nextActivityIntent)
        activity?.finish()

        // Cleared so that a later call, for example from another dismissal, cannot start the next
        // activity twice.
        nextActivityClass = null
        nextActivityIntent = null

        emitEventRunnable?.run()
    }

    protected open fun onCurrentActivityDestroyed(activity: Activity?) {}

    /**
     * Only LoadAndShow displays automatically on load, and it needs a destination or a runnable to
     * continue to afterwards. If the app is in the background, onActivityResumed handles the
     * continuation instead.
     */
    fun onAdLoaded() {
        writeLog("The inters is ready.")
        emitLoadedEvent()

        errorOccurredWhileLoading = false
        listener?.onReady()

        if (currentIntersEvent != IntersEvent.LoadAndShow) {
            return
        }

        if (activityBackground) {
            writeLog("The inters can't be shown because of app background! onReady")
            return
        }

        if (nextActivityClass == null && nextActivityIntent == null && runnableAfterAd == null) {
            writeLog("The inters can't be shown because of nextActivityClass and nextActivityIntent is NULL! onReady")
            return
        }

        executeShowInters()
    }

    /**
     * Failure never retries here. LoadAndShow moves on through gotoNextPage, and Show runs the
     * runnable once and then drops it. Other events only notify the listener.
     */
    fun onAdFailed(message: String?, adErrorCode: Int?) {
        emitFailEvent()

        interstitial = null
        errorOccurredWhileLoading = true

        listener?.onFail(adErrorCode)
        writeLog("Inters failed! Ad error code : $adErrorCode - message: $message")

        if (currentIntersEvent == IntersEvent.LoadAndShow) {
            gotoNextPage()
        }

        if (currentIntersEvent == IntersEvent.Show) {
            runnableAfterAd?.run()
            runnableAfterAd = null
        }
    }

    fun onAdDismissed(placement: String?) {
        interstitial = null
        listener?.onDismissed(placement)
        writeLog("The inters was dismissed.")

        // Load events run it through gotoNextPage below instead.
        if (currentIntersEvent != IntersEvent.Load && currentIntersEvent != IntersEvent.LoadWithTimeout &&
            currentIntersEvent != IntersEvent.LoadAndShow
        ) {
            runnableAfterAd?.run()
        }

        // Clearing it here means that for Show the gotoNextPage call below skips the runnable it
        // already ran, and navigates if a destination is set.
        if (currentIntersEvent == IntersEvent.Show) {
            runnableAfterAd = null
        }

        // Repeating placements reload for the next display instead of navigating. Every other
        // event continues through gotoNextPage.
        if (currentIntersEvent is IntersEvent.ShowWithFrequency || currentIntersEvent == IntersEvent.Resume) {
            requestSentTimeMillis = System.currentTimeMillis()
            load()
        } else {
            gotoNextPage()
        }
    }

    fun withRemoteConfigId(rcAppIdKey: String, rcAdUnitIdKey: String): T {
        this.rcAppIdKey = rcAppIdKey
        this.rcAdUnitIdKey = rcAdUnitIdKey

        return this as T
    }

    fun withRemoteConfigId(rcAdUnitIdKey: String): T {
        this.rcAdUnitIdKey = rcAdUnitIdKey

        return this as T
    }

    fun setAdListener(listener: EasyAdIntersListener): T {
        this.listener = listener
        return this as T
    }

    fun gotoNextActivity(nextActivityIntent: Intent): T {
        this.nextActivityIntent = nextActivityIntent
        return this as T
    }

    fun gotoNextActivity(nextActivityClass: Class<*>): T {
        this.nextActivityClass = nextActivityClass
        return this as T
    }

    fun setRunnable(runnableAfterAd: Runnable): T {
        this.runnableAfterAd = runnableAfterAd
        return this as T
    }

    fun setEmitEventRunnable(emitEvent: Runnable): T {
        emitEventRunnable = emitEvent
        return this as T
    }

    fun impressionListener(impressionListener: ImpressionListener): T {
        this.impressionListener = impressionListener
        return this as T
    }

    fun setIntersFrequencyKey(intersClickFrequencyKey: String): T {
        this.intersClickFrequencyKey = intersClickFrequencyKey
        return this as T
    }

    fun setIntersFrequencyKey(intersClickFrequencyKey: String, intersClickStartKey: String): T {
        this.intersClickFrequencyKey = intersClickFrequencyKey
        this.intersClickStartKey = intersClickStartKey
        return this as T
    }

    fun rcEnableKey(rcEnableKey: String): T {
        this.rcEnableKey = rcEnableKey
        return this as T
    }

    /**
     * The remote config values are read once, when this is called, not at display time.
     */
    fun showLoadingDialogBeforeAds(enableKey: String, durationMillisecondKey: String): T {
        this.showLoadingDialogBeforeAds =
            FBRemoteConfigUtils.getBoolean(enableKey)
        this.loadingDialogDuration =
            FBRemoteConfigUtils.getLong(durationMillisecondKey)
        return this as T
    }

    /**
     * The runnable defaults to the one set earlier through setRunnable, so omitting it keeps that
     * value rather than clearing it.
     */
    fun execute(
        intersEvent: IntersEvent,
        runnableAfterAd: Runnable? = this.runnableAfterAd
    ): T {
        this.runnableAfterAd = runnableAfterAd
        currentIntersEvent = intersEvent

        val showWithFrequency = intersEvent is IntersEvent.ShowWithFrequency
        if (showWithFrequency) {
            // Logged before IntersChecker runs, so clicks that the checker rejects are still
            // counted as menu_click.
            logger.logEvent(
                "menu_click",
                null
            )
        }

        // A failed check returns before any timeout is armed or any load or show starts.
        if (!IntersChecker(this).check()) {
            return this as T
        }

        handlerTimeout = TimeoutHandler(this).run()

        when (intersEvent) {
            IntersEvent.Load, IntersEvent.LoadWithTimeout, IntersEvent.LoadAndShow -> {
                requestSentTimeMillis = System.currentTimeMillis()
                load()
            }
            IntersEvent.Show -> {
                show()
            }
            is IntersEvent.ShowWithFrequency -> checkEligibleDebounce(intersEvent) {
                showWithFrequency()
            }
            IntersEvent.Resume -> {
                initResumeAd()
            }
        }

        return this as T
    }

    /**
     * time2 is the number of milliseconds since the ad loaded, clamped to 0..1,800,000 (30
     * minutes). For example, an ad loaded 5,000 ms earlier logs 5000. LoadAndShow and Resume use
     * the app_open_start event names. activity must be non-null.
     */
    private fun emitDisplayedEvent() {
        val params = bundleOf(
            "time2" to (System.currentTimeMillis() - loadedTimeMillis).coerceIn(
                0L,
                1000 * 60 * 30L
            )
        )

        var eventName = "ad_displayed_inters"
        if (currentIntersEvent == IntersEvent.LoadAndShow || currentIntersEvent == IntersEvent.Resume) {
            eventName = "ad_displayed_app_open_start"
        }

        FirebaseAnalytics.getInstance(activity!!).logEvent(
            eventName,
            params
        )
    }

    /**
     * time2 is the request-to-failure time in milliseconds, clamped to 0..120,000 (2 minutes).
     */
    private fun emitFailEvent() {
        val params = bundleOf(
            "time2" to (System.currentTimeMillis() - requestSentTimeMillis).coerceIn(
                0L,
                1000 * 60 * 2L
            )
        )

        var eventName = "ad_error_inters"
        if (currentIntersEvent == IntersEvent.LoadAndShow || currentIntersEvent == IntersEvent.Resume) {
            eventName = "ad_error_app_open_start"
        }

        FirebaseAnalytics.getInstance(activity!!).logEvent(
            eventName,
            params
        )
    }

    /**
     * time2 is computed before loadedTimeMillis is overwritten, so it measures request-to-load and
     * not load-to-now.
     */
    private fun emitLoadedEvent() {
        val params = bundleOf(
            "time2" to (System.currentTimeMillis() - requestSentTimeMillis).coerceIn(
                0L,
                1000 * 60 * 2L
            )
        )

        loadedTimeMillis = System.currentTimeMillis()

        var eventName = "ad_loaded_inters"
        if (currentIntersEvent == IntersEvent.LoadAndShow || currentIntersEvent == IntersEvent.Resume) {
            eventName = "ad_loaded_app_open_start"
        }

        FirebaseAnalytics.getInstance(activity!!).logEvent(
            eventName,
            params
        )
    }

    /**
     * Observing the process lifecycle makes each ON_START call onMoveToForeground, which shows the
     * ad loaded here.
     */
    private fun initResumeAd() {
        val processLifecycleOwner = ProcessLifecycleOwner.get()
        processLifecycleOwner.lifecycle.addObserver(this)
        load()
    }

    /**
     * lastExecutionTime advances only on accepted calls. For example, with delayBetweenTaps 1000
     * and a last accepted call at t=0, a call at 600 is dropped, and a call at 1100 passes with a
     * difference of 1100.
     */
    private fun checkEligibleDebounce(
        event: IntersEvent.ShowWithFrequency,
        function: () -> Unit
    ) {

        val currentTime = System.currentTimeMillis()

        val timeDiff = currentTime - lastExecutionTime

        if (timeDiff < event.delayBetweenTaps) {
            Log.d(
                "EASYAD",
                "showWithFrequency called too rapidly, it must be called at least " +
                        "${event.delayBetweenTaps} milliseconds apart, but it was called only $timeDiff milliseconds"
            )
            return
        }
        lastExecutionTime = currentTime

        function.invoke()
    }

    /**
     * When the ad is not ready, this falls straight through to gotoNextPage, so the caller still
     * proceeds.
     */
    private fun show() {
        if (!isIntersLoaded()) {
            gotoNextPage()
            return
        }

        executeShowInters()
    }

    /**
     * The dialog is used only when enabled by remote config and an activity is available to host
     * it. Otherwise the runnable runs immediately.
     */
    private fun checkLoadingDialog(runnable: Runnable) {
        if (showLoadingDialogBeforeAds && currentActivity != null) {
            EasyAdHelper.showLoadingDialog(
                currentActivity!!, loadingDialogDuration, runnable
            )
        } else {
            runnable.run()
        }
    }

    /**
     * The displayed event, the display and the shared showedIntersCount increment all run together
     * inside the dialog callback.
     */
    private fun executeShowInters() {
        checkLoadingDialog {
            emitDisplayedEvent()
            displayInters()

            EasyAdPreferences.apply {
                showedIntersCount++
            }

            writeLog("The inters show is called")
        }
    }

    /**
     * Every path continues with runnableAfterAd, whether the ad is skipped, shown or missing; only
     * a shown ad defers it to dismissal.
     */
    private fun showWithFrequency() {
        if (skipShowIntersDueToFrequency()) {
            if (errorOccurredWhileLoading) {
                load()
            }
            runnableAfterAd?.run()
            return
        }

        if (isIntersLoaded()) {
            executeShowInters()
        } else {
            writeLog("The inters showMore is not shown because of inters is NULL!")

            EasyAdPreferences.apply {
                // This undoes the click that skipShowIntersDueToFrequency just counted, so the
                // next click lands on the same due position. With frequency 3, a count of 3 with
                // no ad drops back to 2, and the next click reaches 3 again.
                clickCounterForInters -= 1
            }

            load()
            runnableAfterAd?.run()
        }
    }

    /**
     * Counts the click and returns true while the configured click frequency has not been reached.
     */
    private fun skipShowIntersDueToFrequency(): Boolean {
        // With no frequency key, or a frequency of 1 or less, every click shows and the counter is
        // never incremented.
        val clickFrequency =
            FBRemoteConfigUtils.getLong(intersClickFrequencyKey ?: return false)
        if (clickFrequency <= 1) return false

        if (displayAtFirstClick && EasyAdPreferences.clickCounterForInters == 0) {
            displayAtFirstClick = false
            return false
        }

        // The start position falls back to the frequency when no start key is set or its value is
        // 0 or less. With frequency 3 and start 2, counts 2, 5 and 8 show. Without a start, counts
        // 3, 6 and 9 show.
        var adStartClickFrequency: Long
        if (intersClickStartKey.isNullOrEmpty()) {
            adStartClickFrequency = clickFrequency
        } else {
            adStartClickFrequency = FBRemoteConfigUtils.getLong(intersClickStartKey!!)
            if (adStartClickFrequency <= 0L) {
                adStartClickFrequency = clickFrequency
            }
        }

        EasyAdPreferences.apply {
            clickCounterForInters++

            when {
                clickCounterForInters < adStartClickFrequency -> {
                    writeLog("The inters click frequency : ${clickCounterForInters % clickFrequency}/$clickFrequency")
                    return true
                }

                clickCounterForInters >= adStartClickFrequency -> {
                    if ((clickCounterForInters - adStartClickFrequency) % clickFrequency != 0L) {
                        writeLog("The inters click frequency : ${(clickCounterForInters - adStartClickFrequency) % clickFrequency}/$clickFrequency")
                        return true
                    }
                }
            }
        }

        writeLog("The inters click frequency : $clickFrequency/$clickFrequency")
        return false
    }

    /**
     * In release builds the unit id comes from remote config under rcAdUnitIdKey, which must have
     * been set; otherwise the non-null assertion throws.
     */
    protected fun getIntersId(testId: String): String {
        if (EasyAdUtils.isDebugMode(activity).not() && forceUseTestId.not()) {
            return FBRemoteConfigUtils.getString(rcAdUnitIdKey!!)
        }

        return testId
    }

    /**
     * Skipped while a menu-click interstitial is displaying. show() either displays the resume ad
     * or, if it is not loaded, falls back to gotoNextPage.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        if (EasyAdPreferences.menuClickIntersDisplaying) return

        show()
        if (clearMenuClickCountAfterResumeAd) {
            EasyAdPreferences.apply {
                clickCounterForInters = 0
            }
        }
    }

    /**
     * Detaches from the process lifecycle so that foreground events stop reaching this instance.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroyApp() {
        Log.d("EASYAD", "onDestroyApp: starts")
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
    }

    fun writeLog(message: String) {
        writeLog("EASYAD_INTERS", message)
    }

    /**
     * Created on first use, so activity must be non-null at that moment.
     */
    val logger: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(activity!!) }

    /**
     * Nothing but an empty message is logged when activity is null. Otherwise the line is prefixed
     * with the activity's simple class name and the tag.
     */
    internal fun writeLog(tempTag: String, message: String) {
        Log.i(
            tempTag,
            activity?.let {
                "${it::class.java.simpleName} : ${
                    if (TextUtils.isEmpty(
                            tempTag
                        )
                    ) "" else "$tempTag : "
                }${message}"
            } ?: ""
        )
    }

    private val activityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityPaused(activity: Activity) {
            writeLog("LIFECYCLE_CALLBACK", "${activity::class.java.simpleName} activity paused.")
            // Only a pause of the host activity marks the background state, but the timeout
            // handler is cleared on any activity pause.
            if (EasyAdUtils.isActivityEquals(this@BaseInters.activity, activity)) {
                activityBackground = true
            }

            handlerTimeout?.removeCallbacksAndMessages(null)
        }

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        override fun onActivityStarted(activity: Activity) {}

        // This covers an ad that loaded, or an attempt that ended, while the host was paused
        // during LoadAndShow, when onAdLoaded bailed out. On return it navigates unless the ad was
        // already shown.
        override fun onActivityResumed(activity: Activity) {
            if (EasyAdUtils.isActivityEquals(this@BaseInters.activity, activity) &&
                activityBackground && currentIntersEvent == IntersEvent.LoadAndShow
            ) {
                activityBackground = false

                if (showed) return

                gotoNextPage()
            }

            // Any resumed activity clears the background flag and becomes the dialog host.
            activityBackground = false
            currentActivity = activity
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {
            writeLog(
                "LIFECYCLE_CALLBACK",
                "${activity::class.java.simpleName} activity destroyed."
            )
            // Destroying the host ends this instance's callbacks and process observation, then
            // gives subclasses their cleanup hook.
            if (EasyAdUtils.isActivityEquals(this@BaseInters.activity, activity)) {
                this@BaseInters.activity!!.application.unregisterActivityLifecycleCallbacks(this)

                ProcessLifecycleOwner.get().lifecycle.removeObserver(this@BaseInters)

                onCurrentActivityDestroyed(this@BaseInters.activity)
            }

            if (currentActivity === activity) {
                currentActivity = null
            }

            handlerTimeout?.removeCallbacksAndMessages(null)
        }
    }

    abstract fun clearMenuClickCountAfterResumeAd(key: String): T

    /**
     * Checked by show and showWithFrequency before displaying; a false result leads to navigation
     * or a reload instead.
     */
    abstract fun isIntersLoaded(): Boolean

    abstract fun displayInters()

    /**
     * Called from execute, onAdDismissed, showWithFrequency and initResumeAd. onAdLoaded and
     * onAdFailed are the entry points this class offers for reporting the result.
     */
    abstract fun load(): T
}
