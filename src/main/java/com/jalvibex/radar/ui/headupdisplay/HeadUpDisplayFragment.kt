/*
 * Shows a landscape head-up display of the current speed and the nearest radar point, driven by
 * location updates. Each location stored in LocationViewModel is observed by the view, which asks
 * TripViewModel off the main thread for nearby radars and binds the first one to the layout. The
 * companion binding adapters turn bound location, radar, settings and HUD values into text, needle
 * rotation and constraint biases, converting to miles when the configured unit is MILE.
 * Orientation is forced to landscape on attach and set to portrait on detach.
 */
package com.jalvibex.radar.ui.headupdisplay

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.jalvibex.radar.databinding.RdFragmentHeadUpDisplayBinding
import com.jalvibex.radar.helper.LocationUtils
import com.jalvibex.radar.model.DistanceUnit
import com.jalvibex.radar.model.RadarPoiEntity
import com.jalvibex.radar.model.SettingsConfig
import com.jalvibex.radar.ui.LocationAwareFragment
import com.jalvibex.radar.ui.LocationViewModel
import com.jalvibex.radar.ui.trip.TripViewModel
import com.jalvibex.radar.utils.msToKMh
import com.jalvibex.radar.utils.msToMih
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.abs

/**
 * Hilt generates Hilt_HeadUpDisplayFragment on top of LocationAwareFragment, which supplies the
 * location callback and permission-dialog hook overridden below.
 */
@AndroidEntryPoint(LocationAwareFragment::class)
class HeadUpDisplayFragment : Hilt_HeadUpDisplayFragment() {

    private val locationViewModel by activityViewModels<LocationViewModel>()
    /**
     * Both view models are activity-scoped, so their state is shared with other fragments of the
     * same activity.
     */
    private val mHudViewModel by activityViewModels<HUDViewModel>()

