package com.bridatro.offlinemap.radarapp.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.os.Handler
import android.os.Looper
import org.osmdroid.tileprovider.cachemanager.CacheManager
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import kotlin.math.min

/**
 * Address search through the platform geocoder, and offline copies of map areas: the tiles of an
 * area go into osmdroid's tile cache, and a snapshot of the map shows the area in the list.
 */
class MapManager(private val context: Context) {
    private var cacheManager: CacheManager? = null

    /** Blocks until the geocoder answers; call it off the main thread. */
    fun getAddressesByLocationName(query: String): List<Address>? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            @Suppress("DEPRECATION")
            return Geocoder(context).getFromLocationName(query, MAX_RESULTS)
        }
        val found = CompletableFuture<List<Address>>()
        Geocoder(context).getFromLocationName(query, MAX_RESULTS, object : Geocoder.GeocodeListener {
            override fun onGeocode(addresses: MutableList<Address>) {
                found.complete(addresses)
            }

            override fun onError(message: String?) {
                found.completeExceptionally(IOException(message))
            }
        })
        return found.get(GEOCODER_TIMEOUT_SECONDS, TimeUnit.SECONDS)
    }

    /** Searches on a background thread; each address found goes to [onFound] on the main thread. */
    fun findPlaceAddress(query: String, onFound: (Address) -> Unit) {
        val main = Handler(Looper.getMainLooper())
        thread {
            runCatching { getAddressesByLocationName(query) }.getOrNull()
                ?.forEach { main.post { onFound(it) } }
        }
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
     * current zoom down to [ZOOM_DEPTH] levels deeper; [onProgress] gets 0 to 100, and 100 only when
     * every tile was saved: with failed tiles it ends on the share that was saved.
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

            override fun onTaskFailed(errors: Int) = onProgress((total - errors) * 100f / total)
        })
    }

    fun cancelDownload() {
        cacheManager?.cancelAllJobs()
        cacheManager = null
    }

    private companion object {
        const val MAX_RESULTS = 5
        const val ZOOM_DEPTH = 2
        const val GEOCODER_TIMEOUT_SECONDS = 30L
    }
}
