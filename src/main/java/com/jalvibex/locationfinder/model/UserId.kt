/*
 * Wraps one user id string as its own value type.
 */
package com.jalvibex.locationfinder.model

data class UserId(
    val userId: String
)
