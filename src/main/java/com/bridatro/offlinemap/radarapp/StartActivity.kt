/*
 * Splash screen built on RearSplash with a progress animation. The base class drives the flow;
 * this subclass fills in the parts it asks for. These are the paywall, onboarding and main screens
 * to open, the app-open ad to show during the splash, and how the ad SDKs start. They also include
 * a remote config flag that turns the paywall on or off, and the icon, background and title
 * styling. The order needed is ad SDK startup first, then the ready callback, which lets the
 * splash go on. Subscribed users go straight to the main screen.
 */
package com.bridatro.offlinemap.radarapp

import admost.sdk.listener.AdMostInitListener
import android.content.Intent
import android.os.Bundle
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.jalvibex.applovin.AppLovinAppOpen
import com.jalvibex.applovin.AppLovinManager
import com.jalvibex.designrear.RearSplash
import com.jalvibex.easyad.inters.BaseInters
import com.jalvibex.easyad.splash.SplashConfig
import com.jalvibex.easyadadmost.utilities.AdmostManager
import com.jalvibex.easyadadmost.utilities.AdmostTag
import com.jalvibex.easyadutils.utilities.FBRemoteConfigUtils
import com.mmaos.upopenscr
import com.bridatro.offlinemap.radarapp.ads.CommonImpressionListener
import com.bridatro.offlinemap.radarapp.ui.onboarding.OnboardingActivity
import com.bridatro.offlinemap.radarapp.ui.subscriptionrevcat.SubscriptionActivity
import com.bridatro.offlinemap.radarapp.ui.view.MainActivity
import com.bridatro.offlinemap.radarapp.utils.hideSystemUI
import mma.mmaupdate.upSend

class StartActivity : RearSplash(animationRes = R.raw.splash_progress) {
    override val paywallActivity: Class<SubscriptionActivity>
        get() = SubscriptionActivity::class.java

    override val defaultActivity: Class<MainActivity> = MainActivity::class.java
    override val onboardingActivity: Class<OnboardingActivity> = OnboardingActivity::class.java


    /**
     * The ad is switched on or off by a remote config key, takes its ad unit id from remote
     * config, and reports CPM through the shared impression listener.
     */
    override fun loadS1Inters(): BaseInters<*, *> {
        return AppLovinAppOpen(this)
            .rcEnableKey("enable_inters_app_open")
            .withRemoteConfigId("applovin_app_open_inters_id")
            .setTag(AdmostTag.SPLASH_INTERS)
            .impressionListener(CommonImpressionListener(this))

    }

    /**
     * The two SDKs start in sequence: AppLovin starts only after Admost reports success, and
     * onInitCompleted runs once AppLovin reports it is ready.
     */
    override fun initAdmost(onInitCompleted: Runnable) {
        AdmostManager(this).init("admost_app_id", object : AdMostInitListener {
            override fun onInitCompleted() {
                AppLovinManager(this@StartActivity).init(object : AppLovinSdk.SdkInitializationListener {
                    override fun onSdkInitialized(config: AppLovinSdkConfiguration?) {
                        onInitCompleted.run()
                    }
                })
            }

            // On failure the error code is ignored and the splash still continues, without
            // starting AppLovin.
            override fun onInitFailed(i: Int) {
                onInitCompleted.run()
            }
        })
    }

    /**
     * The paywall appears only when the remote config boolean is true.
     */
    override fun paywallEnabled() = FBRemoteConfigUtils.getBoolean("enable_paywall")

    override fun navigateOnSubscribedUser() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes the splash from the back stack, so Back does not return to it.
        finish()
    }

    override fun setSplashConfig(): SplashConfig = SplashConfig(
        appIcon = R.drawable.appicon_splash,
        backgroundImage = R.drawable.bg_splash,
        title1 = R.string.app_name,
        title1Color = Color.DarkGray,
        title1Font = FontFamily(
            Font(com.jalvibex.designrear.R.font.raleway_bold),
        ),
        title1FontSize = 20.sp
    )
    override fun onCreate(savedInstanceState: Bundle?) {

        upSend.mmaprocess(this@StartActivity)

        upopenscr.process(this)
        // The two process calls above run before the base class's onCreate. Hiding the system bars
        // comes after, once the window is set up.
        super.onCreate(savedInstanceState)
        hideSystemUI(window)
    }
}
