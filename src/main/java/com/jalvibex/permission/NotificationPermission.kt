/*
 * Runs onChecked once the app may post notifications. Below API 33 it runs at once, because
 * POST_NOTIFICATIONS is a runtime permission only from API 33 on. Otherwise a missing grant is
 * requested through PermissionManager under the "notification" tag, and onChecked runs only if it
 * is granted.
 */
package com.jalvibex.permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.ContextCompat

object NotificationPermission {

    enum class LaunchMoment(val value: String) {
        ON_SPLASH_AFTER_CONSENT_BEFORE_S1("notif_permission_on_splash"),
        ON_TUTORIAL_SEEN("notif_permission_on_tutorial"),
        ON_HOME_SEEN("notif_permission_on_home")
    }

    fun check(context: Context, onChecked: () -> Unit) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            onChecked()
            return
        }

        // Checking first skips the prompt and its "requested" analytics event when the grant
        // already exists.
        val isPermissionGranted = ContextCompat.checkSelfPermission(
            context, Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED

        if (isPermissionGranted) {
            onChecked()

        } else {
            PermissionManager.check(
                context, "notification",
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                GrantedCallback(onChecked)
            )
        }
    }

    private class GrantedCallback(private val onChecked: () -> Unit) : (Boolean) -> Unit {
        override fun invoke(granted: Boolean) {
            if (granted) onChecked()
        }
    }

}
