/*
 * Expands the bottom sheet, then starts a map download around the map's current centre and feeds
 * the progress into a Compose state. expand() suspends while the sheet animates, so the download
 * starts only after that. The centre is also copied into selectedPoint, which MapViewSetup uses as
 * its start point when the map is bound again.
 */
package com.bridatro.offlinemap.radarapp.ui.view

import androidx.compose.material.BottomSheetState
import androidx.compose.runtime.MutableState
import com.bridatro.offlinemap.radarapp.utils.MapManager
import kotlin.jvm.internal.Ref
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView

internal class ExpandAndDownloadAction(
    private val sheetStateRef: Ref.ObjectRef<BottomSheetState>,
    private val currentMapCenter: MutableState<GeoPoint?>,
    private val selectedPoint: MutableState<GeoPoint?>,
    private val mapViewState: MutableState<MapView?>,
    private val mapManagerState: MutableState<MapManager>,
    private val progressState: MutableState<Float>
) {
    suspend fun run() {
        sheetStateRef.element.expand()
        // The map moves without scroll events too (search, a downloaded map), so read its centre.
        mapViewState.value?.let { currentMapCenter.value = GeoPoint(it.mapCenter) }
        selectedPoint.value = currentMapCenter.value
        // Nothing is downloaded while the map view is unbound or no centre is known.
        mapViewState.value?.let { mapView ->
            currentMapCenter.value?.let { point ->
                mapManagerState.value.downloadMap(
                    mapView,
                    arrayListOf(point),
                    ProgressChangeHandler(progressState)
                )
            }
        }
    }

    /**
     * Stores each progress value that downloadMap passes back.
     */
    internal class ProgressChangeHandler(
        private val progressState: MutableState<Float>
    ) : (Float) -> Unit {
        override fun invoke(progress: Float) {
            progressState.value = progress
        }
    }
}
