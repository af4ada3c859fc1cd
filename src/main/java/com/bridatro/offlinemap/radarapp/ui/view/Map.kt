/*
 * Builds the offline map screen around an osmdroid map, handling location permission, the last
 * known device location, debounced address search, saving map snapshots and a download progress
 * sheet. Remembered state holders for the map view, controller, centre, search text and progress
 * are created here and passed to MapOverlayContent, which is drawn as the content of a
 * BottomSheetScaffold. Text emitted to searchQueryFlow is collected here and turned into the view
 * model's address list. When download progress reaches 100, the map is captured, written to app
 * storage and recorded as a DownloadedMap, and then the app navigates to the downloaded map view.
 */
package com.bridatro.offlinemap.radarapp.ui.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.location.Address
import android.location.Location
import android.preference.PreferenceManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavController
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.google.android.gms.location.LocationServices
import com.bridatro.offlinemap.radarapp.R
import com.bridatro.offlinemap.radarapp.model.DownloadedMap
import com.bridatro.offlinemap.radarapp.ui.MainViewModel
import com.bridatro.offlinemap.radarapp.ui.theme.sheetBg
import com.bridatro.offlinemap.radarapp.utils.Constants
import com.bridatro.offlinemap.radarapp.utils.MapManager
import com.bridatro.offlinemap.radarapp.utils.getDate
import com.bridatro.offlinemap.radarapp.utils.printLog
import java.io.File
import java.util.Locale
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import org.osmdroid.api.IMapController
import org.osmdroid.config.Configuration
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView

/**
 * MissingPermission is suppressed because lastLocation is read only inside the effect that first
 * checks allPermissionsGranted.
 */
