/*
 * Groups the consent type, username and registration token into one value.
 */
package com.jalvibex.locationfinder.model

data class UpdateRequest(
    val consentType: ConsentType,
    val username: String,
    val registrationToken: String
)
