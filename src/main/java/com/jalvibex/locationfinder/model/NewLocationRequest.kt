/*
 * Immutable wrapper whose only value is one LatLng coordinate.
 */
package com.jalvibex.locationfinder.model

import com.google.android.gms.maps.model.LatLng

data class NewLocationRequest(val location: LatLng)
