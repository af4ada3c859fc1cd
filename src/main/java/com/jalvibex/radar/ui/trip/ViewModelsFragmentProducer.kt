/*
 * Returns the fragment it was built with, on every call.
 */
package com.jalvibex.radar.ui.trip

import androidx.fragment.app.Fragment

class ViewModelsFragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
