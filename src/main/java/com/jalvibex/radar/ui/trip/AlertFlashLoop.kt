package com.jalvibex.radar.ui.trip

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Toggles the alert indicator every 500 ms until the coroutine is cancelled.
internal suspend fun alertFlashLoop(fragment: TripFragment) {
    // The alert shows at once, so the first visible state is on.
    withContext(Dispatchers.Main) { showAlertOn(fragment) }
    delay(500)
    // This loop ends only by cancellation, which may leave the indicator showing.
    while (true) {
        withContext(Dispatchers.Main) { showAlertOff(fragment) }
        delay(500)
        withContext(Dispatchers.Main) { showAlertOn(fragment) }
        delay(500)
    }
}
