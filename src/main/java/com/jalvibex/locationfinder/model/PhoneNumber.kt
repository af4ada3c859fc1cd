package com.jalvibex.locationfinder.model

/**
 * Body of auth/preregister and per/new.
 */
data class PhoneNumber(val phoneNumber: String)
