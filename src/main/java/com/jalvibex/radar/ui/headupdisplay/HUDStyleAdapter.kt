/*
 * Shows each HUD value as an image row in a RecyclerView and passes the tapped HUD to the
 * itemClicked callback. updateList replaces the whole list, and each bind sets the row's image and
 * click handler.
 */
package com.jalvibex.radar.ui.headupdisplay

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvibex.radar.databinding.RdItemHudStyleBinding

class HUDStyleAdapter(
    val itemClicked: (HUD) -> Unit
) : RecyclerView.Adapter<HUDStyleAdapter.MyViewHolder>() {

    var itemList = emptyList<HUD>()
    override fun getItemCount(): Int {
        return itemList.size
    }

    class MyViewHolder(val binding: RdItemHudStyleBinding) :
        RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(list: List<HUD>) {
        itemList = list
        /**
         * Every row is redrawn because the list is swapped as a whole with no diff against the old
         * one.
         */
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RdItemHudStyleBinding.inflate(inflater, parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HUDStyleAdapter.MyViewHolder, position: Int) {
        val data = itemList[position]
        holder.binding.hudStyleImageV.setImageResource(data.iconRectangularResId)
        // A new listener is set on each bind, so a recycled view reports the HUD at its current
        // position.
        holder.itemView.setOnClickListener {
            itemClicked(data)
        }
    }
}
