/*
 * Per-screen permission helper bound to one activity or fragment. Its constructor registers the
 * result launcher, so it must be created before the caller is STARTED, as the Activity Result API
 * requires. request picks the modern or legacy permission list by SDK level, stores the callback
 * for the launcher's result handler and launches the prompt. whenCamera and whenStorage turn the
 * result into separate allowed and denied actions.
 */
package com.jalvibex.permission

import android.Manifest
import android.content.Context
import android.os.Build

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

class Permissions(resultCaller: ActivityResultCaller) {

    /**
     * Starts as a no-op and is replaced by each request, so overlapping requests answer only the
     * latest callback.
     */
    private var resultCallback: (Boolean) -> Unit = {}
    private var tag: String? = null


    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        resultCaller.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (result.isNotEmpty()) {
                // True only when every requested entry is true; an empty map, as from a dismissed
                // prompt, skips the callback.
                val permissionResult = !result.containsValue(false)
                tag?.run {
                }
                resultCallback.invoke(permissionResult)
            }
        }

    /**
     * Use this method to request for any permission.
     * @param context used for emitting the analytics event.
     * @param tag used for firebase event analytics, it will generate following event "permission_[tag]_requested"
     * @param permissions are an array of the permission you need. e.g: [Manifest.permission.CAMERA]
     * @param legacyPermissions are an array of the permission you need to grant on older devices. e.g: [Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE]
     * @param callback is a boolean function whether the permission was granted.
     */
    fun request(
        context: Context,
        tag: String,
        permissions: Array<String> = arrayOf("android.permission.READ_MEDIA_IMAGES"),
        legacyPermissions: Array<String> = arrayOf(
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
        ),
        callback: (Boolean) -> Unit,
    ) {
        resultCallback = callback
        val selectedPermissions = selectPermissions(permissions, legacyPermissions)
        // An empty selection, such as legacyPermissions = emptyArray() on API 32 or lower, reports
        // success at once with no prompt and no analytics event.
        if (selectedPermissions.isNotEmpty()) {
            context.emitPermissionEvent(tag, PermissionState.Requested)
            permissionLauncher.launch(selectedPermissions)
        } else {
            resultCallback(true)
        }
    }

    fun request(
        context: Context,
        tag: String,
        permissions: Array<String>,
        callback: (Boolean) -> Unit,
    ) {
        // Passes the same array as both lists, so the SDK level makes no difference.
        request(context, tag, permissions, permissions, callback)
    }

    private fun requestCamera(
        context: Context,
        tag: String,
        callback: (Boolean) -> Unit,
    ) {
        // On API 33 and up this asks for CAMERA and READ_MEDIA_IMAGES; on older devices it asks
        // for CAMERA and WRITE_EXTERNAL_STORAGE.
        request(
            context,
            tag,
            permissions = arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES,
            ),
            legacyPermissions = arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            ),
            callback,
        )
    }

    private fun requestGallery(
        context: Context,
        tag: String,
        callback: (Boolean) -> Unit,
    ) {
        // Uses the defaults: READ_MEDIA_IMAGES on API 33 and up, and READ and
        // WRITE_EXTERNAL_STORAGE below.
        request(context, tag, callback = callback)
    }


    private fun selectPermissions(
        permissions: Array<String>,
        legacyPermissions: Array<String>,
    ): Array<String> {
        // S_V2 is API 32, so API 32 and below use the legacy list.
        return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            legacyPermissions
        } else {
            permissions
        }
    }

    fun whenCamera(
        context: Context,
        tag: String,
        denied: () -> Unit = NoOpAction,
        allowed: () -> Unit,
    ) {
        requestCamera(context, tag, ChoiceCallback(allowed, denied))
    }

    fun whenStorage(
        context: Context,
        tag: String,
        denied: () -> Unit = NoOpAction,
        allowed: () -> Unit,
    ) {
        requestGallery(context, tag, ChoiceCallback(allowed, denied))
    }

    /**
     * Maps the boolean result onto exactly one of the two actions; a dismissed prompt calls
     * neither.
     */
    private class ChoiceCallback(
        private val allowed: () -> Unit,
        private val denied: () -> Unit,
    ) : (Boolean) -> Unit {
        override fun invoke(granted: Boolean) {
            (if (granted) allowed else denied)()
        }
    }

    private object NoOpAction : () -> Unit {
        override fun invoke() {}
    }
}
