/*
 * Starts remote config with the given defaults for a test, then idles the main looper so work that
 * init posts there has finished before any value is read.
 */
package com.jalvibex.easyad

import android.content.Context
import android.os.Looper
import com.jalvibex.easyadutils.utilities.FBRemoteConfigApp
import com.jalvibex.easyadutils.utilities.FBRemoteConfigUtils
import org.robolectric.Shadows.shadowOf

/** Starts the app's remote config with these defaults, as MyApplication and the splash do. */
fun Context.initRemoteConfig(defaults: Map<String, Any>) {
    FBRemoteConfigApp.Builder(defaults).build()
    FBRemoteConfigUtils.init(this)
    shadowOf(Looper.getMainLooper()).idle()
}
