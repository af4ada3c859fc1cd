/*
 * Holds one app-wide AppLovin interstitial for menu clicks. initMenuInters must run first to
 * create and load it. The ad's dismiss callback runs whatever menuRunnable holds at that moment,
 * so each show call replaces the previous action.
 */
package com.bridatro.offlinemap.radarapp.ads

import android.annotation.SuppressLint
import android.app.Activity
import com.jalvibex.applovin.AppLovinInters
import com.jalvibex.easyad.inters.IntersEvent
import com.jalvibex.easyadadmost.utilities.AdmostTag

/**
 * The object keeps an ad built from an Activity, so the lint warning about static context fields
 * is suppressed.
 */
@SuppressLint("StaticFieldLeak")
object IntersAdManager {
    private var intersAd: AppLovinInters? = null
    /**
     * Starts empty, so a dismissal before any show call does nothing.
     */
    private var menuRunnable = Runnable {  }
    fun initMenuInters(activity: Activity) {

        intersAd = AppLovinInters(activity)
            .rcEnableKey("enable_inters_menu")
            .withRemoteConfigId("applovin_inters_id")
            .setIntersFrequencyKey("menu_inters_frequency")
            .setTag(AdmostTag.MENU_CLICK_INTERS)
            .setRunnable  {
                menuRunnable.run()

            }.impressionListener(CommonImpressionListener(activity))
            .execute(IntersEvent.Load)
    }
    fun show(afterDismiss: Runnable){
        this.menuRunnable = afterDismiss
        intersAd?.execute(IntersEvent.Show)?:afterDismiss.run()
    }
    /**
     * Whether an ad actually appears depends on the frequency read from the menu_inters_frequency
     * key.
     */
    fun showWithFrequency(afterDismiss: Runnable){

        this.menuRunnable = afterDismiss
        // As with show, the action runs at once when no ad exists.
        intersAd?.execute(IntersEvent.ShowWithFrequency(),afterDismiss)?:afterDismiss.run()
    }
}