@SuppressLint("MissingPermission")
@OptIn(
    ExperimentalMaterialApi::class, ExperimentalPermissionsApi::class,
    ExperimentalComposeUiApi::class, FlowPreview::class
)
@Composable
fun Map(navController: NavController, viewModel: MainViewModel) {
    val context = LocalContext.current
    // Stays null until permission is granted and the fused provider returns a fix; lastLocation
    // may itself be null when the device has no cached fix.
    val currentLocation = remember { mutableStateOf<Location?>(null) }
    val focusManager = LocalFocusManager.current
    val bottomState = rememberBottomSheetState(BottomSheetValue.Collapsed)
    val sheetState = rememberBottomSheetScaffoldState(bottomSheetState = bottomState)
    // Held in remembered state, so the search fallback, the snapshot capture and the cancel button
    // all use the same MapManager for the life of this composition.
    val easyMapManager = remember { mutableStateOf(MapManager(context)) }
    val density = LocalDensity.current
    val currentLocationState = viewModel.currentLocation.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    val searchMarker = remember { mutableStateOf<Any?>(null) }
    val searchQuery = remember { mutableStateOf("") }
    val downloadStateValue = remember { mutableStateOf(false) }
    // Progress uses a 0 to 100 scale: the completion effect compares it with 100f, and the sheet
    // divides it by 100 for the indicator.
    val downloadingProgress = remember { mutableStateOf(0f) }
    viewModel.defaultZoom.collectAsState()
    val mapController = remember { mutableStateOf<IMapController?>(null) }
    val mapView = remember { mutableStateOf<MapView?>(null) }
    val addressList = viewModel.addressList
    val permissionState = rememberMultiplePermissionsState(
        permissions = listOf(
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION
        )
    )
    val suggestionsVisible = remember { mutableStateOf(false) }
    val lifecycleOwner = LocalLifecycleOwner.current
    // This flow is kept apart from the searchQuery text state so that only values emitted here
    // pass through the debounced search below.
    val searchQueryFlow = remember { MutableStateFlow("") }
    val selectedMarkerPoint = remember { mutableStateOf<GeoPoint?>(null) }
    val currentLocationFlow = viewModel.currentGeoPoint
    val selectedLocation = currentLocationFlow.collectAsState()
    val mapCenter = remember { mutableStateOf<GeoPoint?>(null) }
    // Logs the first address line each time the view model's current address changes. Nothing is
    // logged as an address line when the value is null.
    LaunchedEffect(key1 = currentLocationState.value, block = {
        printLog("Map: ${currentLocationState.value?.getAddressLine(0)}")
    })

    // Keyed on the grant flag, so this runs at first composition and again when the permission
    // result flips to granted.
    LaunchedEffect(key1 = permissionState.allPermissionsGranted, block = {
        if (permissionState.allPermissionsGranted) {
            val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
            try {
                currentLocation.value = fusedLocationProviderClient.lastLocation.await()
            } catch (e: Exception) {
                // Errors are only logged, and only when they carry a message. currentLocation then
                // keeps its previous value.
                e.message?.also { printLog("Map location error : $it") }
            }
        }
    })

    // The Unit key starts one collector for the life of the screen. debounce(500) waits for half a
    // second without new text. collectLatest cancels a search that is still running when a newer
    // query arrives, so typing "Par" and then "Paris" within 500 ms searches only "Paris".
    DisposableEffect(Unit, effect = {
        val job = coroutineScope.launch {
            searchQueryFlow
                .debounce(500).collectLatest { query ->
                    if (query.isNotEmpty()) {
                        // The first fold branch replaces the address list with the search result.
                        // The second branch clears the list and then falls back to MapManager's
                        // lookup.
                        viewModel.locationSearch(query).fold({
                            viewModel.setAddressList(it)
                        }, {
                            viewModel.setAddressList(null)
                            // Each address the fallback reports is appended to the view model's
                            // list as it stands at callback time, so the list grows one result at
                            // a time.
                            easyMapManager.value
                                .findPlaceAddress(query) { address ->
                                    viewModel.setAddressList(viewModel.addressList + address)
                                }
                        })
                    } else {
                        // Empty text clears the suggestions instead of searching.
                        viewModel.setAddressList(null)
                    }
                }

        }
        onDispose {
            // Cancelling the job stops the collector and any search in progress when the screen
            // leaves composition.
            job.cancel()
        }
    })
    // Requests the location permissions on every ON_START while they are still missing, so
    // returning to the screen asks again. The observer is removed on dispose and added again if
    // the lifecycle owner changes.
    DisposableEffect(key1 = lifecycleOwner, effect = {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> {
                    if (!permissionState.allPermissionsGranted) {
                        permissionState.launchMultiplePermissionRequest()
                    }
                }
                else -> {}
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    })

    // Runs on every progress change but acts only at exactly 100f. Collapsing the sheet suspends
    // until its animation ends, and the snapshot is taken after that.
    LaunchedEffect(key1 = downloadingProgress.value, block = {
        if (downloadingProgress.value == 100f) {
            bottomState.collapse()
            mapView.value
                ?.also {
                    // Each capture gets a fresh random UUID for its image file, so saving the same
                    // area twice makes two entries. The centre falls back to 0.0, 0.0 when
                    // mapCenter is unset; the name is the searched address, else the centre.
                    easyMapManager.value
                        .getSnapshotOfMap(it, onCaptureMap = { bytes: ByteArray ->
                            val latitude = mapCenter.value?.latitude ?: 0.0
                            val longitude = mapCenter.value?.longitude ?: 0.0
                            val image = File(context.filesDir, "${UUID.randomUUID()}.png").apply { writeBytes(bytes) }
                            val name = currentLocationState.value?.takeIf { a -> it.boundingBox.contains(a.latitude, a.longitude) }
                                ?.getAddressLine(0) ?: "%.4f, %.4f".format(Locale.US, latitude, longitude)
                            val downloadedMap = DownloadedMap(name = name, latitude = latitude, longitude = longitude, imagePath = image.path, date = getDate())
                            viewModel.insertDownloadedMap(downloadedMap) {
                                // Navigation waits for the view model's insert callback, so the
                                // downloaded map view opens only after the record has been handed
                                // over for storage.
                                navController.navigate(Constants.DOWNLOADED_MAP_VIEW)
                            }
                        })
                }
        }
    })

    // The osmdroid user agent is set before the preferences are loaded. The cast requires the
    // context to be an Activity, or a ClassCastException is thrown. The key is a remembered
    // holder, so this runs once when the screen enters composition.
    LaunchedEffect(key1 = searchMarker, block = {
        Configuration.getInstance().userAgentValue = "com.bridatro.offlinemap.radarapp"
        Configuration.getInstance().load(context as Activity, context.getPreferences(Context.MODE_PRIVATE))
        Configuration.getInstance().load(context, PreferenceManager.getDefaultSharedPreferences(context))
    })
    // Rebuilt on each recomposition. The address list is read once here and wrapped in a Ref, so
    // the overlay gets the list as it stood at this composition.
    val overlayContent =
        MapOverlayContent (
            mapController = mapController,
            mapView = mapView,
            mapCenter = mapCenter,
            userPoint = selectedLocation,
            lastLocation = currentLocation,
            addressResults = Ref.ObjectRef<List<Address>>().apply { element = addressList },
            searchText = searchQuery,
            searchQueryFlow = searchQueryFlow,
            suggestionsVisible = suggestionsVisible,
            focusManager = focusManager,
            viewModel = viewModel,
            showDialog = downloadStateValue,
            scope = coroutineScope,
            sheetState = Ref.ObjectRef<BottomSheetState>().apply { element = bottomState },
            targetPoint = selectedMarkerPoint,
            mapManager = easyMapManager,
            downloadProgress = downloadingProgress,
            context = context,
            navController = navController
        )
    // With a peek height of 0, the collapsed sheet is fully hidden, and the progress sheet shows
    // only while expanded.
    BottomSheetScaffold(
        sheetContent = {
                       ProgressBottomSheet(downloadingProgress.value, onCancel = {
                           coroutineScope.launch {
                               // Collapsing runs in a coroutine because it suspends.
                               // cancelDownload is called right away, without waiting for the
                               // sheet to close.
                               bottomState.collapse()
                           }
                           easyMapManager.value.cancelDownload()
                       })
        },
        scaffoldState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
        sheetBackgroundColor = sheetBg,
        sheetPeekHeight = 0.dp,
        content = {
            overlayContent(it)
        })
}

/**
 * Expects progress on a 0 to 100 scale. Both the Cancel button and the close icon call the same
 * onCancel.
 */
@Composable
fun ProgressBottomSheet(progress: Float, onCancel: () -> Unit) {
    Box(modifier = Modifier.padding(16.dp)) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(32.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.downloading_map),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(text = "map1.png")
                // The raw float is shown after a percent sign, so 45f is displayed as "%45.0".
                Text(text = "%$progress")
            }
            // The indicator takes a fraction from 0 to 1, so 45f becomes 0.45.
            LinearProgressIndicator(progress = progress / 100, modifier = Modifier.fillMaxWidth())
            Button(
                onClick = onCancel,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp),
                shape = RoundedCornerShape(10.dp),
                content = CancelDownloadButtonComposable.instance
            )
        }
        // Drawn after the Column inside the same Box, so the icon sits above the content at the
        // top end corner.
        Image(painter = painterResource(id = R.drawable.ic_close_popup), contentDescription = null, modifier = Modifier
            .align(Alignment.TopEnd)
            .clickable { onCancel() })

    }
}
