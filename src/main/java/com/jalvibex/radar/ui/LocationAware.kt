/*
 * Declares no members of its own, so implementers provide only LocationListenerCompat's callbacks.
 */
package com.jalvibex.radar.ui

import androidx.core.location.LocationListenerCompat

interface LocationAware: LocationListenerCompat {
}
