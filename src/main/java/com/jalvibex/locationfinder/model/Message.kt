/*
 * Mutable message record; every field defaults to null, so callers may set any subset.
 */
package com.jalvibex.locationfinder.model

data class Message (
    var command: Command? = null,
    var fromUser: String? = null,
    var permissionId: String? = null,
    var toUser: String? = null,
    var userId: String? = null,
    var location: Location? = null
)
