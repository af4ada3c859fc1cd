// Stand-in for the Google Maps SDK's MapView (play-services-maps needs Google Play services, which
// these machines lack): a FrameLayout that draws its GoogleMap's polylines and markers over a colour
// of the map type, centred on the camera (Web Mercator, 256 px tiles), and shows zoom buttons
// ("Zoom in", "Zoom out") while the map's zoom controls are enabled. getMapAsync hands over the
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
import android.view.Gravity
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.google.android.gms.maps.model.LatLng
import kotlin.math.PI
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.tan

fun interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap)
}

class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val map = GoogleMap(this)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val zoomControls = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        visibility = GONE
        mapOf("+" to "Zoom in", "-" to "Zoom out").forEach { (label, description) ->
            addView(Button(context).apply {
                text = label
                contentDescription = description
                setOnClickListener {
                    map.animateCamera(if (label == "+") CameraUpdateFactory.zoomIn() else CameraUpdateFactory.zoomOut())
                }
            })
        }
    }

    init {
        setWillNotDraw(false)
        // The buttons sit at the middle of the end edge, while the Google Maps SDK puts its zoom
        // controls at the bottom right.
        addView(zoomControls, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.CENTER_VERTICAL))
    }

    internal fun updateControls() {
        zoomControls.visibility = if (map.uiSettings.isZoomControlsEnabled) VISIBLE else GONE
    }

    fun getMapAsync(callback: OnMapReadyCallback) {
        Handler(Looper.getMainLooper()).post { callback.onMapReady(map) }
    }

    /**
     * These do nothing, and getMapAsync works without onCreate, while the Google Maps SDK's
     * MapView needs these calls forwarded, onCreate first.
     */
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
            .also { onDraw(Canvas(it)) }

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
            // A marker without an icon is not drawn, while the Google Maps SDK shows its default
            // marker.
            val icon = marker.icon?.bitmap ?: return@forEach
            val left = x - icon.width / 2f
            val top = y - icon.height
            // Only markers wholly in view are drawn (Robolectric's legacy canvas fails on the others).
            if (left >= 0 && top >= 0 && left + icon.width <= width && y <= height) canvas.drawBitmap(icon, left, top, null)
        }
    }
}
