/*
 * Observes one contact and redraws the map with a single marker at the contact's coordinates. It
 * skips null contacts and contacts that lack either coordinate. The camera jumps to the point only
 * on the first update, guarded by the fragment's shared firstFocusDone flag.
 */
package com.jalvibex.locationfinder.ui.map

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.jalvibex.locationfinder.helper.MapHelper
import com.jalvibex.locationfinder.model.Contact

internal class ContactMapCallback(
    private val fragment: MapFragment,
    private val map: GoogleMap
) : (Contact?) -> Unit {
    override fun invoke(contact: Contact?) {
        contact?.let {
            val latLng = fragment.getContactLatLng(it)
            if (latLng != null) {
                fragment.binding.hasLocation = true
                // Clears the previous marker so only the latest position shows.
                map.clear()
                fragment.mapHelper.addPointMarker(map, latLng, null)
                if (!fragment.firstFocusDone) {
                    map.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            latLng,
                            MapHelper.DEFAULT_ZOOM
                        )
                    )
                    fragment.firstFocusDone = true
                }
            }
        }
    }

}
