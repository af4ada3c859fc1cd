// Stand-in for AppLovin MAX's MaxNativeAdView (AppLovin is not served by the package registries).
// A FrameLayout that inflates the binder's layout into itself; called by the project:
// MaxNativeAdView(binder, context), callToActionButton, and plain View lookups.
package com.applovin.mediation.nativeAds

import android.content.Context
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout

class MaxNativeAdView(private val binder: MaxNativeAdViewBinder, context: Context) : FrameLayout(context) {

    init {
        LayoutInflater.from(context).inflate(binder.layoutResourceId, this, true)
    }

    val callToActionButton: Button?
        get() = if (binder.callToActionButtonId == 0) null
        else findViewById(binder.callToActionButtonId)
}
