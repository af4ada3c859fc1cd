/*
 * Requests every permission in the given state each time the owner reaches ON_START, so each
 * return to the foreground runs the request again; other lifecycle events are ignored.
 */
package com.bridatro.offlinemap.radarapp.ui.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState

@OptIn(ExperimentalPermissionsApi::class)
internal class LifecycleStartObserver(
    private val permissionsState: MultiplePermissionsState
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START) {
            permissionsState.launchMultiplePermissionRequest()
        }
    }
}
