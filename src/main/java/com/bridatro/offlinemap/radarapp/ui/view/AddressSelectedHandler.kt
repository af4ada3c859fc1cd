/*
 * Handles the pick of a search result: it closes the search, clears focus and stores the address
 * in the view model, then zooms the map to 15 and centres and animates it onto the address's
 * coordinates.
 */
package com.bridatro.offlinemap.radarapp.ui.view

import android.location.Address
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import com.bridatro.offlinemap.radarapp.ui.MainViewModel
import org.osmdroid.api.IMapController
import org.osmdroid.util.GeoPoint

internal class AddressSelectedHandler(
    private val focusManager: FocusManager,
    private val viewModel: MainViewModel,
    private val address: Address,
    private val searchActiveState: MutableState<Boolean>,
    private val controllerState: MutableState<IMapController?>
) : () -> Unit {
    override fun invoke() {
        searchActiveState.value = false
        focusManager.clearFocus()
        viewModel.setCurrentLocation(address)
        val point = GeoPoint(address.latitude, address.longitude)
        // The controller stays null until MapViewSetup binds the map, so until then these calls
        // are skipped.
        controllerState.value?.setZoom(15)
        controllerState.value?.setCenter(point)
        controllerState.value?.animateTo(point)
    }
}
