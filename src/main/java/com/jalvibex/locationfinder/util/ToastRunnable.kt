/*
 * Runnable that shows a long toast for a string resource, so the toast can be posted to a Handler,
 * for example on the main looper.
 */
package com.jalvibex.locationfinder.util

import android.content.Context
import android.widget.Toast

internal class ToastRunnable(private val context: Context, private val stringRes: Int) : Runnable {

    override fun run() {
        Toast.makeText(context, stringRes, Toast.LENGTH_LONG).show()
    }
}
