/*
 * Pairs a PermissionQueryResponse with a Contact in one immutable data value.
 */
package com.jalvibex.locationfinder.model

data class LocationRequest(
    val permissionQueryResponse: PermissionQueryResponse,
    val contact: Contact
)
