/*
 * Named typed-value source; FBRemoteConfigUtils treats a null return as no value and falls
 * through.
 */
package com.jalvibex.easyadutils.remoteconfig

abstract class RCProvider(val name: String) {

    abstract fun getString(key: String): String?

    abstract fun getBoolean(key: String): Boolean?

    abstract fun getDouble(key: String): Double?

    abstract fun getLong(key: String): Long?
}
