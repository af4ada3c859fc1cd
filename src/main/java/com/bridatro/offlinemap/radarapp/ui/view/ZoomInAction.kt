package com.bridatro.offlinemap.radarapp.ui.view

import androidx.compose.runtime.MutableState
import org.osmdroid.api.IMapController

/**
 * Zooms the map in through the controller held in [controllerState], if one is set.
 */
internal class ZoomInAction(
    private val controllerState: MutableState<IMapController?>
) : () -> Unit {
    override fun invoke() {
        // The controller is read at click time, so a replaced controller is used.
        controllerState.value?.zoomIn()
    }
}
