/*
 * Reduces trips to a one-element list holding the latest-dated trip.
 */
package com.jalvibex.radar.ui.trip

import com.jalvibex.radar.model.Trip

internal object LatestTripSelector : (List<Trip>) -> List<Trip> {
    override fun invoke(trips: List<Trip>): List<Trip> {
        return when {
            // maxBy throws on an empty list, so this case is handled first.
            trips.isEmpty() -> emptyList()
            else -> listOf(
                trips.maxBy {
                    it.date
                })
        }
    }

}
