/*
 * Runs the same completion action whether the map animation finishes or is cancelled.
 */
package com.jalvibex.radar.ui.trip

import com.google.android.gms.maps.GoogleMap

class ZoomCompletionCallback(private val onCompleted: () -> Unit) : GoogleMap.CancelableCallback {
    override fun onFinish() {
        onCompleted()
    }

    override fun onCancel() {
        onCompleted()
    }
}
