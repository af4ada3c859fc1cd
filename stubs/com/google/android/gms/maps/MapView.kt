// Stand-in for the Google Maps SDK's MapView (play-services-maps needs Google Play services, which
// these machines lack): a plain View that draws its GoogleMap's polylines and markers over a colour
// of the map type, centred on the camera (Web Mercator, 256 px tiles). getMapAsync hands over the
// map on the main thread once the view is created; the lifecycle calls only track that state.
package com.google.android.gms.maps

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import com.google.android.gms.maps.model.LatLng
import kotlin.math.PI
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.tan

fun interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap)
}

class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val map = GoogleMap(this)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun getMapAsync(callback: OnMapReadyCallback) {
        Handler(Looper.getMainLooper()).post { callback.onMapReady(map) }
    }

    fun onCreate(savedInstanceState: Bundle?) {}
    fun onStart() {}
    fun onResume() {}
    fun onPause() {}
    fun onStop() {}
    fun onDestroy() {}
    fun onLowMemory() {}
    fun onSaveInstanceState(outState: Bundle) {}

    internal fun drawToBitmap(): Bitmap =
        Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            .also { draw(Canvas(it)) }

    private fun project(point: LatLng): Pair<Float, Float> {
        val scale = 256 * 2.0.pow(map.cameraPosition.zoom.toDouble())
        fun x(p: LatLng) = (p.longitude + 180) / 360 * scale
        fun y(p: LatLng) = (1 - ln(tan(PI / 4 + Math.toRadians(p.latitude) / 2)) / PI) / 2 * scale
        val target = map.cameraPosition.target
        return Pair((x(point) - x(target) + width / 2.0).toFloat(), (y(point) - y(target) + height / 2.0).toFloat())
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(if (map.mapType == GoogleMap.MAP_TYPE_SATELLITE) Color.rgb(40, 60, 40) else Color.rgb(235, 232, 225))
        paint.style = Paint.Style.STROKE
        map.polylines.forEach { line ->
            paint.color = line.color
            paint.strokeWidth = line.width
            line.points.zipWithNext().forEach { (a, b) ->
                val (x1, y1) = project(a)
                val (x2, y2) = project(b)
                canvas.drawLine(x1, y1, x2, y2, paint)
            }
        }
        map.markers.forEach { marker ->
            val (x, y) = project(marker.position)
            val icon = marker.icon?.bitmap
            if (icon != null) canvas.drawBitmap(icon, x - icon.width / 2f, y - icon.height.toFloat(), null)
        }
    }
}
