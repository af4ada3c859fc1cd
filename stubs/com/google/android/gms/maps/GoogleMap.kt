// Stand-in for the Google Maps SDK's GoogleMap, CameraUpdate(Factory) and UiSettings (play-services-maps
// needs Google Play services, which these machines lack). The map keeps its markers, polylines,
// camera and map type in memory; camera moves take effect at once and animateCamera's callback
// finishes at once. snapshot hands over a bitmap of the MapView as drawn.
package com.google.android.gms.maps

import android.graphics.Bitmap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.min

class CameraUpdate internal constructor(internal val position: (CameraPosition) -> CameraPosition)

object CameraUpdateFactory {
    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Float) = CameraUpdate { CameraPosition(latLng, zoom, it.bearing) }

    @JvmStatic
    fun newCameraPosition(position: CameraPosition) = CameraUpdate { position }

    @JvmStatic
    fun zoomIn() = CameraUpdate { CameraPosition(it.target, min(it.zoom + 1, 21f), it.bearing) }

    @JvmStatic
    fun zoomOut() = CameraUpdate { CameraPosition(it.target, max(it.zoom - 1, 2f), it.bearing) }

    /** Fits the bounds into a view of the given size (Web Mercator tiles of 256 px). */
    @JvmStatic
    fun newLatLngBounds(bounds: LatLngBounds, width: Int, height: Int, padding: Int) = CameraUpdate {
        val span = max(bounds.northeast.longitude - bounds.southwest.longitude,
            bounds.northeast.latitude - bounds.southwest.latitude).coerceAtLeast(1e-6)
        val pixels = max(min(width, height) - 2 * padding, 1)
        val zoom = (ln(pixels * 360.0 / (256 * span)) / ln(2.0)).toFloat().coerceIn(2f, 21f)
        CameraPosition(bounds.center, zoom, 0f)
    }
}

class UiSettings {
    var isZoomControlsEnabled = false
    var isMyLocationButtonEnabled = false
}

class GoogleMap internal constructor(private val view: MapView) {

    interface CancelableCallback {
        fun onFinish()
        fun onCancel()
    }

    fun interface SnapshotReadyCallback {
        fun onSnapshotReady(snapshot: Bitmap?)
    }

    fun interface OnCameraIdleListener {
        fun onCameraIdle()
    }

    val markers = ArrayList<Marker>()
    val polylines = ArrayList<Polyline>()
    val uiSettings = UiSettings()
    var isMyLocationEnabled = false
    var cameraPosition = CameraPosition(LatLng(0.0, 0.0), 2f, 0f)
        private set
    var mapType = MAP_TYPE_NORMAL
        set(value) {
            field = value
            view.invalidate()
        }
    private var onCameraIdleListener: OnCameraIdleListener? = null

    fun addMarker(options: MarkerOptions): Marker? {
        val position = options.position ?: return null
        return Marker(position, options.title, markers).also { markers.add(it); view.invalidate() }
    }

    fun addPolyline(options: PolylineOptions) =
        Polyline(options.points.toList(), options.color, options.width).also { polylines.add(it); view.invalidate() }

    fun clear() {
        markers.clear()
        polylines.clear()
        view.invalidate()
    }

    fun setOnCameraIdleListener(listener: OnCameraIdleListener?) {
        onCameraIdleListener = listener
    }

    fun moveCamera(update: CameraUpdate) {
        cameraPosition = update.position(cameraPosition)
        view.invalidate()
        onCameraIdleListener?.onCameraIdle()
    }

    fun animateCamera(update: CameraUpdate) = animateCamera(update, null)

    fun animateCamera(update: CameraUpdate, callback: CancelableCallback?) {
        moveCamera(update)
        callback?.onFinish()
    }

    fun snapshot(callback: SnapshotReadyCallback) {
        callback.onSnapshotReady(view.drawToBitmap())
    }

    companion object {
        const val MAP_TYPE_NONE = 0
        const val MAP_TYPE_NORMAL = 1
        const val MAP_TYPE_SATELLITE = 2
        const val MAP_TYPE_TERRAIN = 3
        const val MAP_TYPE_HYBRID = 4
    }
}
