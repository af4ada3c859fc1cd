/*
 * Adds up each trip's duration into a Long, giving zero for an empty list.
 */
package com.jalvibex.radar.ui.trip

import com.jalvibex.radar.model.Trip

internal object TotalDuration : (List<Trip>) -> Long {
    override fun invoke(trips: List<Trip>): Long {
        var s : Long = 0
        for (element in trips) {
            s += element.duration
        }
        return s
    }

}
