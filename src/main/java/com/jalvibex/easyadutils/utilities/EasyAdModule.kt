/*
 * Holds an integration listener, a tag and an Activity in process-wide fields and routes menu
 * clicks to that listener. Both start overloads overwrite all three fields, resetting any omitted
 * one to null, before launching either the given Activity class or a prepared Intent from context.
 */
package com.jalvibex.easyadutils.utilities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import com.jalvibex.easyadutils.listeners.EasyAdIntegrationListener

@SuppressLint("StaticFieldLeak")
object EasyAdModule {

    var mEasyAdIntegrationListener: EasyAdIntegrationListener? = null
    var mTag: String? = null
    var mActivity: Activity? = null

    fun start(
        context: Context,
        launcherActivity: Class<*>,
        mEasyAdIntegrationListener: EasyAdIntegrationListener? = null,
        mTag: String? = null,
        mActivity: Activity? = null
    ) {
        EasyAdModule.mEasyAdIntegrationListener = mEasyAdIntegrationListener
        EasyAdModule.mTag = mTag
        EasyAdModule.mActivity = mActivity
        context.startActivity(Intent(context, launcherActivity))
    }

    fun start(
        context: Context,
        intent: Intent,
        mEasyAdIntegrationListener: EasyAdIntegrationListener? = null,
        mTag: String? = null,
        mActivity: Activity? = null
    ) {
        EasyAdModule.mEasyAdIntegrationListener = mEasyAdIntegrationListener
        EasyAdModule.mTag = mTag
        EasyAdModule.mActivity = mActivity
        context.startActivity(intent)
    }

    /**
     * With no listener set, onDismiss runs at once; otherwise calling it is left to the listener's
     * onMenuClicked.
     */
    fun menuClick(
        context: Context,
        tag: String? = null,
        onDismiss: Runnable
    ) = mEasyAdIntegrationListener?.onMenuClicked(tag, context, onDismiss) ?: onDismiss.run()
}
