/*
 * Base RecyclerView adapter that inflates a data-bound layout chosen by the subclass and passes
 * each item and its position to bindView. Row taps are reported through onClick. setList swaps the
 * whole list and redraws every row.
 */
package com.jalvibex.countryinfo.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * This Recycler View Adapter class is used to avoid boilerplate code
 */
abstract class BaseAdapter<T, Binding : ViewDataBinding>(
    protected val mContext: Context,
    protected var data: List<T>,
    protected val onClick: (item: T, position: Int) -> Unit
) : RecyclerView.Adapter<BaseAdapter<T, Binding>.AdapterViewHolder>() {

    val TAG = this.javaClass.simpleName

    /**
     * Holds only the most recently inflated binding; each holder keeps its own binding, and
     * binding and click handling use that one.
     */
    private var binding: Binding? = null

    override fun getItemCount(): Int = data.size

    fun setList(list: List<T>) {
        data = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: AdapterViewHolder, position: Int) {
        bindView(holder.binding, data[position], position)
        // Applies pending bindings right away, so the row shows its new values in this layout pass
        // rather than a frame later.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterViewHolder {
        val inflater = LayoutInflater.from(mContext)
        binding = DataBindingUtil.inflate(inflater, getLayoutRes(), parent, false)
        return AdapterViewHolder(binding!!)
    }

    protected abstract fun bindView(ui: Binding, item: T, position: Int)

    @LayoutRes
    protected abstract fun getLayoutRes(): Int

    inner class AdapterViewHolder(val binding: Binding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                // A tap that arrives while the row is being removed has no adapter position and is
                // ignored, so data[position] is never read out of range.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                onClick.invoke(data[position], position)
            }
        }
    }
}
