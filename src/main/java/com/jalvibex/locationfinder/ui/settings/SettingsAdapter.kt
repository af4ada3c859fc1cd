/*
 * Shows one row per SettingsMenuItem constant, in declaration order. Each row's label comes from
 * the constant's string resource. Tapping a row passes that constant to the listener.
 */
package com.jalvibex.locationfinder.ui.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalvibex.locationfinder.R
import com.jalvibex.locationfinder.model.SettingsMenuItem

class SettingsAdapter(val context: Context, val listener: (SettingsMenuItem) -> Unit) :
    RecyclerView.Adapter<SettingsAdapter.SettingsViewHolder>() {

    /**
     * Fixed when the adapter is built, so the row count always equals the number of enum
     * constants.
     */
    private val itemList = SettingsMenuItem.values().asList()

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: SettingsViewHolder, position: Int) {

        val currentItem = itemList[position]

        holder.title.text = context.getString(currentItem.title)
        // A new click listener is set on every bind, so a recycled row reports the item it now
        // shows.
        holder.item.setOnClickListener {
            listener.invoke(currentItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsViewHolder {
        val root =
            LayoutInflater.from(parent.context).inflate(R.layout.lf_item_settings, parent, false)
        return SettingsViewHolder(root)
    }

    /**
     * Looks up the row views once when the holder is created, so binding can reuse them.
     */
    class SettingsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var item: LinearLayout = view.findViewById(R.id.item)
        var title: TextView = view.findViewById(R.id.title)
    }

}
