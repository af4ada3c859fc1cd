package com.jalvibex.radar.ui.trip

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class TripJobToggle(initialValue: Boolean, private val fragment: TripFragment) : ObservableProperty<Boolean>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        // Only real changes act: true starts fragment.job, false cancels it and shows the alert
        // off (gray). A later true starts a new loop.
        if (newValue != oldValue) {
            if (newValue) {
                fragment.job.start()
            } else {
                fragment.job.cancel()
                showAlertOff(fragment)
            }
        }
    }
}
