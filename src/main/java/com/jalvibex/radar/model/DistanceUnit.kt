/*
 * Distance units, each pairing a short distance label with a speed label.
 */
package com.jalvibex.radar.model

enum class DistanceUnit(val abbreviation: String, val speedAbbreviation: String) {
    MILE("MIL", "MPH"),
    KILOMETER("KM", "KM/H")
}
