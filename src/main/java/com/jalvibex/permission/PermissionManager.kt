/*
 * Single app-wide requester behind MediaPermission and NotificationPermission. An activity must
 * call register first to create the launcher. check then stores the callback and tag in shared
 * fields and launches the prompt, and the result handler reads those fields back. A newer check
 * overwrites the callback of an older one, so only the latest caller is answered.
 */
package com.jalvibex.permission

import android.content.Context

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

object PermissionManager{

    private lateinit var checked: (Boolean) -> Unit
    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null
    private var tag: String? = null

    fun check(context: Context, tag: String, permission: Array<String>, checked: (Boolean) -> Unit) {
        this.checked = checked
        this.tag = tag
        context.emitPermissionEvent(tag, PermissionState.Requested)
        // With no live registered activity, nothing launches and checked is never invoked.
        permissionLauncher?.launch(permission)
    }

    fun register(appCompatActivity: AppCompatActivity) {
        permissionLauncher = appCompatActivity.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
        ) { result ->
            if (result.isNotEmpty()) {
                // True only when every entry is true, so CAMERA=true with READ_MEDIA_IMAGES=false
                // gives false; an empty result map skips the callback entirely.
                val permissionResult = !result.containsValue(false)
                tag?.let {
                    appCompatActivity.emitPermissionEvent(
                        it,
                        if (permissionResult) PermissionState.Granted else PermissionState.Denied
                    )
                }
                checked.invoke(permissionResult)
            }
        }
        track(appCompatActivity)
    }

    /**
     * Unlike the AppCompatActivity overload, this emits no granted or denied event.
     */
    fun register(componentActivity: ComponentActivity) {
        permissionLauncher = componentActivity.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
        ) { result ->
            if (result.isNotEmpty()) {
                checked.invoke(!result.containsValue(false))
            }
        }
        track(componentActivity)
    }

    /**
     * With several activities registered, the one resumed last owns the launcher, and a destroyed
     * activity clears it only if it still owns it.
     */
    private fun track(activity: ComponentActivity) {
        val launcher = permissionLauncher ?: return
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) permissionLauncher = launcher
            if (event == Lifecycle.Event.ON_DESTROY && permissionLauncher === launcher) permissionLauncher = null
        })
    }
}
