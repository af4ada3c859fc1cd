/*
 * Fragment helpers that run a block with the fragment's Context only while the fragment is
 * attached, plus a private check for whether a service class is running.
 */
package com.jalvibex.locationfinder.util

import android.app.ActivityManager
import android.content.Context
import androidx.fragment.app.Fragment

object Util {

    @Suppress("deprecation")
    private fun isMyServiceRunning(context: Context, serviceClass: Class<*>): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Matches by fully qualified class name. getRunningServices is deprecated, and from
        // Android O it reports only the caller's own services.
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    fun Fragment.checkIfFragmentAttached(operation: Context.() -> Unit) {
        // When the fragment is detached, the operation is skipped, so requireContext cannot throw
        // IllegalStateException here.
        if (isAdded && context != null) {
            operation(requireContext())
        }
    }

    /**
     * The JvmName prevents a clash with the extension above, which compiles to the same JVM
     * signature inside this object.
     */
    @JvmName("checkIfAttached")
    fun checkIfFragmentAttached(fragment: Fragment, operation: Context.() -> Unit) = fragment.checkIfFragmentAttached(operation)

}
