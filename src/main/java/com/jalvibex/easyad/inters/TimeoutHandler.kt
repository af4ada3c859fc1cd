/*
 * Schedules a main-thread timeout only for LoadWithTimeout and LoadAndShow and returns that
 * Handler; any other event gets null. When it fires, the timer logs and reports onTimeout to the
 * listener, and it may move to the next page.
 */
package com.jalvibex.easyad.inters

import android.os.Handler
import android.os.Looper
import com.jalvibex.easyad.timeoutMap
import com.jalvibex.easyadutils.utilities.FBRemoteConfigUtils

internal class TimeoutHandler<R, T>(val baseInters: BaseInters<R, T>) {
    fun run(): Handler? {
        val currentIntersEvent = baseInters.currentIntersEvent
        if (currentIntersEvent == IntersEvent.LoadWithTimeout || currentIntersEvent == IntersEvent.LoadAndShow) {
            // LoadWithTimeout reads timeout_inters; LoadAndShow reads timeout_app_open.
            val timeoutKey =
                if (currentIntersEvent == IntersEvent.LoadWithTimeout) "timeout_inters" else "timeout_app_open"
            var timeout = FBRemoteConfigUtils.getLong(timeoutKey)
            // Fall back to the built-in default when remote config has no value
            if (timeout == 0L) {
                // A remote value of 0 counts as unset; the key must be in timeoutMap or the !!
                // throws.
                timeout = timeoutMap[timeoutKey]!!.toLong()
            }
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                baseInters.writeLog("The inters timeout : $timeout")
                baseInters.listener?.onTimeout()
                // Only LoadAndShow navigates on timeout, and only while the ad is still unshown;
                // onTimeout fires in both cases.
                if (currentIntersEvent == IntersEvent.LoadAndShow && !baseInters.showed) {
                    baseInters.gotoNextPage()
                }
            }, timeout)
            return handler
        }
        return null
    }
}
