package com.bridatro.offlinemap.radarapp.ui.view

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.bridatro.offlinemap.radarapp.model.DownloadedMap
import com.bridatro.offlinemap.radarapp.model.Screen
import com.bridatro.offlinemap.radarapp.ui.MainViewModel
import com.bridatro.offlinemap.radarapp.utils.getDate
import org.osmdroid.util.GeoPoint

/**
 * Handles the insertion of a downloaded map.
 *
 * Stores a map for the selected point under the given name and passes the model a callback
 * that navigates to the downloaded maps screen.
 */
internal class InsertDownloadedMapAction(
    private val model: MainViewModel,
    private val pointState: MutableState<GeoPoint>,
    private val navController: NavController
) : (String?) -> Unit {
    override fun invoke(mapName: String?) {
        // A null name or no selected point stores nothing and skips navigation.
        if (mapName != null && pointState.value != null) {
            model.insertDownloadedMap(
                DownloadedMap(
                    latitude = pointState.value!!.latitude,
                    longitude = pointState.value!!.longitude,
                    date = getDate(),
                    name = mapName,
                    imagePath = ""
                )
            ) {
                // Navigation waits for the model to run this callback instead of following the
                // click directly.
                navController.navigate(Screen.DownloadedMaps.route)
            }
        }
    }
}
