/*
 * Singleton that wraps Activity Result permission requests behind callbacks. register must run on
 * an activity before it starts; it creates one launcher for a single permission and one for coarse
 * plus fine location. Until register runs, check and checkLocationPermissions do nothing. Every
 * request stores its callback in the shared checked field, so a newer request replaces the
 * callback of one still pending.
 */
package com.jalvibex.radar.helper

import android.Manifest

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

object PermissionHelper {
    private var permissionLauncher: ActivityResultLauncher<String>? = null
    private var multiplePermissionLauncher: ActivityResultLauncher<Array<String>>? = null
    private var checked: ((value: Boolean) -> Unit)? = null

    fun check(permission: String, checked: (value: Boolean) -> Unit) {
        this.checked = checked
        permissionLauncher?.launch(permission)
    }

    fun checkLocationPermissions(checked: (value: Boolean) -> Unit) {
        this.checked = checked
        multiplePermissionLauncher?.launch(
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        )
    }

    fun register(activity: ComponentActivity) {
        this.permissionLauncher =
            activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) {
                checked?.invoke(it)
            }

        this.multiplePermissionLauncher =
            activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
                // Reports true only when no requested permission was denied; an empty result map
                // also gives true.
                checked?.invoke(!it.values.contains(false))
            }
    }
}
