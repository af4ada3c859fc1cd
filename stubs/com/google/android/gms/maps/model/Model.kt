// Stand-in for the Google Maps SDK's model classes (play-services-maps needs Google Play services,
// which these machines lack). Only the members this project calls: plain values kept in memory.
package com.google.android.gms.maps.model

import android.graphics.Bitmap
import android.graphics.Color

data class LatLng(val latitude: Double, val longitude: Double)

class BitmapDescriptor internal constructor(val bitmap: Bitmap)

object BitmapDescriptorFactory {
    @JvmStatic
    fun fromBitmap(image: Bitmap) = BitmapDescriptor(image)
}

class MarkerOptions {
    var position: LatLng? = null
        private set
    var title: String? = null
        private set

    fun position(latLng: LatLng) = apply { position = latLng }
    fun title(title: String?) = apply { this.title = title }
}

/** A marker on a GoogleMap; remove() takes it off its map. */
class Marker internal constructor(var position: LatLng, var title: String?, private val owner: MutableList<Marker>) {
    private var iconDescriptor: BitmapDescriptor? = null
    val icon get() = iconDescriptor
    var isInfoWindowShown = false
        private set

    fun setIcon(icon: BitmapDescriptor?) {
        iconDescriptor = icon
    }

    fun showInfoWindow() {
        isInfoWindowShown = true
    }

    fun remove() {
        owner.remove(this)
    }
}

class PolylineOptions {
    val points = ArrayList<LatLng>()
    var color = Color.BLACK
        private set
    var width = 10f
        private set

    fun add(point: LatLng) = apply { points.add(point) }
    fun color(color: Int) = apply { this.color = color }
    fun width(width: Float) = apply { this.width = width }
}

class Polyline internal constructor(val points: List<LatLng>, val color: Int, val width: Float)

class CameraPosition(val target: LatLng, val zoom: Float, val bearing: Float) {
    class Builder {
        private var target = LatLng(0.0, 0.0)
        private var zoom = 0f
        private var bearing = 0f

        fun target(target: LatLng) = apply { this.target = target }
        fun zoom(zoom: Float) = apply { this.zoom = zoom }
        fun bearing(bearing: Float) = apply { this.bearing = bearing }
        fun build() = CameraPosition(target, zoom, bearing)
    }
}

class LatLngBounds(val southwest: LatLng, val northeast: LatLng) {
    val center get() = LatLng((southwest.latitude + northeast.latitude) / 2, (southwest.longitude + northeast.longitude) / 2)

    class Builder {
        private val points = ArrayList<LatLng>()

        fun include(point: LatLng) = apply { points.add(point) }

        fun build() = LatLngBounds(
            LatLng(points.minOf { it.latitude }, points.minOf { it.longitude }),
            LatLng(points.maxOf { it.latitude }, points.maxOf { it.longitude })
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
