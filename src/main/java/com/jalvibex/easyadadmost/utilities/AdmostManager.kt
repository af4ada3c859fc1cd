/*
 * Initializes the AdMost SDK for an activity, taking the app id from ADMOST_APP_ID in debug mode
 * and from remote config otherwise. On success it makes AdmostRCHelper the primary remote-config
 * provider, then forwards the result to the caller's listener.
 */
package com.jalvibex.easyadadmost.utilities

import admost.sdk.base.AdMost
import admost.sdk.base.AdMostConfiguration
import admost.sdk.listener.AdMostInitListener
import android.app.Activity
import com.jalvibex.easyadutils.utilities.EasyAdUtils
import com.jalvibex.easyadutils.utilities.FBRemoteConfigUtils

class AdmostManager(val activity: Activity) {

    fun getAppId(appIdKey: String): String = if(EasyAdUtils.isDebugMode(activity)) ADMOST_APP_ID else FBRemoteConfigUtils.getString(appIdKey)

    fun init(appIdKey: String, initListener: AdMostInitListener) {

        val builder = AdMostConfiguration.Builder(activity, getAppId(appIdKey))
        AdMost.getInstance().init(builder.build(), object : AdMostInitListener {
            override fun onInitCompleted() {
                // The provider is set before the caller hears of success, so it is already in
                // place when onInitCompleted runs.
                FBRemoteConfigUtils.setPrimaryRCProvider(AdmostRCHelper())
                initListener.onInitCompleted()
            }

            override fun onInitFailed(errorCode: Int) {
                initListener.onInitFailed(errorCode)
            }
        })
    }
}
