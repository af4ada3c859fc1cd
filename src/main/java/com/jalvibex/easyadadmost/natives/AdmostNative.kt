/*
 * Loads one AdMost native ad into a view and hands it to containers through the shared
 * NativeHolder. init picks a layout for the native type, binds its view ids and starts the load,
 * with or without the tag. When onReady fires, the loaded view is stored in NativeHolder, its
 * call-to-action button is styled, and any container that asked for an ad too early is filled.
 * putInto shows the stored ad at once or, if nothing has loaded yet, parks the container until
 * onReady. NativeHolder is a singleton, so every AdmostNative instance shares the stored ad and
 * the waiting container.
 */
package com.jalvibex.easyadadmost.natives

import admost.sdk.AdMostView
import admost.sdk.AdMostViewBinder
import admost.sdk.listener.AdMostInitListener
import admost.sdk.listener.AdMostViewListener
import android.app.Activity
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.jalvibex.easyad.writeLog
import com.jalvibex.easyad.natives.BaseNative
import com.jalvibex.easyad.natives.EasyAdNative
import com.jalvibex.easyad.natives.NativeContainer
import com.jalvibex.easyadadmost.R
import com.jalvibex.easyadadmost.utilities.AdmostManager
import com.jalvibex.easyadadmost.utilities.AdmostUtils
import com.jalvibex.easyadutils.listeners.AdmostClickListener
import com.jalvibex.easyadutils.utilities.EasyAdConstants
import com.jalvibex.easyadutils.utilities.EasyAdUtils
import com.jalvibex.easyadutils.utilities.FBRemoteConfigUtils

class AdmostNative() : BaseNative<AdmostNative, AdMostView>(), EasyAdNative {

    constructor(activity: Activity) : this(){
        this.activity = activity
    }

    /**
     * Network of the last ready ad; onFail uses it only to choose a log message.
     */
    private var network : String? = null

    private fun setNetwork(network : String?){
        this@AdmostNative.network = network
    }

    private var admostTag : String? = null
    private var NATIVE: AdMostView? = null
    private var rcAppIdKey : String? = null
    private var admostClickListener : AdmostClickListener? = null
    private var initialized = false

    fun setTag(tag: String?) : AdmostNative {
        this@AdmostNative.admostTag = tag
        return this@AdmostNative
    }

    /**
     * The keys are read only outside debug mode; rcAdUnitIdKey must be set by then, or the !! in
     * getNativeZoneId throws.
     */
    fun withRemoteConfigId(rcAppIdKey : String?, rcAdUnitIdKey : String?) : AdmostNative{
        this.rcAppIdKey = rcAppIdKey
        this.rcAdUnitIdKey = rcAdUnitIdKey
        return this
    }

    /**
     * Debug builds use the fixed id; other builds read the zone id from remote config through
     * FBRemoteConfigUtils.
     */
    private fun getNativeZoneId() : String {
        return if (EasyAdUtils.isDebugMode(activity)){
            "ADMOST_NATIVE_ZONE_ID"
        }else{
            FBRemoteConfigUtils.getString(rcAdUnitIdKey!!)
        }
    }

    private fun getAppId() : String {
        return if (EasyAdUtils.isDebugMode(activity)){
            "ADMOST_APP_ID"
        }else{
            FBRemoteConfigUtils.getString(rcAppIdKey!!)
        }
    }

    private fun initAdmost(){
        activity?.let { activity->
            val admostManager = AdmostManager(activity)

            admostManager.init(rcAppIdKey!!,object : AdMostInitListener {
                override fun onInitCompleted() {
                    initialized = true
                    writeLog(this@AdmostNative.activity!!,"EASYAD_NATIVE",admostTag ?: "","The admost init completed.")
                }

                override fun onInitFailed(errCode: Int) {
                    writeLog(this@AdmostNative.activity!!,"EASYAD_NATIVE", admostTag ?: "","The admost init failed! Error code=" + errCode)
                }
            })
        }
    }

    private fun writeLog(msg:String){
        writeLog("EASYAD_NATIVE",msg)
    }

    private fun writeLog(tag: String, msg: String){
        // The text is empty when there is no activity; otherwise it is prefixed with the
        // activity's class name, e.g. "MainActivity : msg".
        val text = if (activity == null) {
            ""
        } else {
            activity!!.javaClass.simpleName + " : " + msg
        }
        Log.i(tag, text)
    }

