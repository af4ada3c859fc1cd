/*
 * Shows a list of trips in a RecyclerView, binding each row to one Trip and the shared settings
 * config through data binding, and calling onTripClicked with that row's trip when the row is
 * tapped. The companion binding adapters turn a trip's start time, date, duration, distance and
 * average speed into text, picking miles or the other unit from the settings' distance unit.
 * Nothing shows until updateTripList is called, and each call replaces the whole list.
 */
package com.jalvibex.radar.ui.history

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalvibex.radar.R
import com.jalvibex.radar.databinding.RdItemHistoryBinding
import com.jalvibex.radar.helper.LocationUtils
import com.jalvibex.radar.helper.SettingsManager
import com.jalvibex.radar.model.DistanceUnit
import com.jalvibex.radar.model.SettingsConfig
import com.jalvibex.radar.model.Trip
import com.jalvibex.radar.utils.msToKMh
import com.jalvibex.radar.utils.msToMih
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.Format
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class HistoryAdapter(val onTripClicked: (trip: Trip) -> Unit) :
    RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder>() {

    private var tripList: MutableList<Trip> = mutableListOf()

    fun updateTripList(tripList: List<Trip>) {
        // The caller's list is copied into a new mutable list, and notifyDataSetChanged then
        // rebinds every row because no item diff is computed.
        this.tripList = tripList.toMutableList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return tripList.size
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        val trip = tripList[position]
        holder.binding.trip = trip
        // The listener is set again on every bind, so a recycled row reports the trip it shows
        // now, not an earlier one.
        holder.binding.root.setOnClickListener { onTripClicked(trip) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val binding = DataBindingUtil.inflate<RdItemHistoryBinding>(
            LayoutInflater.from(parent.context),
            R.layout.rd_item_history, parent, false
        )
        // The config is read once per holder when it is created, so a recycled row keeps the
        // object it got then.
        binding.settingsConfig = SettingsManager.settingsConfig

        return HistoryViewHolder(binding)
    }

    class HistoryViewHolder(val binding: RdItemHistoryBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {

        @BindingAdapter("android:tripStartTime")
        @JvmStatic
        fun getTripStartTime(textView: TextView, trip: Trip?) {
            trip?.let {
                val calendar = Calendar.getInstance()
                // "KK" gives hours 00 to 11 with an AM/PM marker, so half past noon shows as 00:30
                // PM. trip.date is read as milliseconds since the epoch.
                val simpleDateFormat = SimpleDateFormat("KK:mm a", Locale.getDefault())
                textView.text = simpleDateFormat.format(Date(trip.date))
            }
        }

        @BindingAdapter("android:tripDate")
        @JvmStatic
        fun getTripDate(textView: TextView, trip: Trip?) {
            trip?.let {
                val simpleDateFormat = SimpleDateFormat("dd MMM", Locale.getDefault())
                textView.text = simpleDateFormat.format(Date(trip.date))
            }
        }

        @SuppressLint("StringFormatInvalid")
        @BindingAdapter("android:tripDuration")
        @JvmStatic
        fun getTripDuration(textView: TextView, trip: Trip?) {
            trip?.let {
                try {
                    val decimalFormat: Format = DecimalFormat("00")
                    // Milliseconds are turned into minutes, then split into hours and two-digit
                    // minutes. For example, 5,430,000 ms is 90 minutes, which gives hours 1 and
                    // minute "30".
                    val duration = trip.duration / 1000 / 60
                    val hours = duration.toInt() / 60
                    val minute = decimalFormat.format(duration.toInt() % 60)
                    textView.text = textView.context.getString(R.string.trip_duration, hours, minute)
                } catch (e: Exception) {
                    // If formatting fails, the error is logged and the view keeps its previous
                    // text.
                    Log.e("HistoryAdapter", "getTripDuration: ", e)
                }
            }
        }

        @BindingAdapter("android:tripDistance", "android:settingsConfig")
        @SuppressLint("SetTextI18n")
        @JvmStatic
        fun getTripDistance(textView: TextView, trip: Trip?, settingsConfig: SettingsConfig) {
            trip?.let {
                // Zero is handled first so it shows as "0" plus the unit, without a decimal part.
                if (it.distanceInMeter == 0) {
                    textView.text = "0 ${settingsConfig.distanceUnit.abbreviation}"
                } else {
                    // For example, 1234 m becomes 1.234 km, and rounding gives 1.23. For miles,
                    // the km value goes through LocationUtils.toMile before rounding.
                    val distanceKm = it.distanceInMeter / 1000.0f
                    val distance =
                        if (settingsConfig.distanceUnit == DistanceUnit.MILE) {
                            LocationUtils.toMile(distanceKm)
                        } else {
                            distanceKm.toDouble()
                        }.toFloat()

                    textView.text = round(distance, 2)
                        .toString() + " " + settingsConfig.distanceUnit.abbreviation
                }
            }
        }

        @BindingAdapter("android:tripAverageSpeed", "android:settingsConfig")
        @JvmStatic
        @SuppressLint("SetTextI18n")
        fun getTripAverageSpeed(
            textView: TextView,
            trip: Trip?,
            settingsConfig: SettingsConfig
        ) {
            trip?.let {
                // toInt truncates the converted speed, so 12.9 shows as 12.
                textView.text =
                    (if (settingsConfig.distanceUnit == DistanceUnit.MILE)
                        it.averageSpeed.toFloat().msToMih()
                    else
                        it.averageSpeed.toFloat().msToKMh()).toInt().toString() +
                            " ${settingsConfig.distanceUnit.speedAbbreviation}"
            }
        }

        /**
         * Round to certain number of decimals
         */
        fun round(d: Float, decimalPlace: Int): Float {
            // The float's short decimal string is used instead of its exact binary value. So
            // 1.005f rounds HALF_UP to 1.01, where the exact value 1.00499… would give 1.00.
            var bd = BigDecimal(d.toString())
            bd = bd.setScale(decimalPlace, BigDecimal.ROUND_HALF_UP)
            // Converting back to Float may not hold 1.01 exactly, but Float.toString still prints
            // it as 1.01.
            return bd.toFloat()
        }
    }
}
