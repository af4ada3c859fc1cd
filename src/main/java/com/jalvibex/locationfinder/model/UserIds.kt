/*
 * Wraps a list of user id strings in one object.
 */
package com.jalvibex.locationfinder.model

data class UserIds(
    val userIds: List<String>
)
