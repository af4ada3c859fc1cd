/*
 * Shows a Compose tutorial in an activity and moves on to another screen when the last page's next
 * button is pressed. On its first composition it reads the tutorial config, asks for an optional
 * interstitial and starts loading it with a timeout. The next button on the last page stays
 * disabled until that interstitial reports a final load state. Pressing it then shows the
 * interstitial, or launches the destination activity directly when there is no interstitial.
 * Subclasses supply the config, slides, interstitial, destination class and native ad loader
 * through hooks such as updateTutorialConfig and loadS2Interstitial.
 */
package com.jalvibex.easyad.tutorial

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.google.firebase.analytics.FirebaseAnalytics
import com.jalvibex.easyad.R
import com.jalvibex.easyad.inters.BaseInters
import com.jalvibex.easyad.inters.EasyAdIntersListener
import com.jalvibex.easyad.inters.IntersEvent
import com.jalvibex.easyad.tutorial.ui.theme.EasyAdTheme

/**
 * The tutorialFormation passed to the constructor is handed unchanged to Tutorial on every
 * composition.
 */
abstract class TutorialActivity(
    private val tutorialFormation: TutorialFormation
) : ComponentActivity(), TutorialListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val context = LocalContext.current

            var s2Inters: BaseInters<*, *>? by remember { mutableStateOf(null) }
            var s2IntersEnabled by remember { mutableStateOf(false) }
            // remember runs updateTutorialConfig once on the first composition, so the first frame
            // already has a config; the effect below reads it a second time and replaces it.
            var tutorialConfig by remember { mutableStateOf(updateTutorialConfig()) }

            // A constant key makes this block run once while the content stays in composition, so
            // loading and listener setup are not repeated on recomposition.
            LaunchedEffect(key1 = true) {
                tutorialConfig = updateTutorialConfig()
                s2Inters = loadS2Interstitial()
                // The next button is enabled right away when there is no interstitial,
                // otherwise once the interstitial reports any final load state.
                s2IntersEnabled = s2Inters == null

                // The runnable logs the home_page_seen analytics event through logHomePageSeen on
                // the composition's context.
                s2Inters?.setEmitEventRunnable {
                    context.logHomePageSeen()
                }

                // The listener is attached before the load is started below, so every load outcome
                // the interstitial reports reaches it. Five outcomes enable the button: onReady,
                // onLoaded, onNotEnabledToLoad, onTimeout and onFail. Show, dismiss, complete,
                // click and subscribe callbacks change no state.
                s2Inters?.listener = object : EasyAdIntersListener {
                    override fun onSubscribed() {}

                    override fun onReady() {
                        s2IntersEnabled = true
                    }

                    override fun onLoaded() {
                        s2IntersEnabled = true
                    }

                    override fun onShown(network: String?) {}

                    override fun onDismissed(network: String?) {}

                    override fun onNotEnabledToLoad() {
                        s2IntersEnabled = true
                    }

                    override fun onTimeout() {
                        s2IntersEnabled = true
                    }

                    override fun onFail(code: Int?) {
                        s2IntersEnabled = true
                    }

                    override fun onComplete(network: String?) {}

                    override fun onClicked(network: String?) {}
                }

                s2Inters?.execute(IntersEvent.LoadWithTimeout)
            }

            EasyAdTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colors.background
                ) {
                    Box(contentAlignment = Alignment.TopStart) {
                        // When tutorialConfig is null, each style falls back to a default: 20.sp
                        // titles, 16.sp descriptions, theme background and primary colors, a 10.dp
                        // corner radius and empty button color and position keys. loadSlideList is
                        // called again on each recomposition of this block.
                        Tutorial(
                            tutorialFormation = tutorialFormation,
                            background = tutorialConfig?.background,
                            slideList = loadSlideList(),
                            slideTitleTextSize = tutorialConfig?.titleSize ?: 20.sp,
                            slideTitleTextColor = tutorialConfig?.titleColor ?: MaterialTheme.colors.onBackground,
                            slideTitleTextFontFamily = tutorialConfig?.titleFont ?: FontFamily.Default,
                            slideDescriptionTextSize = tutorialConfig?.descriptionSize ?: 16.sp,
                            slideDescriptionTextColor = tutorialConfig?.descriptionColor ?: MaterialTheme.colors.onBackground,
                            slideDescriptionTextFontFamily = tutorialConfig?.descriptionFont ?: FontFamily.Default,
                            nextButtonEnabledOnLastPage = s2IntersEnabled,
                            onLastNextButtonClicked = {
                                // Without a shown interstitial, go straight to the destination screen
                                val executedInters = s2Inters?.execute(IntersEvent.Show)
                                if (executedInters == null) {
                                    // If s2Inters is null, the safe call yields null and this
                                    // branch runs. For example, a subclass whose
                                    // loadS2Interstitial returns null gets an enabled button, and
                                    // one press opens the destination.
                                    startActivity(
                                        Intent(this@TutorialActivity, loadDestinationOnTutorialNotEnabled()).apply {
                                            // NEW_TASK together with CLEAR_TASK clears the current
                                            // task, tutorial included, and makes the destination
                                            // its root, so Back does not return to the tutorial.
                                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        }
                                    )
                                }
                            },
                            nextButtonTextRes = tutorialConfig?.nextButtonText ?: R.string.next,
                            nextButtonColorKey = tutorialConfig?.nextButtonColorKey ?: "",
                            nextButtonColorOption1 = tutorialConfig?.nextButtonColorOption1 ?: MaterialTheme.colors.primary,
                            nextButtonColorOption2 = tutorialConfig?.nextButtonColorOption2,
                            nextButtonColorOption3 = tutorialConfig?.nextButtonColorOption3,
                            nextButtonWidth = tutorialConfig?.nextButtonWidth,
                            nextButtonHeight = tutorialConfig?.nextButtonHeight,
                            nextButtonCornerRadius = tutorialConfig?.nextButtonCornerRadius ?: 10.dp,
                            nextButtonPositionKey = tutorialConfig?.nextButtonPositionKey ?: "",
                            nextButtonTextColor = tutorialConfig?.nextButtonTextColor,
                            nextButtonTextFontFamily = tutorialConfig?.nextButtonTextFont ?: FontFamily.Default,
                            slideMediaFullWidth = tutorialConfig?.slideImageFullWidth ?: false,
                            loadNativeAd = { context, view -> loadNativeAd(context, view) }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Logs home_page_seen with no parameters, using the FirebaseAnalytics instance for this context.
 */
private fun Context.logHomePageSeen() {
    with (FirebaseAnalytics.getInstance(this)) {
        logEvent("home_page_seen", null)
    }
}
