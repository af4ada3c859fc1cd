/*
 * Pairs a PermissionQueryType value with a Status; both are required.
 */
package com.jalvibex.locationfinder.model

data class PermissionQuery(val type: PermissionQueryType, val status: Status)
