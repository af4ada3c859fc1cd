/*
 * Data-binding adapter behind the android:contactDisplayName layout attribute, which fills a
 * TextView from a Contact.
 */
package com.jalvibex.locationfinder.util

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.jalvibex.locationfinder.model.Contact

class BindingAdapters {

    companion object {

        @BindingAdapter("android:contactDisplayName")
        @JvmStatic
        fun getContactDisplayName(textView: TextView, contact: Contact?) {
            contact?.let {
                // It prefers displayName and falls back to username when that is null or empty; a
                // null contact leaves the text unchanged.
                textView.text = if (it.displayName.isNullOrEmpty()) {
                    it.username
                } else {
                    it.displayName
                }
            }
        }
    }
}
