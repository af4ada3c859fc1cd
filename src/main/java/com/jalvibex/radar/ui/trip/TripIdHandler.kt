/*
 * Receives a trip id and, through checkIfFragmentAttached, runs a BriefNavigator that opens the
 * brief screen for that id.
 */
package com.jalvibex.radar.ui.trip

import com.jalvibex.radar.utils.checkIfFragmentAttached

class TripIdHandler(private val fragment: TripFragment) : (Long) -> Unit {
    override fun invoke(tripId: Long) {
        fragment.checkIfFragmentAttached(
            BriefNavigator(
                tripId = tripId,
                fragment = fragment
            )
        )
    }
}
