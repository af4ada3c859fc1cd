/*
 * Wraps an AdMost interstitial in the shared BaseInters flow: load builds a fresh
 * AdMostInterstitial with this object as its listener and starts a fetch, and the SDK callbacks
 * below pass results back to the base class. onReady stores the price and reports a load, onFail
 * reports at most one failure per load and drops the ad, and onDismiss drops the ad so the next
 * load starts from scratch. displayInters needs a loaded ad, because it dereferences the
 * interstitial directly, and passes the tag from setTag when one is set. The price kept from
 * onReady goes to the impression listener when the ad is shown.
 */
package com.jalvibex.easyadadmost.inters

import admost.sdk.AdMostInterstitial
import admost.sdk.base.AdMostRemoteConfig
import admost.sdk.listener.AdMostAdListener
import admost.sdk.listener.AdMostInitListener
import android.app.Activity
import android.text.TextUtils
import com.jalvibex.easyad.config.EasyAdPreferences
import com.jalvibex.easyad.inters.BaseInters
import com.jalvibex.easyad.inters.IntersEvent
import com.jalvibex.easyad.writeLog
import com.jalvibex.easyadadmost.utilities.AdmostManager
import com.jalvibex.easyadadmost.utilities.AdmostUtils
import com.jalvibex.easyadutils.utilities.EasyAdUtils
import com.jalvibex.easyadutils.utilities.FBRemoteConfigUtils

class AdmostInters() : BaseInters<AdmostInters,AdMostInterstitial>(), AdMostAdListener {

    constructor(activity: Activity) : this(){
        this.activity = activity
    }

    private var admostTag: String?  = null
    /**
     * Makes onFail report onAdFailed at most once per load. Each load sets it back to false.
     */
    private var alreadyFailed = false
    /**
     * Price from the latest onReady, already divided by 100; it stays null until an ad has been
     * ready.
     */
    private var currentCpm : Float?= null

    fun setTag(tag: String?) : AdmostInters{
        this.admostTag = tag
        return this
    }

    override fun load(): AdmostInters {
        return commonLoad {
            // Reset here so the first failure of this load is reported even if an earlier load
            // already failed.
            alreadyFailed = false
            this@AdmostInters.interstitial = AdMostInterstitial(activity,getIntersId("ADMOST_INTERS_ZONE_ID") ,this@AdmostInters)
            this@AdmostInters.interstitial!!.refreshAd(false)
        }
    }

    override fun isIntersLoaded(): Boolean {
        // False before any load has created an interstitial, and after a fail or a dismiss has
        // dropped it.
        return interstitial?.isLoaded ?: false
    }

    override fun clearMenuClickCountAfterResumeAd(clearKey: String) : AdmostInters {
        // Reads a boolean from AdMost remote config under the given key, with false as the
        // default.
        clearMenuClickCountAfterResumeAd = AdMostRemoteConfig.getInstance().getBoolean(clearKey,false)
        return this
    }

    private fun getAppId() : String{
        return if (EasyAdUtils.isDebugMode(activity)){
            "ADMOST_APP_ID"
        }else{
            FBRemoteConfigUtils.getString(rcAppIdKey!!)
        }
    }

    private fun destroyInterstitialAndSetNull(){
        if (interstitial != null && !interstitial!!.isDestroyed) interstitial!!.destroy()
        // Nulling the field makes isIntersLoaded report false and leaves the next load to create a
        // new instance.
        interstitial = null
    }

    override fun displayInters() {
        if (TextUtils.isEmpty(admostTag)){
            writeLog("!!! The admost inters tag is missing !!!")

            // Requires that load has created the interstitial; a null field here throws.
            interstitial!!.show()
        }else{
            interstitial!!.show(admostTag)
        }
    }

    override fun onFail(errCode: Int) {
        if (alreadyFailed) return
        alreadyFailed = true

        if (interstitial != null && !interstitial!!.isDestroyed) {
            interstitial!!.destroy()
        }
        destroyInterstitialAndSetNull()
        onAdFailed(AdmostUtils.logError(errCode),errCode)
    }

    override fun onShown(network: String) {
        showed = true
        // Records in EasyAdPreferences that a frequency-based interstitial is on screen; other
        // show events leave the flag as it is.
        if (currentIntersEvent is IntersEvent.ShowWithFrequency) EasyAdPreferences.menuClickIntersDisplaying = true
        writeLog("The admost inters was shown.")
        listener?.onShown(network)
        // Copied to a local so the null check and the call use the same value.
        val cpm = currentCpm
        impressionListener?.also {
            if (cpm!=null) it.onCpmReady(cpm)
        }
    }

    override fun onComplete(network: String) {
        writeLog("The admost inters is completed.")
        listener?.onComplete(network)
    }

    override fun onReady(network: String, cpm: Int) {
        // Example: a cpm of 250 is stored as 2.5f.
        currentCpm = cpm/100f
        onAdLoaded()
    }

    override fun onStatusChanged(status: Int) {

    }

    override fun onClicked(network: String) {
        writeLog("The admost inters is clicked.")
        listener?.onClicked(network)
    }

    override fun onDismiss(network: String) {
        // The shown ad is dropped before listeners are told, so isIntersLoaded is already false
        // when they run.
        destroyInterstitialAndSetNull()
        onAdDismissed(network)
    }

    private fun initialize(){
        activity?.let { activity->
            val admostManager = AdmostManager(activity)

            admostManager.init(rcAppIdKey!!,object : AdMostInitListener {
                override fun onInitCompleted() {
                    // Without a tag from setTag, an empty tag is logged.
                    writeLog(this@AdmostInters.activity!!,"EASYAD_INTERS",admostTag ?: "","The admost init completed.")
                    initialized = true
                }

                override fun onInitFailed(errCode: Int) {
                    writeLog(this@AdmostInters.activity!!,"EASYAD_INTERS", admostTag ?: "","The admost init failed! Error code=" + errCode)
                }
            })
        }
    }


}
