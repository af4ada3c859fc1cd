/*
 * A callback taking a Context that navigates from the trip screen to the brief screen, passing
 * along the trip id given at construction.
 */
package com.jalvibex.radar.ui.trip

import android.content.Context
import androidx.navigation.fragment.findNavController

class BriefNavigator(
    private val tripId: Long, private val fragment: TripFragment
) : (Context) -> Unit {
    override fun invoke(context: Context) {
        fragment
            .findNavController()
            .navigate(
                TripFragmentDirections
                    .actionTripFragmentToBriefFragment()
                    .setTripId(tripId)
            )
    }
}
