/*
 * Opens the system share sheet with a plain-text store link for one package, optionally preceded
 * by a message.
 */
package com.jalvibex.easyadutils.apputils

import android.content.Context
import android.content.Intent

object ShareHelper {
    /** Shares the store page of [packageName], after [message] when one is given. */
    fun shareApp(context: Context, packageName: String, message: String?) {
        val link = "https://play.google.com/store/apps/details?id=$packageName"
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, if (message.isNullOrEmpty()) link else "$message\n$link")
        // FLAG_ACTIVITY_NEW_TASK lets a non-activity context, such as the application context,
        // start the chooser.
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
