/*
 * Shows a full-screen dialog with the layout_redirect layout, held in a companion field so that
 * only one is launched.
 */
package com.jalvibex.applovin

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log

class RedirectDialog(context: Context) :
    Dialog(context, R.style.AdmostAppThemeFullScreen) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_redirect)
    }

    companion object {
        private var instance: RedirectDialog? = null

        fun launch(activity: Activity?) {
            // The shown code never resets instance, so every launch after the first only logs.
            if (instance != null) {
                Log.d(RedirectDialog::class.java.name, "Redirect activity is already launched")
                return
            }
            // A null activity throws NullPointerException here, before instance is set.
            instance = RedirectDialog(activity!!)
            instance?.show()
        }
    }
}
