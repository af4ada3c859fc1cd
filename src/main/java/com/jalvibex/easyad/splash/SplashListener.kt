/*
 * Hooks a LauncherActivity subclass supplies: AdMost init, the S1 interstitial, splash
 * configuration, navigation for subscribed users and the default destination.
 */
package com.jalvibex.easyad.splash

import android.app.Activity
import com.jalvibex.easyad.inters.BaseInters

interface SplashListener {
    fun initAdmost(onUserHasNoSubscription: Runnable)
    fun loadS1Inters(): BaseInters<*, *>?

    fun setSplashConfig(): SplashConfig
    fun navigateOnSubscribedUser()

    val defaultActivity: Class<out Activity>
}
