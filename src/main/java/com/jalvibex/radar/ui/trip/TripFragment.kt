/*
 * Runs a trip screen that shows a map, follows each location fix with a marker and a camera move,
 * and loads radar markers around both the camera target and the current position. When the user is
 * near a radar and faster than its limit, that radar is handed to alertNearestRadar. Location
 * fixes come in through onLocationChanged and go into LocationViewModel, whose locations and
 * lastLocation streams are observed once the map is ready. Finishing a trip runs in a fixed order:
 * a confirmation dialog, then a camera fit to the whole path, then a map snapshot written to a
 * file and a Trip stored through TripViewModel.
 */
package com.jalvibex.radar.ui.trip

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.material.button.MaterialButton
import com.jalvibex.radar.R
import com.jalvibex.radar.databinding.RdFragmentTripBinding
import com.jalvibex.radar.helper.LocationUtils
import com.jalvibex.radar.helper.RadarAlertHelper
import com.jalvibex.radar.helper.SettingsManager
import com.jalvibex.radar.model.Trip
import com.jalvibex.radar.repository.RadarRepository
import com.jalvibex.radar.ui.LocationAwareFragment
import com.jalvibex.radar.ui.LocationViewModel
import com.jalvibex.radar.utils.MapUtil
import com.jalvibex.radar.utils.exceptionHandler
import com.jalvibex.radar.utils.msToKMh
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(LocationAwareFragment::class)
class TripFragment : Hilt_TripFragment() {

    companion object {
        /**
         * Shows the speed as a whole number. Math.round gives a Long, and multiplying by 10 and
         * then dividing by 10 leaves the rounded value unchanged, so 57.6 becomes 58 and then
         * "58". A null speed leaves the current text as it is.
         */
        @JvmStatic
        @BindingAdapter("android:currentSpeed")
        fun getCurrentSpeed(textView: TextView, speed: Float?) {
            speed?.let {
                textView.text = (Math.round(speed.toDouble()) * 10.0f / 10).toInt().toString()
            }
        }

        /**
         * The label names the other mode, so it says what pressing the button switches to. In map
         * mode it shows the list_mode string, otherwise the map_mode string. A null value leaves
         * the text unchanged.
         */
        @JvmStatic
        @BindingAdapter("android:modeToggleButtonText")
        fun getModeToggleButtonText(textView: TextView, inMapMode: Boolean?) {
            inMapMode?.let {
                if (it) {
                    textView.text = textView.context.getString(R.string.list_mode)
                } else {
                    textView.text = textView.context.getString(R.string.map_mode)
                }
            }
        }
    }

    //region Injections

    @Inject
    lateinit var radarRepository: RadarRepository

    //endregion

    //region Lateinit Properties

    private lateinit var locationViewModel: LocationViewModel

    //endregion

    //region Private Properties

    private var initialAnimationCompleted = false

    //endregion

    //region Internal Properties

    internal lateinit var binding: RdFragmentTripBinding

    /**
     * Stays null until getMapAsync delivers the map, so every use of it goes through a null-safe
     * call.
     */
    internal var googleMap: GoogleMap? = null

    /**
     * The path used by zoomToSeeWholeTrack to fit the whole trip on screen; nothing in this class
     * assigns it.
     */
    internal var pathList: List<LatLng>? = null

    /**
     * Set when the view is created. saveTrip later subtracts it from the current time to get the
     * trip duration.
     */
    internal var startTimeInMillis: Long = 0

    internal val tripViewModel: TripViewModel by viewModels()

    internal val maximumRadarDetectRadiusMeters = 2_000f

    /**
     * The greatest distance, as returned by LocationUtils.getDistanceBetweenTwoLocation, at which
     * the nearest radar can trigger a speed check.
     */
    internal val maximumDistanceToAlert = 300f

    //endregion

    //region Lifecycle Callback Functions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here, before any view exists, so it is ready before the first location fix
        // arrives.
        radarAlertHelper = RadarAlertHelper(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout reads the handler, the settings and the map type through data binding.
        // Binding to viewLifecycleOwner lets LiveData in the layout stop updating when the view is
        // destroyed.
        binding = RdFragmentTripBinding.inflate(inflater, container, false).apply {
            handler = UiHandler()
            lifecycleOwner = viewLifecycleOwner
            settingsConfig = SettingsManager.settingsConfig
            mapType = GoogleMap.MAP_TYPE_NORMAL
        }
        return binding.root
    }

    @SuppressLint("MissingPermission")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so the recorded path and statistics are gone once the fragment
        // is.
        locationViewModel = ViewModelProvider(this)[LocationViewModel::class.java].also {
            binding.locationViewModel = it
        }

        // If the permission dialog is dismissed with false, the trip screen is left, since it
        // cannot run without location.
        onPermissionDialogDismissed = {
            if (!it) {
                findNavController().popBackStack()
            }
        }

        // The trip clock starts when the view is created, not when the first fix arrives.
        startTimeInMillis = Calendar.getInstance().timeInMillis

