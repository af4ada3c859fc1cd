/*
 * Wraps a single registration token string in its own value type.
 */
package com.jalvibex.locationfinder.model

data class RegistrationToken(
    val registrationToken: String
)
