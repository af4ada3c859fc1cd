/*
 * Picks the storage or camera permissions suited to the running Android version and passes them to
 * PermissionManager. Gallery and camera helpers both route through check, which uses the legacy
 * set on API 32 and below; the when helpers turn the Boolean result into an allowed or denied
 * action.
 */
package com.jalvibex.permission

import android.Manifest
import android.content.Context
import android.os.Build
import androidx.activity.ComponentActivity

object StoragePermission {

    fun register(activity: ComponentActivity) {
        PermissionManager.register(activity)
    }

    fun check(
        context: Context,
        permissions: Array<String> = arrayOf(
            Manifest.permission.READ_MEDIA_IMAGES
        ),
        legacyPermissions: Array<String> = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ),
        callback: (Boolean) -> Unit
    ) {
        // Android 12L and older use the legacy storage permissions
        val requested =
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                // So on API 31 a gallery check requests READ and WRITE_EXTERNAL_STORAGE, not
                // READ_MEDIA_IMAGES.
                legacyPermissions
            } else {
                permissions
            }

        // Camera and gallery requests alike use the "storage" key.
        PermissionManager.check(
            context,
            "storage",
            requested,
            callback
        )
    }

    fun checkGallery(
        context: Context,
        block: (Boolean) -> Unit
    ) {
        check(context, callback = block)
    }

    fun checkCamera(
        context: Context,
        callback: (Boolean) -> Unit
    ) {
        // From API 33 only CAMERA is requested; older versions also request
        // WRITE_EXTERNAL_STORAGE.
        check(
            context,
            permissions = arrayOf(Manifest.permission.CAMERA),
            legacyPermissions = arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            callback = callback
        )
    }

    /**
     * denied defaults to a no-op, so a refusal does nothing unless a handler is passed.
     */
    fun whenStorage(
        context: Context,
        denied: () -> Unit = {},
        allowed: () -> Unit
    ) {
        checkGallery(context) { granted ->
            if (granted) allowed()
            else denied()
        }
    }

    fun whenCamera(
        context: Context,
        denied: () -> Unit = {},
        allowed: () -> Unit
    ) {
        checkCamera(context) { granted ->
            if (granted) allowed()
            else denied()
        }
    }
}

fun ComponentActivity.registerPermissionLauncher() {
    StoragePermission.register(this)
}
