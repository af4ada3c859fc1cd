/*
 * Exposes AdMost remote config through RCProvider under the name "admost", returning null whenever
 * a key cannot be confirmed as set.
 */
package com.jalvibex.easyadadmost.utilities

import admost.sdk.base.AdMostRemoteConfig
import com.jalvibex.easyadutils.remoteconfig.RCProvider

class AdmostRCHelper() : RCProvider("admost") {
    // A key is treated as present only when two different defaults yield the same value
    override fun getBoolean(key: String): Boolean? {
        val val1 = AdMostRemoteConfig.getInstance().getBoolean(key, false)
        val val2 = AdMostRemoteConfig.getInstance().getBoolean(key, true)
        return if (val1 == val2) val1 else null
    }

    override fun getString(key: String): String? {
        // A null default makes a missing key return null directly, so one lookup is enough.
        return AdMostRemoteConfig.getInstance().getString(key, null)
    }

    override fun getDouble(key: String): Double? {
        // Same two-default check as getBoolean: a stored 2.5 comes back from both calls, while a
        // missing key gives 3.0 and 4.0 and so null.
        val val1 = AdMostRemoteConfig.getInstance().getDouble(key, 3.0)
        val val2 =  AdMostRemoteConfig.getInstance().getDouble(key, 4.0)
        return if (val1 == val2) val1 else null
    }

    override fun getLong(key: String): Long? {
        var val1 =  AdMostRemoteConfig.getInstance().getLong(key, 3)
        var val2 =  AdMostRemoteConfig.getInstance().getLong(key, 4)
        return if (val1 == val2) val1 else null
    }
}
