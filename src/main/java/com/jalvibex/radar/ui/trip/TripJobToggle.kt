package com.jalvibex.radar.ui.trip

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class TripJobToggle(initialValue: Boolean, private val fragment: TripFragment) : ObservableProperty<Boolean>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        // Only real changes act: true starts fragment.job and false cancels it. A cancelled job
        // does not restart.
        if (newValue != oldValue) {
            if (newValue) {
                fragment.job.start()
            } else {
                fragment.job.cancel()
            }
        }
    }
}
