/*
 * Implements the library's ad callbacks for one activity. Banner and native containers are left as
 * given. The menu callback passes onDismiss on unchanged, so the module moves on only when
 * IntersAdManager runs it.
 */
package com.bridatro.offlinemap.radarapp.utils

import android.app.Activity
import android.content.Context
import android.widget.LinearLayout
import com.bridatro.offlinemap.radarapp.ads.IntersAdManager
import com.jalvibex.easyadutils.listeners.EasyAdIntegrationListener

/**
 * Lets the modules started from Home use the app's ads: a menu click inside a module goes through
 * the app's menu interstitial and its frequency rule before the module moves on. No module asks
 * for banners or natives.
 */
class ModuleIntegrationListener(private val activity: Activity) : EasyAdIntegrationListener {
    override fun onSetBanner(tag: String?, bannerContainer: LinearLayout) {}

    override fun onSetNative(tag: String?, nativeContainer: LinearLayout) {}

    override fun onMenuClicked(tag: String?, context: Context, onDismiss: Runnable) {
        IntersAdManager.showWithFrequency(onDismiss)
    }
}
