/*
 * Holds one ready native ad: network, raw cpm and its view.
 */
package com.jalvibex.easyadadmost.natives

import android.view.View

data class LoadedAdmostNativeConfig(
    val network: String,
    val ecpm: Int,
    val adView: View
)
