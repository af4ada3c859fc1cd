@file:JvmName("PermissionsKt")

package com.jalvibex.permission

import android.os.Build

import androidx.activity.ComponentActivity
import androidx.annotation.ChecksSdkIntAtLeast
import androidx.fragment.app.Fragment

/**
 * Call before the activity reaches STARTED, because Permissions registers its launcher on
 * construction.
 */
fun ComponentActivity.createPermissionHandler(): Permissions {
    return Permissions(this)
}

/**
 * Runs [block] if the current SDK version is equal or greater than the given api level.
 */
@ChecksSdkIntAtLeast(parameter = 0, lambda = 1)
inline fun whenSdkEqualsOrGreater(to: Int, block: () -> Unit) {
    if (Build.VERSION.SDK_INT >= to) block()
}

/**
 * Runs [block] if the current SDK version is equal or less than the given api level.
 */
inline fun whenSdkEqualsOrLess(to: Int, block: () -> Unit) {
    if (Build.VERSION.SDK_INT <= to) block()
}

private const val PERMISSION_READ_MEDIA_IMAGES = "android.permission.READ_MEDIA_IMAGES"

/**
 * Call while the fragment is being created, for the same registration reason.
 */
fun Fragment.createPermissionHandler(): Permissions {
    return Permissions(this)
}
