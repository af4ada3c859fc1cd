/*
 * Immutable wrapper around one non-null string, compared by value.
 */
package com.jalvibex.locationfinder.model

data class PermissionId(val permissionId: String)
