/*
 * serverUrl is never cached: each read asks FBRemoteConfigUtils again for the value stored under
 * SERVER_URL_KEY.
 */
package com.jalvibex.easyadutils.apputils

import com.jalvibex.easyadutils.utilities.FBRemoteConfigUtils

object EncryptHelper {
    /** Remote-config key with the address of the country-info server. */
    const val SERVER_URL_KEY = "country_info_server_url"

    val serverUrl: String
        get() = FBRemoteConfigUtils.getString(SERVER_URL_KEY)

    /** The key of the hidden values is not part of this build: nothing is decoded. */
    fun decrypt(value: String, key: ByteArray): String = ""
}
