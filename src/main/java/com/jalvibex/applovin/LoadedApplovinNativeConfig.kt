/*
 * Holds a loaded native ad's network name, integer eCPM and rendered view.
 */
package com.jalvibex.applovin

import android.view.View

data class LoadedApplovinNativeConfig(
    val network: String,
    val ecpm: Int,
    val adView: View
)
