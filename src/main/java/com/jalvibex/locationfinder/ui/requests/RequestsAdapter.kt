/*
 * Shows location requests as data-bound rows and passes each row's reply or delete action to the
 * two callbacks given at construction. The adapter does no request work itself; the owner's
 * callbacks decide what reply and delete mean.
 */
package com.jalvibex.locationfinder.ui.requests

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalvibex.locationfinder.R
import com.jalvibex.locationfinder.databinding.LfItemRequestBinding
import com.jalvibex.locationfinder.model.LocationRequest

/**
 * Rows of pending follow requests; the row binding calls onReplyRequest and onDeleteRequest.
 */
class RequestsAdapter(
    private val onReply: (Pair<LocationRequest, Boolean>) -> Unit,
    private val onDelete: (LocationRequest) -> Unit
) : RecyclerView.Adapter<RequestsAdapter.RequestViewHolder>() {

    var requests: List<LocationRequest> = ArrayList()

    override fun getItemCount() = requests.size

    /**
     * Requests whose contact is not known yet come as null and are left out.
     */
    fun updateRequests(requests: List<LocationRequest?>) {
        // Nulls are removed first, so row positions index the filtered list that onBindViewHolder
        // reads. notifyDataSetChanged then redraws every row.
        this.requests = requests.filterNotNull()
        notifyDataSetChanged()
    }

    /**
     * Packs the request and the approve flag into one Pair, the single argument the reply callback
     * takes.
     */
    fun onReplyRequest(request: LocationRequest, approve: Boolean) = onReply(Pair(request, approve))

    fun onDeleteRequest(request: LocationRequest) = onDelete(request)

    override fun onBindViewHolder(holder: RequestViewHolder, position: Int) {
        holder.binding.request = requests[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RequestViewHolder {
        val binding: LfItemRequestBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.lf_item_request, parent, false
        )
        // Each row binding stores this adapter, so the row's layout expressions can call back into
        // it.
        binding.adapter = this
        return RequestViewHolder(binding)
    }

    class RequestViewHolder(val binding: LfItemRequestBinding) :
        RecyclerView.ViewHolder(binding.root)
}
