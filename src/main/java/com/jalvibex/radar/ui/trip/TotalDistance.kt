/*
 * Adds up distanceInMeter across the trips into an Int, giving zero for an empty list.
 */
package com.jalvibex.radar.ui.trip

import com.jalvibex.radar.model.Trip

internal object TotalDistance : (List<Trip>) -> Int {
    override fun invoke(trips: List<Trip>): Int {
        var s = 0
        for (element in trips) {
            s += element.distanceInMeter
        }
        return s
    }

}
