/*
 * Wraps Android runtime permission requests behind a Boolean callback. register must run first,
 * since it creates both launchers, and the Activity Result API needs that before the activity is
 * started. After that, check asks for one permission and checkLocationPermissions asks for coarse
 * and fine location together. Both save the caller's callback in the shared checked field, and the
 * registered result handler calls it with the outcome.
 */
package com.jalvibex.locationfinder.helper

import android.Manifest
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

object PermissionHelper {

    private lateinit var permissionLauncher: ActivityResultLauncher<String>
    private lateinit var multiplePermissionLauncher: ActivityResultLauncher<Array<String>>
    /**
     * One callback slot for both launchers, so a second request made before the first result
     * arrives replaces the first caller's callback.
     */
    private var checked: ((Boolean) -> Unit)? = null

    fun check(permission: String, checked: (Boolean) -> Unit) {
        this.checked = checked
        permissionLauncher.launch(permission)
    }

    fun checkLocationPermissions(checked: (Boolean) -> Unit) {
        this.checked = checked
        multiplePermissionLauncher.launch(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION))
    }

    /**
     * Calling check or checkLocationPermissions before this throws, because both launchers are
     * lateinit.
     */
    fun register(appCompatActivity: AppCompatActivity) {
        permissionLauncher = appCompatActivity.registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            checked?.invoke(isGranted)
        }

        // Granted only when no requested permission was denied
        multiplePermissionLauncher = appCompatActivity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            checked?.invoke(!permissions.values.contains(false))
        }
    }
}
