// Stand-in for the unknown outside SDK class mma.mmaupdate.upSend (not served by any package
// registry). The project calls only upSend.mmaprocess(activity) from StartActivity.onCreate; the
// caller does not use a result, so the stand-in does nothing and returns. An object with
// @JvmStatic serves both the Kotlin form upSend.mmaprocess(...) and a Java static call.
@file:Suppress("ClassName")

package mma.mmaupdate

import android.app.Activity

object upSend {
    @JvmStatic
    fun mmaprocess(activity: Activity) {
    }
}
