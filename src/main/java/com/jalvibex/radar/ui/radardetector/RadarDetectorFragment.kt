/*
 * Shows the radar detector screen by binding a TripViewModel, a click handler and the current
 * settings config to a data-binding layout, and lists the last trip in a HistoryAdapter whose item
 * tap opens the brief screen for that trip id. The handler's methods navigate to the trip,
 * settings and history screens, two of them only from inside the callback given to
 * EasyAdModule.menuClick. The companion's binding adapters format average speed and total distance
 * in the configured unit. binding is lateinit, assigned in onCreateView and read in onViewCreated,
 * so that call order is required.
 */
package com.jalvibex.radar.ui.radardetector

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.jalvibex.easyadutils.utilities.EasyAdModule
import com.jalvibex.radar.R
import com.jalvibex.radar.databinding.RdFragmentRadarDetectorBinding
import com.jalvibex.radar.helper.AnimationBuilder
import com.jalvibex.radar.helper.LocationUtils
import com.jalvibex.radar.helper.SettingsManager
import com.jalvibex.radar.model.DistanceUnit
import com.jalvibex.radar.model.SettingsConfig
import com.jalvibex.radar.ui.history.HistoryAdapter
import com.jalvibex.radar.ui.trip.TripViewModel
import com.jalvibex.radar.utils.setTripShown
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint(Fragment::class)
class RadarDetectorFragment : Hilt_RadarDetectorFragment() {
    private val tripViewModel by viewModels<TripViewModel>()
    private lateinit var binding: RdFragmentRadarDetectorBinding


    /**
     * Returns true only on API 23 and up, and only when rationale should be shown for both fine
     * and coarse location; below API 23 it always returns false.
     */
    fun checkDeniedBefore(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val shouldShowFineLocationReqPer =
                shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)
            val shouldShowCoarseLocationReqPer =
                shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)
            return shouldShowFineLocationReqPer && shouldShowCoarseLocationReqPer
        }
        return false
    }
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Locks the host activity to portrait as soon as the fragment attaches, before its view is
        // inflated.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding =
            RdFragmentRadarDetectorBinding.inflate(
                inflater,
                container,
                false
            )
        binding.handler = UiHandler()
        binding.viewModel = tripViewModel
        // Needed so LiveData used in layout expressions refreshes only while this view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        // Settings are read once here, when the view is created.
        binding.settingsConfig = SettingsManager.getSettingsConfig()

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            val tripAdapter = HistoryAdapter {
                val action =
                    RadarDetectorFragmentDirections.actionRadarDetectorFragmentToBriefFragment()
                // The tapped trip's id becomes the tripId argument of the brief destination.
                action.tripId = it.id
                Navigation.findNavController(binding.root).navigate(action)

            }
            // Tied to the view lifecycle so updates stop once the view is destroyed; each emission
            // goes to updateTripList.
            tripViewModel.lastTrip.observe(viewLifecycleOwner, tripAdapter::updateTripList)
            recyclerView.adapter = tripAdapter
        }

    }

    inner class UiHandler {
        fun goToTrip() {
            val context = requireContext()
            // Marking the trip as shown and navigating happen only when menuClick invokes this
            // callback.
            EasyAdModule.menuClick(context) {
                setTripShown(this@RadarDetectorFragment.context)
                findNavController().navigate(R.id.rd_tripFragment)

            }
        }

        fun onBack() {
            // Finishes the whole host activity rather than popping the back stack.
            requireActivity().finish()
        }

        fun onSettingsClicked() {
            findNavController().navigate(
                R.id.rd_settingsFragment,
                null,
                AnimationBuilder.fromRightAnimations
            )
        }

        fun seeAllHistory() {
            val context = requireContext()
            EasyAdModule.menuClick(context) {
                findNavController().navigate(
                    R.id.rd_historyFragment,
                    null,
                    AnimationBuilder.fromRightAnimations
                )
            }
        }

    }

    companion object {
        @JvmStatic
        @BindingAdapter(
            value = ["android:totalAverageSpeed", "android:totalDistance", "android:settingsConfig"],
            requireAll = true
        )
        @SuppressLint("SetTextI18n")
        fun getTotalAverageSpeed(
            textView: TextView,
            totalTime: Long?,
            totalDistance: Int?,
            settingsConfig: SettingsConfig
        ) {
            // Null or zero inputs skip the division and show "0" with the speed abbreviation.
            if (totalDistance != null && totalTime != null && totalDistance != 0 && totalTime != 0L) {
                // Treats distance as meters and time as milliseconds, giving km/h truncated to an
                // int; 5000 and 1800000 give 5 / 0.5 = 10.
                var speedKm = ((totalDistance / 1000f) / ((totalTime / 1000F) / 60 / 60)).toInt()

                if (settingsConfig.distanceUnit == DistanceUnit.MILE) {
                    // Converts the already truncated km/h value, so the mile result is truncated
                    // twice.
                    speedKm = LocationUtils.toMile(speedKm.toFloat()).toInt()
                }
                textView.text =
                    speedKm.toString() + " " + settingsConfig.distanceUnit.speedAbbreviation
            } else {
                textView.text = "0 " + settingsConfig.distanceUnit.speedAbbreviation
            }
        }

        @JvmStatic
        @BindingAdapter(value = ["android:totalDistance", "android:settingsConfig"], requireAll = true)
        @SuppressLint("SetTextI18n")
        fun getTotalDistance(
            textView: TextView,
            totalDistance: Int?,
            config: SettingsConfig?
        ) {
            // A null config leaves the text unchanged.
            if (config == null) {
                return
            }

            if (totalDistance != null) {
                // 1500 becomes 1.5 and is shown as "1.50" plus the unit abbreviation; a null
                // distance leaves the text unchanged.
                var distance = totalDistance.toFloat() / 1000
                if (config.distanceUnit == DistanceUnit.MILE) {
                    distance = LocationUtils.toMile(distance).toFloat()
                }

                textView.text = "%.2f".format(distance) + " " + config.distanceUnit.abbreviation
            }
        }
    }
}
