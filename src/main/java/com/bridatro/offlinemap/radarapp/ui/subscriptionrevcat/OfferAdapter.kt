/*
 * Shows subscription products in a RecyclerView, sorted by ascending annualPrice, with one
 * highlighted row and the first row flagged as best price. Row taps report the adapter position to
 * the owner's callback. The owner maps that position back through getOffer and then calls
 * setSelect. Positions always refer to the sorted list, so setList must run before getOffer is
 * used.
 */
package com.bridatro.offlinemap.radarapp.ui.subscriptionrevcat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.easy.subscription.ProductItem
import com.bridatro.offlinemap.radarapp.databinding.ItemOfferBinding

class OfferAdapter(private val onClick: (Int) -> Unit) :
    RecyclerView.Adapter<OfferAdapter.OfferHolder>() {
    private var offerList = emptyList<ProductItem>()
    private var isSelect = false
    private var selectPosition = -1

    /**
     * Indexes the sorted list, so a clicked position maps to the product shown in that row; an
     * out-of-range position throws.
     */
    fun getOffer(offerPosition: Int): ProductItem {
        return offerList[offerPosition]
    }

    fun setList(offerList: List<ProductItem>) {
        this.offerList = offerList
            .sortedBy { it.annualPrice }
        notifyDataSetChanged()
    }

    fun setSelect(isSelect: Boolean, selectPosition: Int) {
        this.isSelect = isSelect
        this.selectPosition = selectPosition
        // Rebinds every row because both the old and the new selected rows change their highlight.
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return offerList.size
    }

    override fun onBindViewHolder(holder: OfferHolder, position: Int) {
        holder.binding.offers = offerList
        holder.binding.offer = offerList[position]
        // Only the row matching selectPosition is highlighted; the initial -1 highlights none.
        holder.binding.isSelected = selectPosition == position
        holder.binding.bestPrice = position == 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): OfferHolder {
        val binding : ItemOfferBinding =
ItemOfferBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OfferHolder(binding)
    }

    inner class OfferHolder(val binding: ItemOfferBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Reports the holder's current adapter position, which the owner maps back through
         * getOffer. A tap before the next layout pass has no position and is ignored.
         */
        init{binding.root.setOnClickListener{
            if (absoluteAdapterPosition != RecyclerView.NO_POSITION) onClick(absoluteAdapterPosition)}
        }
    }
}
