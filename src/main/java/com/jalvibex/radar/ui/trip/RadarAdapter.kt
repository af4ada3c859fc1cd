/*
 * Renders a list of radar points in a RecyclerView through data binding. Each row is bound with
 * its entity, its index and the adapter's shared current location. The companion binding adapters
 * then turn those values into a distance text and a numbered name.
 */
package com.jalvibex.radar.ui.trip

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.jalvibex.radar.R
import com.jalvibex.radar.databinding.RdItemRadarBinding
import com.jalvibex.radar.helper.LocationUtils
import com.jalvibex.radar.model.RadarPoiEntity

class RadarAdapter : RecyclerView.Adapter<RadarAdapter.RadarViewHolder>() {
    
    /**
     * updateRadarList replaces this with a fresh copy, so later changes to the caller's list do
     * not affect the rows.
     */
    private var radarList: MutableList<RadarPoiEntity> = mutableListOf()
    private var myLocation: LatLng? = null
    
    override fun getItemCount(): Int {
        return radarList.size
    }
    
    fun getMyLocation(): LatLng? {
        return this.myLocation
    }
    
    /**
     * No notify call happens here, so rows show the new location only after their next bind, for
     * example after updateRadarList.
     */
    fun setMyLocation(myLocation: LatLng?) {
        this.myLocation = myLocation
    }
    
    fun updateRadarList(radarList: List<RadarPoiEntity>) {
        this.radarList = radarList.toMutableList()
        // This rebinds every visible row, which also applies any location set earlier.
        notifyDataSetChanged()
    }
    
    override fun onBindViewHolder(holder: RadarViewHolder, position: Int) {
        holder.binding.radar = radarList[position]
        holder.binding.position = position
        holder.binding.myLocation = myLocation
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RadarViewHolder {
        val binding: RdItemRadarBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.rd_item_radar,
            parent,
            false
        )
        return RadarViewHolder(binding)
    }
    
    class RadarViewHolder(val binding: RdItemRadarBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * With requireAll set, this runs only when the layout supplies both attributes.
         */
        @BindingAdapter(value = ["android:radarDistance", "android:myLocation"], requireAll = true)
        @JvmStatic
        @SuppressLint("SetTextI18n")
        fun getRadarDistance(
            textView: TextView,
            radarPoiEntity: RadarPoiEntity?,
            myLocation: LatLng
        ) {
            radarPoiEntity?.let {
                // y is used as latitude and x as longitude. toInt truncates, so 152.9 is shown as
                // "152 m".
                textView.text =
                    "${LocationUtils.getDistanceBetweenTwoLocation(LatLng(it.y, it.x), myLocation).toInt()} m"
            }
        }

        @JvmStatic
        @BindingAdapter("android:radarName")
        fun getRadarName(textView: TextView, pos: Int?) {
            // A null position leaves the existing text unchanged.
            pos?.let {
                // Positions start at 0, so the first row is formatted with 1.
                textView.text = textView.context.getString(R.string.radar_num, pos + 1)
            }
        }
    }
}
