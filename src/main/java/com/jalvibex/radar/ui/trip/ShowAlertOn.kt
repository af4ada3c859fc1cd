/*
 * Shows the alert indicator by setting the binding's showAlert flag.
 */
package com.jalvibex.radar.ui.trip

internal fun showAlertOn(fragment: TripFragment) {
    fragment.binding.showAlert = true
}
