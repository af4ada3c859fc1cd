/*
 * Immutable holder for a single list of strings, which may be empty.
 */
package com.jalvibex.locationfinder.model

data class Numbers(val numbers: List<String>)
