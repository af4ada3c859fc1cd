/*
 * Base splash screen that runs startup work and then routes the user onward. onCreate can show a
 * Compose splash, then waits in parallel for remote config, AdMost init and consent, and calls
 * whenSplashTasksCompleted only when all three finish. Subscribed users go to
 * navigateOnSubscribedUser. Other users get an S1 interstitial from loadS1Inters that opens
 * targetActivity, or, when there is none, a launch held back until minimumWaitingDuration has
 * passed since construction. Subclasses supply configuration and destinations through
 * SplashListener and the open members.
 */
package com.jalvibex.easyad.splash

import admost.sdk.base.AdMost
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.lifecycleScope
import com.easy.subscription.EasySubscription
import com.google.android.gms.tasks.Task
import com.jalvibex.easyad.R
import com.jalvibex.easyad.config.EasyAdPreferences
import com.jalvibex.easyad.consent.ConsentManager
import com.jalvibex.easyad.inters.IntersEvent
import com.jalvibex.easyad.onboarding.onboardingEnabled
import com.jalvibex.easyad.splash.ui.theme.EasyAdTheme
import com.jalvibex.easyadutils.extension.logEvent
import com.jalvibex.easyadutils.extension.makeFullScreen
import com.jalvibex.easyadutils.utilities.EasyAdUtils
import com.jalvibex.easyadutils.utilities.FBRemoteConfigUtils
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.asTask
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

private val TAG = "LauncherActivity"
private val SPLASH_ACTIVITY_NAME = "SplashActivity"

