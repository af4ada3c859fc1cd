/*
 * Carries the username, phone number, consent type, code and registration token together.
 */
package com.jalvibex.locationfinder.model

data class RegisterRequest(
    val username: String,
    val phoneNumber: String,
    val consentType: ConsentType,
    val code: String,
    val registrationToken: String
)
