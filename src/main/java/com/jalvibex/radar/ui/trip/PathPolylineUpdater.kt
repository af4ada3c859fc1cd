package com.jalvibex.radar.ui.trip

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions

/**
 * An empty list is ignored, so pathList keeps its previous value.
 */
class PathPolylineUpdater(private val fragment: TripFragment) : (List<Location>) -> Unit {

    override fun invoke(locations: List<Location>) {
        if (locations.isNotEmpty()) {
            // Konum listesini LatLng listesine dönüştürüyoruz.
            val latLngList = locations.map { LatLng(it.latitude, it.longitude) }

            // Eğer en az iki konum varsa, son iki konumu çizgi ile birleştiriyoruz.
            if (latLngList.size > 1) {
                // Only the newest segment is drawn on each call; with 5 points, only the line from
                // point 4 to 5 is added.
                val startLatLng = latLngList[latLngList.size - 2]
                val endLatLng = latLngList.last()

                val polylineOptions = PolylineOptions()
                    .color(android.graphics.Color.RED)
                    .width(8f)
                    .add(startLatLng) // Eklenen en son iki nokta arasında çizgi
                    .add(endLatLng)

                // With no map, nothing is drawn, but pathList is still replaced.
                fragment.googleMap?.addPolyline(polylineOptions)
            }

            // Son olarak path listesini güncelliyoruz.
            fragment.pathList = latLngList

        }
    }
}
