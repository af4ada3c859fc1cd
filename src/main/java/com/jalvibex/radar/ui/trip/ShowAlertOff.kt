/*
 * Hides the alert indicator by clearing the binding's showAlert flag.
 */
package com.jalvibex.radar.ui.trip

internal fun showAlertOff(fragment: TripFragment) {
    fragment.binding.showAlert = false
}
