/*
 * Shows an AdMost banner inside a LinearLayout supplied by the caller, with its settings chained
 * in through setTag and withRemoteConfigId before init runs. init builds an AdMostView for a zone
 * id that comes from remote config, or from a fixed id in debug mode, and starts the load. On the
 * ready callback, the listener rebuilds the container as border, wrapper holding the ad view,
 * border, then reports CPM and emits the loaded and displayed events. On failure, the wrapper's
 * height is set to zero. pause, resume and destroy act only for the activity stored at load time,
 * and destroy undoes the lifecycle registration made in init.
 */
package com.jalvibex.easyadadmost.banner

import admost.sdk.AdMostView
import admost.sdk.listener.AdMostInitListener
import admost.sdk.listener.AdMostViewListener
import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import com.jalvibex.easyad.banner.BannerUtils
import com.jalvibex.easyad.banner.BaseBanner
import com.jalvibex.easyad.banner.EasyAdBanner
import com.jalvibex.easyad.writeLog
import com.jalvibex.easyadadmost.utilities.AdmostManager
import com.jalvibex.easyadutils.utilities.EasyAdUtils
import com.jalvibex.easyadutils.utilities.FBRemoteConfigUtils

class AdmostBanner : BaseBanner<AdmostBanner?, AdMostView?>, EasyAdBanner {

    private var adMostViewBanner: AdMostView? = null
    /**
     * Passed to AdMostView.load when non-empty; it is also used in the init log lines.
     */
    private var admostTag: String? = null
    private var rcAppIdKey: String? = null
    /**
     * Becomes true only inside the AdMost init success callback.
     */
    private var initialized = false

    constructor() : super()

    constructor (activity: Activity) : super() {
        this.activity = activity
    }

    private fun getAppId(): String {
        return if (EasyAdUtils.isDebugMode(activity)) "YOUR_ADMOST_DEBUG_APP_ID" else FBRemoteConfigUtils.getString(rcAppIdKey!!)
    }

    /**
     * rcAdUnitIdKey must be set through withRemoteConfigId before this runs outside debug mode, or
     * the !! throws.
     */
    private fun getBannerZoneId(): String {
        return if (EasyAdUtils.isDebugMode(activity)) "YOUR_ADMOST_DEBUG_BANNER_ZONE_ID" else FBRemoteConfigUtils.getString(rcAdUnitIdKey!!)
    }

    fun setTag(admostTag: String?): AdmostBanner {
        this.admostTag = admostTag
        return this
    }

    /**
     * Stores remote config keys, not ids; the values are read only when getBannerZoneId runs
     * during init.
     */
    fun withRemoteConfigId(rcAppIdKey: String, rcAdUnitIdKey: String?): AdmostBanner {
        this.rcAdUnitIdKey = rcAdUnitIdKey
        this.rcAppIdKey = rcAppIdKey
        return this
    }

    private fun initAdmost() {
        val currentActivity = activity ?: return
        val manager = AdmostManager(currentActivity)
        manager.init(
            rcAppIdKey!!,
            object : AdMostInitListener {
                override fun onInitCompleted() {
                    initialized = true
                    // Without a tag from setTag, an empty tag is logged.
                    writeLog(activity, "EASYAD_BANNER", admostTag ?: "", "The admost init completed.")
                }

                override fun onInitFailed(errorCode: Int) {
                    writeLog(activity, "EASYAD_BANNER", admostTag ?: "", "The admost init failed! Error code=$errorCode")
                }
            }
        )
    }

    /**
     * Needs activity already set by the constructor or by load(activity, container), since the
     * view, the borders and the callback registration all use it.
     */
    override fun init(bannerContainer: LinearLayout) {
        adMostViewBanner = AdMostView(activity,getBannerZoneId(),object : AdMostViewListener{
            override fun onClick(network: String) {
                if(adClickListener != null){
                    adClickListener!!.run()
                }
            }

            override fun onFail(errorCode: Int) {
                emitBannerFailedEvent()
                writeLog("The admost banner is failed!. Error Code:$errorCode")
                EasyAdUtils.setHeightForLinearLayout(linearLayoutParent!!,0)
            }

            override fun onReady(network: String, cpm: Int, adView: View) {
                emitBannerLoadedEvent()
                writeLog("The admost banner is ready.")
                // Clearing first keeps a second ready callback from stacking a second banner below
                // the first.
                bannerContainer.removeAllViews()
                // A fresh wrapper is made on each ready, and onFail resizes whichever wrapper was
                // made last.
                linearLayoutParent = LinearLayout(activity)
                BannerUtils.setInitialHeightForBanner(linearLayoutParent!!)
                linearLayoutParent!!.addView(adView)
                bannerContainer.addView(EasyAdUtils.getBorder(activity!!))
                bannerContainer.addView(linearLayoutParent)
                bannerContainer.addView(EasyAdUtils.getBorder(activity!!))
                // The reported CPM is divided by 100; for example, 250 gives 2.5.
                if (impressionListener != null)impressionListener!!.onCpmReady(cpm / 100f )
                emitBannerDisplayedEvent()
            }
        },null)
        // A null or empty tag falls back to the untagged load.
        if (TextUtils.isEmpty(admostTag)) adMostViewBanner!!.load()
        else adMostViewBanner!!.load(admostTag)
        // Paired with the unregister call in destroy for the same activity.
        if (activity != null) activity!!.application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
    }

    override fun load(activity: Activity, bannerContainer: LinearLayout) {
        // Stored before loading so that init and the later activity matches in pause, resume and
        // destroy all use this activity.
        this.activity = activity
        load(bannerContainer)
    }

    override fun pause(activity2: Activity) {
        // Calls for any other activity are ignored, so only the owning screen pauses this banner.
        if (EasyAdUtils.isActivityEquals(activity, activity2)) {
            adMostViewBanner?.pause()
        }
    }

    override fun resume(activity2: Activity) {
        if (EasyAdUtils.isActivityEquals(activity, activity2)) {
            adMostViewBanner?.resume()
        }
    }

    override fun destroy(activity2: Activity) {
        if (EasyAdUtils.isActivityEquals(activity, activity2)) {
            adMostViewBanner?.destroy()
            activity!!.application.unregisterActivityLifecycleCallbacks(
                activityLifecycleCallbacks
            )
        }
    }
}
