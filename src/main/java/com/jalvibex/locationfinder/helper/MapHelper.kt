/*
 * Adds a titled marker to a GoogleMap and shows its info window. The marker's icon is a vector
 * drawable rendered into a bitmap, because marker icons take a BitmapDescriptor.
 */
package com.jalvibex.locationfinder.helper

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
import com.jalvibex.locationfinder.R

class MapHelper(val context: Context) {
    companion object {
        @JvmStatic
        val DEFAULT_ZOOM = 5f
    }

    /**
     * Draws the drawable at its intrinsic size onto an ARGB_8888 bitmap, so a drawable 48x48 px in
     * size yields a 48x48 bitmap. The !! throws if resId resolves to no drawable.
     */
    private fun bitmapDescriptorFromVector(@DrawableRes resId: Int): BitmapDescriptor {
        return ContextCompat.getDrawable(context,
            resId)!!.run  {
            // Drawing paints only within the bounds, so they must cover the full intrinsic size
            // before draw.
            setBounds(0, 0, intrinsicWidth,intrinsicHeight)
            val bitmap = Bitmap.createBitmap(
                intrinsicWidth,
                intrinsicHeight,
                Bitmap.Config.ARGB_8888)
            draw(Canvas(bitmap))
            BitmapDescriptorFactory.fromBitmap(bitmap)
        }
    }

    fun addPointMarker(googleMap: GoogleMap, latLng: LatLng, title: String?): Marker? {
        val markerOptions = MarkerOptions()
        markerOptions.position(latLng)
        markerOptions.title(title)
        // addMarker may return null. The info window and icon are set only through safe calls, and
        // null is returned to the caller.
        val marker = googleMap.addMarker(markerOptions)
        marker?.showInfoWindow()
        marker?.setIcon(bitmapDescriptorFromVector(R.drawable.lf_location_radio))
        return marker
    }
}