    /**
     * Assigned in onCreateView; touching it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: RdFragmentHeadUpDisplayBinding

    /**
     * Reads the configuration at call time, so it reports the orientation in effect when accessed;
     * here it is only logged.
     */
    protected val isOrientationPortrait: Boolean
        get() = requireActivity().resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // lock the landscape orientation
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = RdFragmentHeadUpDisplayBinding.inflate(inflater, container, false).apply {
            viewModel = locationViewModel
            hudViewModel = mHudViewModel
            lifecycleOwner = viewLifecycleOwner
            // enableMirror must start non-null because the mirror toggle reads it with !!.
            enableMirror = false
        }

        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Sets portrait unconditionally rather than restoring whatever orientation was in effect
        // before attach.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onLocationChanged(location: Location) {
        // Storing the location fires the lastLocation observer registered in onViewCreated.
        locationViewModel.assignLastLocation(location)
    }

    lateinit var tripViewModel: TripViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Log.d("hud", "onViewCreated: isportrait: $isOrientationPortrait")

        // A denied location permission leaves the screen by popping the back stack.
        onPermissionDialogDismissed = { isGranted ->
            if (!isGranted) {
                findNavController().popBackStack()
            }
        }

        // Scoped to this fragment rather than the activity, so each fragment instance gets its own
        // TripViewModel.
        tripViewModel = ViewModelProvider(this)[TripViewModel::class.java]

        // The view is the lifecycle owner here, so updates arrive only for this view's lifetime.
        locationViewModel.lastLocation.observe(viewLifecycleOwner) {
            // Every location update launches a separate IO coroutine for the lookup; all of them
            // are cancelled when the view lifecycle ends. Longitude is passed before latitude.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                val list = tripViewModel.getNearestRadarList(
                    it.longitude,
                    it.latitude
                )
                // A null result keeps the previously bound radar, while an empty list binds null.
                list?.let {
                    // Only the first entry of the returned list is shown, on the main thread.
                    withContext(Dispatchers.Main) { binding.radarPoiEntity = it.firstOrNull() }
                }
            }
        }

        binding.toggleMirror.setOnClickListener {
            binding.enableMirror = !binding.enableMirror!!
        }

        binding.backButton.setOnClickListener {
            // Navigate back to the previous fragment
            findNavController().popBackStack()

        }
    }

    companion object {
        @JvmStatic
        @BindingAdapter("android:customVerticalBias")
        fun getCustomVerticalBias(view: View, unitKm: Boolean) {
            // The cast requires the view to sit in a ConstraintLayout; reassigning layoutParams
            // requests a relayout. Kilometres give bias 0.3, miles 0.7.
            with(view.layoutParams as ConstraintLayout.LayoutParams) {
                verticalBias = if (unitKm) .3f else .7f
                view.layoutParams = this
            }
        }

        @JvmStatic
        @BindingAdapter("android:nearestRadarLimit", "android:settingsConfig")
        fun getNearestRadarLimit(
            textView: TextView, radar: RadarPoiEntity?, config: SettingsConfig?
        ) {
            // With no config the text keeps its old value; with no radar it shows "0". Conversion
            // and toInt truncate, so 99.9 becomes "99".
            if (config == null) return
            val speed = radar?.let {
                var speed = it.speed.toFloat()
                if (config.distanceUnit == DistanceUnit.MILE) speed = LocationUtils.toMile(speed).toFloat()
                speed
            } ?: 0f
            textView.text = speed.toInt().toString()
        }

        @JvmStatic
        @BindingAdapter("android:radarSpeed", "android:settingsConfig")
        fun getRadarSpeed(
            textView: TextView, radar: RadarPoiEntity?, config: SettingsConfig?
        ) {
            if (config == null) return
            // Unlike getNearestRadarLimit, a null radar leaves the text unchanged instead of
            // showing 0.
            radar?.let {
                var speed = it.speed.toFloat()
                if (config.distanceUnit == DistanceUnit.MILE) speed = LocationUtils.toMile(speed).toFloat()
                textView.text = speed.toInt().toString()
            }
        }

        @JvmStatic
        @BindingAdapter(requireAll = true, value = ["android:speed", "android:settingsConfig"])
        fun getSpeed(textView: TextView, location: Location?, config: SettingsConfig?) {
            // location.speed is in metres per second; the converted value is truncated, not
            // rounded.
            if (config == null) return
            if (location == null) {
                textView.text = "0"
                return
            } else {
                textView.text = if (config.distanceUnit == DistanceUnit.MILE) {
                    location.speed.msToMih()
                } else {
                    location.speed.msToKMh()
                }.toInt().toString()
            }
        }

        /**
         * To update needle rotation and position
         */
        @JvmStatic
        @BindingAdapter("android:speedLine", "android:hud")
        fun setSpeedLine(imageView: ImageView, speed: Float?, hud: HUD?) {
            // A null speed parks the needle at the range start. With range (-120, 120) and
            // scaleMaxSpeed 240, total is 240 and degreePerSpeed is 1, so speed 60 gives rotation
            // -120 + 60 = -60.
            if (hud == null) return
            if (hud.needleRotationRange == null) return
            if (speed == null) {
                imageView.rotation = hud.needleRotationRange.first.toFloat()
                return
            }

            val start = hud.needleRotationRange.first.toFloat()
            val end = hud.needleRotationRange.second.toFloat()
            val total = abs(start) + abs(end)
            val degreePerSpeed = total / hud.scaleMaxSpeed
            imageView.rotation = start + speed * degreePerSpeed
        }

        /**
         * To update speed text position
         */
        @JvmStatic
        @BindingAdapter("android:speedTextBias")
        fun setSpeedTextBias(layout: LinearLayout, hud: HUD?) {
            // biasRange.first sets the vertical bias and biasRange.second the horizontal one; the
            // parent must be a ConstraintLayout.
            if (hud == null) return
            var layoutParams = layout.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.verticalBias = hud.biasRange.first.toFloat()
            layoutParams.horizontalBias = hud.biasRange.second.toFloat()
            layout.layoutParams = layoutParams
        }
    }
}
