/*
 * One shared holder that links load callbacks with putInto: the latest loaded ad, its config, and
 * at most one waiting container.
 */
package com.jalvibex.applovin

import com.applovin.mediation.MaxAd
import com.jalvibex.easyad.natives.NativeContainer

object NativeHolder {
    var pendingContainer: NativeContainer? = null
    var loadedApplovinNativeConfig: LoadedApplovinNativeConfig? = null
    var loadedMaxAd: MaxAd? = null

}