    override fun init(
        linearLayoutOriginParent: LinearLayout?,
        nativeType: EasyAdConstants.NATIVE_TYPE?
    ) {

        // A null nativeType falls back to the large layout; the binder maps the SDK's asset slots
        // onto the view ids in that layout.
        val mAdLayoutBinder: AdMostViewBinder = AdMostViewBinder.Builder(getNativeLayout(nativeType ?: EasyAdConstants.NATIVE_TYPE.NATIVE_LARGE))
            .iconImageId(R.id.ad_app_icon)
            .titleId(R.id.ad_headline)
            .callToActionId(R.id.ad_call_to_action)
            .textId(R.id.ad_body)
            .attributionId(R.id.ad_attribution)
            .mainImageId(R.id.ad_image)
            .backImageId(R.id.ad_back)
            .privacyIconId(R.id.ad_privacy_icon)
            .isRoundedMode(true)
            .build()


        NATIVE = AdMostView(activity, getNativeZoneId(),object :AdMostViewListener{
            override fun onReady(network: String, cpm: Int, view: View) {
                emitNativeLoadedEvent()

                // Replaces any ad stored earlier; every later putInto shows this view.
                NativeHolder.loadedAdmostNativeConfig = LoadedAdmostNativeConfig(network,cpm,view)

                // Both lookups are nullable, so a layout without these ids just skips the button
                // styling.
                val button : MaterialButton? = view.findViewById(R.id.ad_call_to_action)
                val tvAttribution : TextView? = view.findViewById(R.id.ad_attribution)

                button?.also {
                    setButtonColor(it,tvAttribution)
                    setButtonCornerRadius(it)
                    setButtonTextFont(it)
                }

                setNetwork(network)
                writeLog("The admost $nativeType onReady network: $network ecpm: $cpm")

                // A container that called putInto before the ad was ready is filled now; it is
                // cleared first so it is filled only once.
                NativeHolder.pendingContainer?.let {
                    NativeHolder.pendingContainer = null
                    putInto(it)
                }
            }

            override fun onFail(errCode: Int) {
                emitNativeFailedEvent()
                onFail?.run()
                if (this@AdmostNative.network!=null) {
                    writeLog("The admost native onReady network:${this@AdmostNative.network} errorCode : $errCode : ${AdmostUtils.logError(errCode)}")
                }else{
                    writeLog("The admost native errorCode : $errCode : ${AdmostUtils.logError(errCode)}")
                }
                // Collapses the wrapper made by an earlier show to zero height, so no blank space
                // is left for the failed ad.
                this@AdmostNative.linearLayoutParent?.also {
                    EasyAdUtils.setHeightForLinearLayout(it,0)
                }
            }

            override fun onClick(network: String) {
             admostClickListener?.clicked(network)
            }
        },mAdLayoutBinder)

        if (TextUtils.isEmpty(admostTag)){
            NATIVE?.load()
        }else{
            NATIVE?.load(admostTag)
        }

        Log.d("TutorialComposeActivity", "init: native is loading")

    }

    /**
     * Any type not listed here falls back to the banner layout.
     */
    private fun getNativeLayout(type: EasyAdConstants.NATIVE_TYPE) : Int{
        return when(type){
            EasyAdConstants.NATIVE_TYPE.NATIVE_BANNER -> R.layout.admost_native_banner
            EasyAdConstants.NATIVE_TYPE.NATIVE_LARGE -> R.layout.admost_native_large
            EasyAdConstants.NATIVE_TYPE.NATIVE_120 -> R.layout.admost_native_120
            EasyAdConstants.NATIVE_TYPE.NATIVE_XL -> R.layout.admost_native_xl
            else -> R.layout.admost_native_banner
        }
    }


    private fun show(config: LoadedAdmostNativeConfig, container: NativeContainer){
        val adView = config.adView
        // Emptying the container first keeps repeated shows from stacking ads.
        container.container.removeAllViews()

        // A new wrapper is made on each show, and onFail later collapses it through
        // linearLayoutParent.
        linearLayoutParent = LinearLayout(activity)

        EasyAdUtils.setInitialHeightForNative(linearLayoutParent!!,container.nativeType)

        // A view can have only one parent, and the stored ad may still sit in a container from an
        // earlier show, so it is detached first; otherwise addView throws.
        if (adView.parent != null) (adView.parent as ViewGroup).removeView(adView)

        linearLayoutParent!!.addView(adView)

        // The container ends up with a border, the ad wrapper and a second border, in that order.
        container.container.addView(EasyAdUtils.getBorder(activity!!))
        container.container.addView(linearLayoutParent)
        container.container.addView(EasyAdUtils.getBorder(activity!!))
    }

    override fun putInto(container: NativeContainer) {
        // The displayed event fires even when no ad has loaded yet and the container is only
        // parked.
        emitNativeDisplayedEvent()

        // Takes the container's activity, so show builds the wrapper and borders in that
        // activity's context.
        activity = container.activity

        NativeHolder.loadedAdmostNativeConfig?.also {
            clearContainer(container)

            impressionListener?.also { listener ->
                listener.onCpmReady(it.ecpm.toFloat()/100)
            }

            show(it,container)
        } ?: run {
            // Only the latest waiting container is kept; an earlier one is replaced.
            NativeHolder.pendingContainer = container
        }
    }

}
