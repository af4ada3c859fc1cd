/*
 * Binds an inflated map view into shared Compose state and readies it for display. It publishes
 * the controller and the view, hides the built-in zoom buttons and registers MapScrollListener to
 * track the centre. It then zooms and centres on a start point and installs the tile source.
 * AddressSelectedHandler and ExpandAndDownloadAction read the published controller and view, so
 * they do nothing until this has run.
 */
package com.bridatro.offlinemap.radarapp.ui.view

import android.location.Location
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.jalvibex.easyadutils.apputils.EncryptHelper
import com.jalvibex.easyadutils.utilities.FBRemoteConfigUtils
import com.bridatro.offlinemap.radarapp.databinding.MapViewBinding
import kotlinx.coroutines.flow.StateFlow
import org.osmdroid.api.IMapController
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapView

internal class MapViewSetup(
    private val controllerState: MutableState<IMapController?>,
    private val mapViewState: MutableState<MapView?>,
    private val currentMapCenter: MutableState<GeoPoint?>,
    private val selectedPoint: State<GeoPoint?>,
    private val locationState: MutableState<Location?>,
    private val defaultZoom: StateFlow<Double>
) : (MapViewBinding) -> Unit {
    override fun invoke(binding: MapViewBinding) {
        bindMapView(binding)
    }

    fun bindMapView(binding: MapViewBinding) {
        controllerState.value = binding.mapView.controller
        mapViewState.value = binding.mapView
        mapViewState.value?.zoomController?.setVisibility(
            CustomZoomButtonsController.Visibility.NEVER
        )
        binding.mapView.addMapListener(MapScrollListener(currentMapCenter))

        // Each coordinate falls back on its own: the selected point, then the last known location,
        // then a fixed default; with no selection and a location at (10.5, 20.5), the map starts
        // there.
        val point = GeoPoint(
            selectedPoint.value?.latitude
                ?: locationState.value?.latitude
                ?: 41.0,
            selectedPoint.value?.longitude
                ?: locationState.value?.longitude
                ?: 29.0
        )

        // defaultZoom is read only at bind time, so later changes to the flow don't re-zoom this
        // view.
        controllerState.value?.setZoom(defaultZoom.value)
        controllerState.value?.setCenter(point)
        controllerState.value?.animateTo(point)

        // Falls back to the bundled encrypted tile URL when remote config has none
        var urlMap = FBRemoteConfigUtils.getString("url_map")
        if (urlMap.isEmpty()) {
            urlMap = EncryptHelper.decrypt(
                "2356a3a42ba5781f80a72dad3f90aeee8ba93c7637aaf218a8b8c18c",
                BYTE_ARRAY_URL_MAP
            )
        }

        binding.mapView.setTileSource(FourUMapsTileSource(arrayOf(urlMap)))
    }
}
