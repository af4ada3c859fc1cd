/*
 * Shows a long toast with the given message when run, as posted by exceptionHandler.
 */
package com.jalvibex.radar.utils

import android.content.Context
import android.widget.Toast

internal class ToastRunnable(private val context: Context, private val message: String) : Runnable {
    override fun run() {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}
