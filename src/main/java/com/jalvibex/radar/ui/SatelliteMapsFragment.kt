/*
 * Shows a satellite map that marks and zooms to the newest location. Each location callback goes
 * into a fragment-scoped LocationViewModel, and the map observes lastLocation from it. The
 * MapView's lifecycle calls are forwarded from the fragment's own callbacks. The observer and the
 * button are wired only once the map is ready.
 */
package com.jalvibex.radar.ui

import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.jalvibex.radar.R
import com.jalvibex.radar.RadarActivity
import com.jalvibex.radar.databinding.RdFragmentSatelliteMapsBinding
import com.jalvibex.radar.utils.MapUtil

class SatelliteMapsFragment : LocationAwareFragment() {

    private lateinit var viewModel: LocationViewModel
    private var currentLocation: Location? = null
    private var locationMarker: Marker? = null
    private var googleMap: GoogleMap? = null

    private lateinit var binding: RdFragmentSatelliteMapsBinding

    /**
     * Removes the previous marker first, so only one pin shows, then remembers the location for
     * the re-center button.
     */
    fun zoomAndMarkLocation(location: Location) {
        locationMarker?.remove()
        this.currentLocation = location
        val currentLatLng = LatLng(location.latitude, location.longitude)
        val customMarkerResId = (requireActivity() as RadarActivity).customMarkerResId
        // A customMarkerResId of -1 means no custom pin, so the default drawable is used.
        val markerResId =
            if (customMarkerResId == -1) R.drawable.ic_radar_pin_2 else customMarkerResId
        locationMarker = MapUtil.addPointMarker(
            context,
            googleMap,
            currentLatLng,
            markerResId
        )
        // Zoom level 15 on every update, so any zoom the user set is reset.
        googleMap?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(currentLatLng, 15f)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RdFragmentSatelliteMapsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onLocationChanged(location: Location) {
        viewModel.assignLastLocation(location)
    }

    override fun onResume() {
        super.onResume()
        binding.mMapView.onResume()
    }

    override fun onPause() {
        binding.mMapView.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        binding.mMapView.onDestroy()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the track is not shared with other screens.
        viewModel = ViewModelProvider(this).get(LocationViewModel::class.java)
        binding.mMapView.onCreate(savedInstanceState)
        binding.mMapView.getMapAsync {
            it.mapType = GoogleMap.MAP_TYPE_SATELLITE
            it.uiSettings.isZoomControlsEnabled = true
            googleMap = it
            // Registered inside the map callback so googleMap is set before any
            // zoomAndMarkLocation call.
            viewModel.lastLocation.observe(viewLifecycleOwner, { location ->
                zoomAndMarkLocation(location)
            })
            binding.myLocationBtn.setOnClickListener {
                // Before the first fix there is nothing to re-center on, so a tap does nothing.
                if (currentLocation != null) {
                    zoomAndMarkLocation(currentLocation!!)
                }
            }
        }
    }
}
