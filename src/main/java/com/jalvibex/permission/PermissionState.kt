package com.jalvibex.permission

/**
 * Stage of a permission request, lowercased into analytics event names.
 */
enum class PermissionState(val state: String) {
    Requested("requested"), Granted("granted"), Denied("denied")
}
