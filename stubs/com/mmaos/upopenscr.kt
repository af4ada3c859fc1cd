// Stand-in for the unknown outside SDK class com.mmaos.upopenscr (not served by any package
// registry). The project calls only upopenscr.process(activity) from StartActivity.onCreate; the
// caller does not use a result, so the stand-in does nothing and returns. An object with
// @JvmStatic serves both the Kotlin form upopenscr.process(...) and a Java static call.
@file:Suppress("ClassName")

package com.mmaos

import android.app.Activity

object upopenscr {
    @JvmStatic
    fun process(activity: Activity) {
    }
}
