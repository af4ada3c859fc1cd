/*
 * Singleton state shared by natives: last loaded ad, one waiting container.
 */
package com.jalvibex.easyadadmost.natives

import com.jalvibex.easyad.natives.NativeContainer

object NativeHolder {
    var loadedAdmostNativeConfig: LoadedAdmostNativeConfig? = null
    var pendingContainer: NativeContainer? = null
}
