package com.easy.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * > This is a generic class for creating a RecyclerView adapter
 *
 * @param <T> The type of the item that will be displayed in the RecyclerView
 * @param <BT> The type of the binding class
 * @property  items The list of items to be displayed.
 * @property  viewBinder This is a lambda function that takes in the item, position, view and binding as parameters.
 * @property  viewProvider A function that creates a new view and a binding object. This is used to inflate the view holders.
 */
class GenericRecyclerViewAdapter<T, BT>(
    var items: List<T> = emptyList(),
    private val viewBinder: (item: T, position: Int, view: View, binding: BT) -> Unit,
    private val viewProvider: (ViewGroup) -> Pair<View, BT>,
) : RecyclerView.Adapter<GenericRecyclerViewAdapter.GenericViewHolder<BT>>() {

    /**
     * Replaces the whole list and redraws every row, so no item animations run.
     */
    fun loadItems(items: List<T>) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * The row count follows the current list, so an empty list shows no rows.
     */
    override fun getItemCount(): Int = items.size

    /**
     * > This function is called when the RecyclerView needs a new ViewHolder to represent an item
     *
     * @param view_group The ViewGroup into which the new View will be added after it is bound to an
     * adapter position.
     * @param view_type The view type of the new View.
     * @return A new ViewHolder that holds a View of the given view type.
     */
    override fun onCreateViewHolder(
        view_group: ViewGroup,
        view_type: Int
    ): GenericViewHolder<BT> {
        // view_type is ignored, so every row uses the single layout from viewProvider.
        val pair = viewProvider.invoke(view_group)
        return GenericViewHolder(pair)
    }

    /**
     * > Binds the item at the given position to the view and binding held by the view holder
     *
     * @param holder The ViewHolder which should be updated to represent the contents of the item at
     * the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    override fun onBindViewHolder(holder: GenericViewHolder<BT>, position: Int) {
        // Position is read against the list at bind time, so the list must not shrink without a
        // notify call.
        val item = items[position]
        viewBinder.invoke(item, position, holder.pair.first, holder.pair.second)
    }

    /**
     * The holder keeps the binding next to the root view so recycled rows reuse it instead of
     * looking views up again.
     */
    class GenericViewHolder<BT>(val pair: Pair<View, BT>) : RecyclerView.ViewHolder(pair.first)
}
