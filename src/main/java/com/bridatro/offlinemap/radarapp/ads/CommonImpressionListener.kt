/*
 * Forwards each ad impression's CPM value to Adjust event tracking and to a Firebase Analytics
 * event. The splash ad and the menu ad both use it.
 */
package com.bridatro.offlinemap.radarapp.ads

import android.content.Context
import com.jalvibex.adjust.AdjustManager
import com.jalvibex.easyadutils.listeners.ImpressionListener
import com.jalvibex.easyadutils.utilities.FirebaseCpmEventHelper

class CommonImpressionListener(val context: Context): ImpressionListener {
    override fun onCpmReady(cpmValue: Float) {

        AdjustManager.trackEvent(cpmValue)
        // Firebase Analytics Event
        FirebaseCpmEventHelper.emitEventWithCpm(context, cpmValue)
    }
}
