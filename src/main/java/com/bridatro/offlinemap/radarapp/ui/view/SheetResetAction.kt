/*
 * Each call starts a coroutine in the given scope, which builds an ExpandAndDownloadAction from
 * the captured sheet, map, point, manager and progress states and runs it.
 */
package com.bridatro.offlinemap.radarapp.ui.view

import androidx.compose.material.BottomSheetState
import androidx.compose.runtime.MutableState
import com.bridatro.offlinemap.radarapp.utils.MapManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView

/**
 * Launches a coroutine in [scope] that runs [ExpandAndDownloadAction] with the captured states.
 */
internal class SheetResetAction(
    private val scope: CoroutineScope,
    private val sheetStateRef: Ref.ObjectRef<BottomSheetState>,
    private val currentMapCenter: MutableState<GeoPoint?>,
    private val selectedPoint: MutableState<GeoPoint?>,
    private val mapViewState: MutableState<MapView?>,
    private val mapManagerState: MutableState<MapManager>,
    private val progressState: MutableState<Float>
) : () -> Unit {
    /**
     * Returns at once, so callers can't tell when the launched work finishes.
     */
    override fun invoke() {
        // The coroutine belongs to scope, so cancelling scope also cancels it.
        scope.launch {
            // A fresh action is built on every call and receives the state holders themselves, not
            // their current values.
            ExpandAndDownloadAction(
                sheetStateRef,
                currentMapCenter,
                selectedPoint,
                mapViewState,
                mapManagerState,
                progressState
            ).run()
        }
    }
}
