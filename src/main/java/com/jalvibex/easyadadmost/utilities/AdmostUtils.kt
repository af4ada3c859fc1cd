/*
 * Turns an AdMost error code into a readable name for logging, and returns an empty string for any
 * code not listed.
 */
package com.jalvibex.easyadadmost.utilities

object AdmostUtils {

    fun logError(errorCode: Int) : String {
        return when(errorCode) {

            400 -> "AD_ERROR_NO_FILL"
            401 -> "AD_ERROR_WATERFALL_EMPTY"
            500 -> "AD_ERROR_CONNECTION"
            501 -> "AD_ERROR_TOO_MANY_REQUEST"

            // The 300 codes cover frequency caps and passive tags or zones.
            300 -> "AD_ERROR_FREQ_CAP"
            301 -> "AD_ERROR_FREQ_CAP_ON_SHOWN"
            302 -> "AD_ERROR_TAG_PASSIVE"
            303 -> "AD_ERROR_ZONE_PASSIVE"
            else -> ""
        }
    }
}
