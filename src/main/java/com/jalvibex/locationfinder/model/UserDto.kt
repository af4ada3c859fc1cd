/*
 * Holds a user's consent type, phone number, id and username together.
 */
package com.jalvibex.locationfinder.model

data class UserDto(
    val consentType: ConsentType,
    val phoneNumber: String,
    val userId: String,
    val username: String
)
