/*
 * Copies the map's centre into a Compose state and logs it on every scroll event; zoom events
 * change nothing. MapViewSetup registers it, and ExpandAndDownloadAction reads the same centre
 * state.
 */
package com.bridatro.offlinemap.radarapp.ui.view

import androidx.compose.runtime.MutableState
import com.bridatro.offlinemap.radarapp.utils.printLog
import org.osmdroid.events.MapListener
import org.osmdroid.events.ScrollEvent
import org.osmdroid.events.ZoomEvent
import org.osmdroid.util.GeoPoint

class MapScrollListener(
    private val currentMapCenter: MutableState<GeoPoint?>
) : MapListener {

    override fun onScroll(event: ScrollEvent?): Boolean {
        currentMapCenter.value = GeoPoint(event?.source?.mapCenter)
        printLog("onScroll: ${event?.source?.mapCenter}")
        return true
    }

    override fun onZoom(event: ZoomEvent?): Boolean {
        return true
    }
}
