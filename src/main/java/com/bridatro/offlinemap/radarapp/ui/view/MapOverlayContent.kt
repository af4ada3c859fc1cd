/*
 * Draws the map screen as stacked layers in one Box: an osmdroid map inflated from a view binding,
 * a fixed marker over its centre, a search bar with a list of address suggestions, and a bottom
 * row of actions. Every piece of screen state comes in through the constructor as shared holders,
 * so the class only reads them and passes them on to small handler objects. Those handlers get the
 * same holders, which ties search input, address choice, map movement and the reset or download
 * flow to one set of state. The value of showDialog picks which of the two bottom rows is shown.
 */
package com.bridatro.offlinemap.radarapp.ui.view

import android.content.Context
import android.location.Address
import android.location.Location
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.BottomSheetState
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.navigation.NavController
import com.bridatro.offlinemap.radarapp.R
import com.bridatro.offlinemap.radarapp.ui.MainViewModel
import com.bridatro.offlinemap.radarapp.utils.MapManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import org.osmdroid.api.IMapController
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView

/**
 * Content of the map screen: the map view, the search bar with its address suggestions
 * and the bottom action row.
 */
internal class MapOverlayContent(
    private val mapController: MutableState<IMapController?>,
    private val mapView: MutableState<MapView?>,
    private val mapCenter: MutableState<GeoPoint?>,
    private val userPoint: State<GeoPoint?>,
    private val lastLocation: MutableState<Location?>,
    private val addressResults: Ref.ObjectRef<List<Address>>,
    private val searchText: MutableState<String>,
    private val searchQueryFlow: MutableStateFlow<String>,
    private val suggestionsVisible: MutableState<Boolean>,
    private val focusManager: FocusManager,
    private val viewModel: MainViewModel,
    private val showDialog: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val sheetState: Ref.ObjectRef<BottomSheetState>,
    private val targetPoint: MutableState<GeoPoint?>,
    private val mapManager: MutableState<MapManager>,
    private val downloadProgress: MutableState<Float>,
    private val context: Context,
    private val navController: NavController,
) {

    /**
     * Called as a function from a composable scope; the padding argument is accepted but the
     * layout below does not read it.
     */
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Children are drawn in order, so the map sits at the bottom and each later child is
        // painted on top of it.
        Box {
            AndroidViewBinding(
                MapBindingInflater, update = remember(mapController, mapView, mapCenter, userPoint, lastLocation) {
                    MapViewSetup(
                        mapController,
                        mapView,
                        mapCenter,
                        userPoint,
                        lastLocation,
                        viewModel.defaultZoom
                    )
                }
            )

            // Drawn after the map and centred in the Box, so it stays fixed over the map centre
            // while the map moves underneath.
            Image(
                painterResource(R.drawable.line_selected_area),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center)
            )
            Column(modifier = Modifier.padding(16.dp)) {
                //map search bar
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // The weight gives the search field all the row width left after the location
                    // button and the 8dp gap.
                    Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
                        Image(
                            painterResource(R.drawable.bar_search),
                            contentDescription = null,
                            modifier = Modifier.fillMaxWidth(),
                            contentScale = ContentScale.FillWidth
                        )
                        // Placed over the search bar background image; the 4dp bottom padding
                        // moves the icon and field slightly up inside that image.
                        Row(
                            modifier = Modifier
                                .padding(start = 16.dp, bottom = 4.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            Image(painterResource(R.drawable.ic_search), contentDescription = null)
                            // The change handler receives the query flow, the visibility flag and
                            // the text holder, so each edit goes through it instead of writing
                            // searchText here.
                            TextField(
                                value = searchText.value,
                                onValueChange = SearchTextChangeHandler(searchQueryFlow, suggestionsVisible, searchText),
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(end = 16.dp),
                                singleLine = true,
                                maxLines = 1,
                                colors = TextFieldDefaults.textFieldColors(
                                    backgroundColor = Color.Transparent,
                                    unfocusedIndicatorColor = Color.Transparent,
                                    focusedIndicatorColor = Color.Transparent
                                ),
                                placeholder = { Text(text = "Search", fontSize = 14.sp) }
                            )
                        }
                    }
                    // A tap does nothing when no last location or no controller is available yet;
                    // otherwise the map is animated to a GeoPoint built from that location.
                    Image(
                        painterResource(R.drawable.btn_location_passive),
                        contentDescription = null,
                        modifier = Modifier.clickable { lastLocation.value?.let { mapController.value?.animateTo(GeoPoint(it)) } }
                    )
                }

                // addressResults is a plain reference and not Compose state, so a new list shows
                // up only when something this block reads as state, such as suggestionsVisible,
                // triggers recomposition. An empty list hides the panel even while suggestions are
                // set visible.
                if (addressResults.element.isNotEmpty() && suggestionsVisible.value) {
                    // The outer horizontal padding insets the panel before clipping and the white
                    // fill; the inner 8dp then pads the rows inside the rounded white area.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .clip(RoundedCornerShape(10.dp))
                            .background(Color.White)
                            .padding(8.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        addressResults.element.forEachIndexed { index, address ->
                            Text(text = address.getAddressLine(0),
                                modifier = Modifier.clickable {
                                    // The handler gets the chosen address with the focus manager,
                                    // view model, visibility flag and map controller, and runs at
                                    // once on tap.
                                    AddressSelectedHandler(focusManager, viewModel, address, suggestionsVisible, mapController).invoke()
                                })
                            // Puts a divider only between rows: with three addresses, indices 0
                            // and 1 get one and index 2 does not, which gives two dividers.
                            if (index != addressResults.element.size - 1) {
                                Divider()
                            }
                        }
                    }
                }
            }
            // When true, the bottom row holds reset and zoom controls; when false, it holds map
            // selection and the downloaded maps entry.
            if (showDialog.value) {
                Row(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // The reset action receives the sheet, centre, target point, map view, map
                    // manager and download progress holders together. The 8dp end padding inside
                    // the button adds to the 8dp row spacing, which leaves a 16dp gap before the
                    // zoom-out image.
                    Button(
                        onClick = SheetResetAction(scope, sheetState, mapCenter, targetPoint, mapView, mapManager, downloadProgress),
                        modifier = Modifier
                            .weight(1f)
                            .height(56.dp)
                            .padding(end = 8.dp)
                            .clip(RoundedCornerShape(10.dp))
                    ) {
                        Text("Reset")
                    }
                    // Remembered with the controller holder as key, so the same zoom action
                    // instance is reused across recompositions.
                    Image(
                        painter = painterResource(R.drawable.btn_zoom_out), contentDescription = null, modifier = Modifier
                            .clip(RoundedCornerShape(5.dp))
                            .clickable(onClick = remember(mapController) { ZoomOutAction(mapController) })
                    )
                    Image(
                        painter = painterResource(R.drawable.btn_zoom_in), contentDescription = null, modifier = Modifier
                            .clip(RoundedCornerShape(5.dp))
                            .clickable(onClick = remember(mapController) { ZoomInAction(mapController) })
                    )
                }
            } else {
                // Aligned to the bottom centre of the Box, so it overlays the lower edge of the
                // map.
                Row(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(16.dp),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // The flag holder is the only input to this action, and remembering it with
                    // that key keeps one action instance.
                    Button(
                        onClick = remember(showDialog) { DialogFlagAction(showDialog) },
                        modifier = Modifier
                            .weight(1f)
                            .height(56.dp)
                            .clip(RoundedCornerShape(10.dp))
                    ) {
                        Text("Select map")
                    }
                    // The context and navigation controller are passed to the action, which
                    // handles the opening of the downloaded maps screen.
                    Image(
                        painter = painterResource(R.drawable.btn_downloaded_maps),
                        contentDescription = null, modifier = Modifier.clickable(onClick = OpenDownloadedMapsAction(context, navController))
                    )
                }
            }
        }
    }
}
