package com.jalvibex.locationfinder.model

/**
 * A location pushed for a followed user; at is the time the server received it.
 */
data class Location(
    val at: String,
    val latitude: Double,
    val longitude: Double
)
