/*
 * Saves the fragment's trip with a TripIdHandler as the callback.
 */
package com.jalvibex.radar.ui.trip

class SaveTripAction(val fragment: TripFragment) : () -> Unit {
    override fun invoke() {
        fragment.saveTrip(TripIdHandler(fragment = fragment))
    }
}