abstract class LauncherActivity(
    val splashFormation: SplashFormation = SplashFormation.BOTTOM,
    val progressAnimationFile: Int,
    val skipConsentDialog: Boolean = false,
    val useDefaultLayout: Boolean = false,
    val minimumWaitingDuration: Long = 3000
) : AppCompatActivity(), SplashListener {

    /**
     * Captured at construction, so the minimum wait counts from activity creation and includes the
     * time spent on remote config, AdMost and consent.
     */
    private val startTime = System.currentTimeMillis()

    /**
     * Built on first use; in this class it is read only when useDefaultLayout is true, for the
     * background image.
     */
    private val splashConfig: SplashConfig by lazy { setSplashConfig() }

    @Composable
    private fun SplashMainContent() {
        // Starts as null so nothing is drawn until the effect below sets it; the constant key
        // makes the effect run once when the composable enters composition.
        val splashState = remember { mutableStateOf<SplashConfig?>(null) }

        LaunchedEffect(true) {
            splashState.value = setSplashConfig()
        }

        EasyAdTheme {
            Surface(modifier = Modifier.fillMaxSize(), color = Color.Transparent) {
                splashState.value?.let {
                    // Title colors missing from the config fall back to the theme's onBackground
                    // color.
                    val title1Color = if (it.title1Color != null) it.title1Color else MaterialTheme.colors.onBackground
                    val title2Color = if (it.title2Color != null) it.title2Color else MaterialTheme.colors.onBackground
                    Splash(
                        splashFormation,
                        it.backgroundImage,
                        it.appIcon,
                        it.title1 ,
                        title1Color,
                        it.title1Font,
                        it.title1FontSize,
                        it.title2,
                        title2Color,
                        it.title2Font,
                        it.title2FontSize,
                        it.animationFile,
                        progressAnimationFile,
                        it.videoResourceId,
                        it.scaleProgressLottie
                    )
                }
            }
        }
    }

    private fun launchWithMinimumDelay() {
        // Example: with the default 3000 ms and 1200 ms elapsed, remainingTime is 1800 and the
        // launch is posted for 1800 ms; with 3500 ms elapsed it is -500 and the launch happens at
        // once.
        val elapsedTime = System.currentTimeMillis() - startTime
        val remainingTime = minimumWaitingDuration - elapsedTime

        Log.i(TAG, "Elapsed time for configuration: $elapsedTime milliseconds")
        Log.i(TAG, "Required launch delay: $remainingTime milliseconds")

        if (remainingTime > 0) {
            Log.i(
                TAG,
                "Delaying launch by $remainingTime milliseconds because of minimum wait threshold"
            )
            // Posting to the main looper runs startActivity and finish on the UI thread after the
            // delay.
            Handler(Looper.getMainLooper()).postDelayed({
                startTargetActivity()
                logEvent("launched_with_delay")
                Log.i(
                    TAG,
                    "Target activity launched after $remainingTime milliseconds"
                )
            }, remainingTime)
        } else {
            Log.i(
                "SplashActivity",
                "Starting main activity without delay because minimum delay (3 seconds) already satisfied by $elapsedTime milliseconds"
            )
            startTargetActivity()
            logEvent("launched_without_delay")
        }
    }

    private fun startTargetActivity() {
        val dest = targetActivity

        // The event name follows the same branch order as the default targetActivity, so both
        // point to the same destination unless a subclass overrides targetActivity.
        logEvent(
            when {
                onboardingEnabled() -> "onboarding_page_launched"
                paywallEnabled() -> "paywall_page_launched"
                else -> "main_page_launched"
            }
        )

        val intent = Intent(
            this,
            dest
        )
        intent.addFlags(targetActivityFlags())
        startActivity(intent)
        // Finishing removes the splash from the back stack after the destination starts.
        finish()
    }

    open fun targetActivityFlags() = Intent.FLAG_ACTIVITY_CLEAR_TOP

    open fun paywallEnabled(): Boolean = true

    /**
     * Both default to defaultActivity, so without overrides every branch opens the same activity.
     */
    open val onboardingActivity: Class<out Activity>
        get() = defaultActivity

    open val paywallActivity: Class<out Activity>
        get() = defaultActivity

    open val targetActivity: Class<out Activity>
        get() {
            // Onboarding wins over paywall, and paywall is checked only when onboarding is off;
            // because paywallEnabled defaults to true, the else branch is reached only when a
            // subclass returns false.
            val resolvedTargetActivity = when {
                onboardingEnabled() -> onboardingActivity
                paywallEnabled() -> paywallActivity
                else -> defaultActivity
            }

            Log.i(TAG, "Selected target activity is: ${resolvedTargetActivity.simpleName}")

            return resolvedTargetActivity
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        makeFullScreen()

        setContentView(R.layout.activity_launcher)

        // Only with useDefaultLayout are the background image and the Compose splash filled in;
        // otherwise activity_launcher is shown as inflated.
        if (useDefaultLayout) {
            findViewById<ImageView>(R.id.backgroundImage).apply {
                splashConfig.backgroundImage?.also {
                    setImageResource(it)
                }
            }
            findViewById<ComposeView>(R.id.composeView).apply {
                // Ties disposal of the composition to the view tree's lifecycle, so it is released
                // when the activity is destroyed.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                setContent {
                    SplashMainContent()
                }
            }
        }

        // Handle back button
        onBackPressedDispatcher.addCallback {
            // An enabled callback consumes the back press, so Back only logs here and the splash
            // stays open.
            Log.d(this::class.java.name, "Pressed back button")
            logEvent("splash_back_pressed")
        }

        // Resets the interstitial click counter on every splash start.
        EasyAdPreferences.clickCounterForInters = 0

        logEvent("splash_page_seen")

        if (EasyAdUtils.isManualLauncher(intent)) {
            // user launched launcher from notification
            logEvent("notification_clicked")
        }

        // The three async blocks run at the same time in the activity's lifecycle scope, so they
        // are cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            val fbRemoteConfigListener = async {
                // suspendCoroutine turns each callback into a suspension; a continuation resumes
                // only once, so a second callback call would throw, and a callback that never
                // fires leaves awaitAll waiting.
                suspendCoroutine<Unit> {
                    FBRemoteConfigUtils.init(this@LauncherActivity, initWithFirebaseTimeout()) {
                        it.resume(Unit)
                    }
                }
            }
            val initAdMostListener = async {
                suspendCoroutine<Unit> {
                    initAdmost { it.resume(Unit) }
                }
            }
            val consentDialogListener = async {
                suspendCoroutine<Unit> {
                    // With skipConsentDialog this wait ends at once; otherwise the consent flow
                    // also passes canRequestAds to AdMost before it resumes.
                    if (skipConsentDialog) {
                        it.resume(Unit)
                    } else {
                        ConsentManager.askConsent(
                            this@LauncherActivity,
                            { canRequestAds -> AdMost.getInstance().setCanRequestAds(canRequestAds) }
                        ) {
                            it.resume(Unit)
                        }
                    }
                }
            }

            // These listeners only print whether each task succeeded; they do not affect the flow
            // below.
            initAdMostListener.asTask().addOnCompleteListener {
                logAdmostInitCompleted(it)
            }
            consentDialogListener.asTask().addOnCompleteListener {
                logConsentCompleted(it)
            }
            fbRemoteConfigListener.asTask().addOnCompleteListener {
                logFbRemoteCompleted(it)
            }

            // Waiting for all [deffered] listeners
            awaitAll(
                fbRemoteConfigListener,
                initAdMostListener,
                consentDialogListener
            )

            // If we get this point, all listeners completed task
            whenSplashTasksCompleted()
        }
    }

    private fun logAdmostInitCompleted(it: Task<Unit>) {
        println("async init admost completed: ${it.isSuccessful}")
    }

    private fun logConsentCompleted(it: Task<Unit>) {
        println("async consent dialog completed: ${it.isSuccessful}")
    }

    private fun logFbRemoteCompleted(it: Task<Unit>) {
        println("async init Fb remote completed: ${it.isSuccessful}")
    }

    open fun initWithFirebaseTimeout() = true

    /**
     * Called when all tasks are completed within [onCreate] function
     * */
    private fun whenSplashTasksCompleted() {
        // Subscribed users skip the interstitial, the onboarding choice and the minimum delay, and
        // navigation is left entirely to navigateOnSubscribedUser.
        if (EasySubscription.subscribed) {
            navigateOnSubscribedUser()
            Log.i(
                TAG,
                "User is subscribed so skipping app open inters and onboarding"
            )
            logEvent("tutorial_skipped_because_subscription")
            return
        }

        if (!onboardingEnabled()) {
            logEvent("home_page_seen")
        }


        val s1Inters = loadS1Inters()
        // The interstitial is given the destination, so when it exists the splash does not call
        // startTargetActivity itself and minimumWaitingDuration does not apply.
        s1Inters?.nextActivityClass = targetActivity
        s1Inters?.forceUseTestId(false)

        if (s1Inters == null) {
            launchWithMinimumDelay()
        } else {
            s1Inters.execute(IntersEvent.LoadAndShow)
            Log.i(
                TAG,
                "S1 Inters is not null so app open inters will be displayed"
            )
        }
    }

    private fun whenAdmostInitialized() {
        if (skipConsentDialog) {
            whenSplashTasksCompleted()
            return
        }

        ConsentManager.askConsent(this, { canRequestAds -> AdMost.getInstance().setCanRequestAds(canRequestAds) }) {
            whenSplashTasksCompleted()
        }
    }

    companion object {
        private const val TAG = "LauncherActivity"
    }
}
