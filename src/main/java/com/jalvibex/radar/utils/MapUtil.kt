/*
 * Places map markers with icons drawn from vector drawables: addPointMarker adds a marker at a
 * position and opens its info window. It then swaps the default pin for a bitmap rendered by
 * bitmapDescriptorFromVector.
 */
package com.jalvibex.radar.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

object MapUtil {

    fun addPointMarker(
        context: Context?,
        map: GoogleMap?,
        latLng: LatLng,
        iconRes: Int
    ): Marker? {
        // Returns null and adds nothing when either context or map is null.
        return context?.let { ctx ->
            map?.let { gMap ->
                val options = MarkerOptions().position(latLng)
                val markerPoint = gMap.addMarker(options)
                markerPoint?.showInfoWindow()
                markerPoint?.setIcon(bitmapDescriptorFromVector(ctx, iconRes))
                markerPoint
            }
        }
    }

    fun bitmapDescriptorFromVector(
        context: Context,
        @DrawableRes vectorResId: Int
    ): BitmapDescriptor? {
        // Rasterizes the drawable at its intrinsic size into an ARGB bitmap; setBounds must come
        // before draw, since a drawable with empty bounds draws nothing.
        return ContextCompat.getDrawable(context, vectorResId)!!.run {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            val bitmap =
                Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
            draw(Canvas(bitmap))
            BitmapDescriptorFactory.fromBitmap(bitmap)
        }
    }
}
