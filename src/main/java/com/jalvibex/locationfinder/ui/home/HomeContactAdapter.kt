/*
 * Shows contacts in a RecyclerView, binding each row to one Contact. Callers push a new list
 * through updateContactList. Each bind wires the row tap to listener and the delete button to the
 * optional delete callback, both for that row's contact.
 */
package com.jalvibex.locationfinder.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalvibex.locationfinder.R
import com.jalvibex.locationfinder.databinding.LfItemContactBinding
import com.jalvibex.locationfinder.model.Contact

class HomeContactAdapter(
    val listener: (Contact) -> Unit,
    private val onDeleteClicked: ((Contact) -> Unit)?
) :
    RecyclerView.Adapter<HomeContactAdapter.HomeContactViewHolder>() {

    var contactList: List<Contact> = ArrayList()

    override fun getItemCount() = contactList.size

    /**
     * Keeps the given list by reference and redraws every row with no diffing, so any later change
     * to the list needs another call here.
     */
    fun updateContactList(contactList: List<Contact>) {
        this.contactList = contactList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: HomeContactViewHolder, position: Int) {
        val contact = contactList[position]
        holder.binding.contact = contact

        holder.binding.root.apply {
            // Listeners are set again on every bind, so a recycled row reports the contact it now
            // shows, not the one it first held.
            setOnClickListener {
                listener(contact)
            }
        }
        holder.binding.buttonDelete.setOnClickListener {
            onDeleteClicked?.invoke(contact)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeContactViewHolder {
        val binding: LfItemContactBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.lf_item_contact, parent, false
        )
        // The delete button is only shown when a delete callback was supplied
        binding.enableDelete = onDeleteClicked != null
        return HomeContactViewHolder(binding)
    }

    class HomeContactViewHolder(val binding: LfItemContactBinding) :
        RecyclerView.ViewHolder(binding.root)
}