        // MapView needs its lifecycle calls forwarded; onCreate must come first, before the rest
        // forwarded below.
        binding.mapView.onCreate(savedInstanceState)

        // The owner is captured before the async callback, so both observers are tied to the view
        // lifecycle.
        val owner = viewLifecycleOwner
        binding.mapView.getMapAsync { map ->
            googleMap = map
            // Each time the camera stops moving, radar markers are loaded around the new camera
            // target, for example after the user pans the map.
            map.setOnCameraIdleListener {
                googleMap?.cameraPosition?.target?.let {
                    addCameraRadarMarkers(it)
                }
            }

            // Called before the observers are attached, so they start from the state it leaves.
            locationViewModel.resetLocations()
            locationViewModel.locations.observe(owner, PathPolylineUpdater(this))

            locationViewModel.lastLocation.observe(owner, LocationUpdateHandler(this))
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onLocationChanged(location: Location) {
        Log.d("locationProblem", "onLocationChanged: location received")
        // Every fix, single or from a batch (API 31+ hands batches on one by one), joins the path.
        locationViewModel.addLocations(listOf(location))
        // Marker, camera move, radar markers and the alert check all run inside the block passed
        // to assignLastLocation, not right away.
        locationViewModel.assignLastLocation(location) {
            zoomAndMarkLocation(location)
            addLocationRadarMarkers(LatLng(location.latitude, location.longitude))
            checkNearestRadarForAlert(location)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    //endregion

    //region Functions

    private lateinit var mContext: Context

    var firstZoom = true

    var locationMarker: Marker? = null

    var radarAlertHelper: RadarAlertHelper? = null

    /**
     * The radar lookup runs on the IO dispatcher. Markers are only added on Main, and a null
     * result adds nothing.
     */
    fun addCameraRadarMarkers(cameraLatLng: LatLng) {
        lifecycleScope.launch(Dispatchers.IO) {
            val nearestRadars = tripViewModel.getNearestRadarList(
                cameraLatLng.longitude,
                cameraLatLng.latitude
            )
            if (nearestRadars != null) {
                withContext(Dispatchers.Main) { addRadarMarkers(this@TripFragment, nearestRadars) }
            }
        }
    }

    /**
     * Same lookup as the camera one, but keyed to the user's position and passed to
     * updateNearestRadar together with that position.
     */
    fun addLocationRadarMarkers(locationLatLng: LatLng) {
        lifecycleScope.launch(Dispatchers.IO) {
            val nearestRadars = tripViewModel.getNearestRadarList(
                locationLatLng.longitude,
                locationLatLng.latitude
            )
            if (nearestRadars != null) {
                withContext(Dispatchers.Main) {
                    updateNearestRadar(this@TripFragment, nearestRadars, locationLatLng)
                }
            }
        }
    }

    private fun checkNearestRadarForAlert(location: Location) {
        // Runs in its own scope, not lifecycleScope, so it is not cancelled with the fragment;
        // exceptionHandler receives any failure.
        CoroutineScope(Dispatchers.IO + exceptionHandler(requireContext())).launch {
            radarRepository.getNearestRadar(location.longitude, location.latitude)?.let {
                // An alert needs a radar within the alert distance and warnings turned on. Only the
                // first radar in the list is checked.
                if (it.isNotEmpty() && SettingsManager.settingsConfig.enableWarning &&
                    LocationUtils.getDistanceBetweenTwoLocation(LatLng(location.latitude, location.longitude),
                        LatLng(it.first().y, it.first().x)) <= maximumDistanceToAlert) {
                    // GPS speed is in m/s, radar limits in km/h.
                    val currentSpeed = location.speed.msToKMh()
                    // The radar's x and y are used as longitude and latitude above. A radar with
                    // no speed limit never triggers an alert.
                    val radarSpeed = it.first().speed?.toFloat()
                    if (radarSpeed != null) {
                        // The check is strict: at 90 km/h, an 80 km/h radar alerts, but a 90 km/h
                        // radar does not.
                        if (currentSpeed > radarSpeed) {
                            withContext(Dispatchers.Main) { alertNearestRadar(this@TripFragment, it) }
                        }
                    }
                }
            }
        }
    }

    /**
     * The dialog is built from a custom layout with a transparent window background, so the layout
     * draws its own shape. Only the yes button runs onFinishTrip, and it closes the dialog first.
     */
    fun showFinishTripDialog(onFinishTrip: Runnable) {
        val dialogView =
            LayoutInflater.from(requireContext()).inflate(R.layout.rd_dialog_finish_trip, null)

        val dialogBuilder = AlertDialog.Builder(requireContext())
            .setView(dialogView)

        val alertDialog = dialogBuilder.create()

        dialogView.findViewById<MaterialButton>(R.id.buttonYes).setOnClickListener {
            alertDialog.dismiss()
            onFinishTrip.run()
        }

        dialogView.findViewById<TextView>(R.id.buttonNo).setOnClickListener {
            alertDialog.dismiss()
        }

        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        alertDialog.show()
    }

    /**
     * The old marker is removed before a new one is added, so only one position marker is shown.
     */
    fun zoomAndMarkLocation(location: Location) {
        val lastLatLng = LatLng(location.latitude, location.longitude)
        locationMarker?.remove()
        locationMarker = MapUtil.addPointMarker(context, googleMap, lastLatLng, R.drawable.loc_icon_2)
        googleMap?.let {
            // The first move zooms to 14, and later moves keep the user's zoom. The bearing turns
            // the map to the direction of travel.
            googleMap?.animateCamera(CameraUpdateFactory.newCameraPosition(
                CameraPosition.Builder().target(lastLatLng)
                    .zoom(if (firstZoom) 14f else it.cameraPosition.zoom).bearing(
                        location.bearing
                    ).build()
            ), object : GoogleMap.CancelableCallback {
                override fun onFinish() {
                    Log.d("locationProblem", "onFinish: zoom finish")
                    println("ANIMATE FINISH")
                    // Cleared only when the animation finishes. If the first animation is
                    // cancelled, the next fix zooms to 14 again.
                    firstZoom = false
                }

                override fun onCancel() {
                    println("ANIMATE CANCEL")
                }
            })
        }
    }

    /**
     * Writes a PNG named after the current millisecond into the app's private files directory.
     * Returns its absolute path, or null for a null bitmap or an IOException.
     */
    fun saveBitmapToFile(context: Context, bitmap: Bitmap?): String? {
        bitmap ?: return null
        val filename = System.currentTimeMillis().toString() + ".png"
        val file = File(context.filesDir, filename)
        try {
            val outputStream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            outputStream.flush()
            outputStream.close()
            return file.absolutePath
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * The whole save runs in the snapshot callback, so it does nothing until the map has rendered
     * the snapshot. The image path may be null, and the Trip is still stored.
     */
    fun saveTrip(onSaveCompleted: (tripId: Long) -> Unit) {
        googleMap?.snapshot(GoogleMap.SnapshotReadyCallback {
            val screenPath: String? =
                saveBitmapToFile(requireContext(), it)

            val distance = locationViewModel.totalDistance()
            val maxSpeed = locationViewModel.maxSpeed()
            val avgSpeed = locationViewModel.averageSpeed()
            // Measured when the snapshot is ready, so the duration includes the time spent in the
            // dialog and the camera fit.
            val duration = Calendar.getInstance().timeInMillis - startTimeInMillis

            // The insert runs on IO, and the returned trip id is delivered to onSaveCompleted on
            // the main thread.
            CoroutineScope(Dispatchers.IO).launch {
                tripViewModel.insert(
                    Trip(startTimeInMillis, distance, avgSpeed, maxSpeed, duration, screenPath)
                ).let {
                    withContext(Dispatchers.Main) { onSaveCompleted(it) }
                }
            }
        })
    }

    fun zoomToSeeWholeTrack(onCompleted: () -> Unit) {
        val list = pathList
        // With fewer than two points there is nothing to fit, so the caller continues at once.
        if (list.isNullOrEmpty() || list.size <= 1) {
            onCompleted()
            return
        }
        val builder: LatLngBounds.Builder = LatLngBounds.builder()
        list.forEach {
            builder.include(it)
        }

        // Finish and cancel both continue the chain, so an interrupted camera move still lets the
        // save go ahead.
        val moveCameraCallback = object : GoogleMap.CancelableCallback {
            override fun onFinish() {
                onCompleted()
            }

            override fun onCancel() {
                onCompleted()
            }
        }
        // Padding is 5% of the map height
        googleMap?.animateCamera(
            CameraUpdateFactory.newLatLngBounds(
                builder.build(),
                binding.mapView.width,
                binding.mapView.height,
                (binding.mapView.height * 0.05f).toInt()
            ),
            moveCameraCallback
        )
    }

    val viewedRadarsId: HashSet<Int> = hashSetOf()

    /**
     * Set as the binding's handler, so layout click expressions call these methods.
     */
    inner class UiHandler {

        fun finishTrip() {
            showFinishTripDialog {
                // The trip is saved only after the camera has framed the whole path, so the
                // snapshot shows the full track.
                zoomToSeeWholeTrack(SaveTripAction(this@TripFragment))
            }
        }

        fun onBack() {
            findNavController().popBackStack()
        }

        // The binding is updated as well, so the layout reflects the chosen type.
        fun setGoogleMapType(mapType: Int) {
            googleMap?.mapType = mapType
            binding.mapType = mapType
        }
    }
    //endregion

    private var flashJob: Job? = null

    // Reading job starts the flash loop unless one is running, so each radar on the way flashes.
    val job: Job
        get() = flashJob?.takeUnless { it.isCancelled }
            ?: lifecycleScope.launch { alertFlashLoop(this@TripFragment) }.also { flashJob = it }

    /**
     * true starts the flash loop; a true-to-false change stops it and resets the background to gray.
     */
    var startAlertFlashing by TripJobToggle(false, this)
}
