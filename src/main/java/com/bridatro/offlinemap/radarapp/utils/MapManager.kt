package com.bridatro.offlinemap.radarapp.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Address
import android.location.Geocoder
import org.osmdroid.tileprovider.cachemanager.CacheManager
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import java.io.ByteArrayOutputStream
import kotlin.math.min

/**
 * Address search through the platform geocoder, and offline copies of map areas: the tiles of an
 * area go into osmdroid's tile cache, and a snapshot of the map shows the area in the list.
 */
class MapManager(private val context: Context) {
    private var cacheManager: CacheManager? = null

    fun getAddressesByLocationName(query: String): List<Address>? =
        Geocoder(context).getFromLocationName(query, MAX_RESULTS)

    fun findPlaceAddress(query: String, onFound: (Address) -> Unit) {
        getAddressesByLocationName(query)?.forEach(onFound)
    }

    fun getSnapshotOfMap(mapView: MapView, onCaptureMap: (ByteArray) -> Unit) {
        val bitmap = Bitmap.createBitmap(
            mapView.width.coerceAtLeast(1), mapView.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888
        )
        mapView.draw(Canvas(bitmap))
        val bytes = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        onCaptureMap(bytes.toByteArray())
    }

    /**
     * Downloads the tiles around [points] (the visible area when there is one point) from the
     * current zoom down to [ZOOM_DEPTH] levels deeper; [onProgress] gets 0 to 100.
     */
    fun downloadMap(mapView: MapView, points: ArrayList<GeoPoint>, onProgress: (Float) -> Unit) {
        val area = if (points.size > 1) BoundingBox.fromGeoPoints(points) else mapView.boundingBox
        val zoomMin = mapView.zoomLevelDouble.toInt()
        val zoomMax = min(zoomMin + ZOOM_DEPTH, mapView.tileProvider.tileSource.maximumZoomLevel)
        val manager = CacheManager(mapView)
        cacheManager = manager
        manager.downloadAreaAsyncNoUI(context, area, zoomMin, zoomMax, object : CacheManager.CacheManagerCallback {
            private var total = 0

            override fun setPossibleTilesInArea(total: Int) {
                this.total = total
            }

            override fun downloadStarted() = onProgress(0f)

            override fun updateProgress(progress: Int, currentZoomLevel: Int, zoomMin: Int, zoomMax: Int) {
                if (total > 0) onProgress(min(progress * 100f / total, 99f))
            }

            override fun onTaskComplete() = onProgress(100f)

            override fun onTaskFailed(errors: Int) = onProgress(100f)
        })
    }

    fun cancelDownload() {
        cacheManager?.cancelAllJobs()
        cacheManager = null
    }

    private companion object {
        const val MAX_RESULTS = 5
        const val ZOOM_DEPTH = 2
    }
}
