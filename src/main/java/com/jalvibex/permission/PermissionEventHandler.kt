/*
 * Logs a Firebase Analytics event with no parameters, named from the tag and state, such as
 * "permission_media_requested".
 */
package com.jalvibex.permission

import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics

fun Context.emitPermissionEvent(permissionTag: String, permissionState: PermissionState) {
    FirebaseAnalytics.getInstance(this).logEvent("permission_${permissionTag}_${permissionState.state}", null)
}
