/*
 * Requests media access through PermissionManager under the "media" tag and runs onChecked only
 * after a grant; a denial runs nothing.
 */
package com.jalvibex.permission

import android.content.Context
import android.os.Build

object MediaPermission{

    fun check(context: Context, permissions: Array<String>, onChecked: () -> Unit){
        val granted = GrantedCallback(onChecked)
        // Below API 33 the given permissions are ignored, and only READ_EXTERNAL_STORAGE is
        // requested.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
            PermissionManager.check(context, "media",
                    arrayOf("android.permission.READ_EXTERNAL_STORAGE"), granted)
        else
            PermissionManager.check(context, "media", permissions, granted)
    }

    private class GrantedCallback(private val onChecked: () -> Unit) : (Boolean) -> Unit {
        override fun invoke(granted: Boolean) {
            if (granted) onChecked()
        }
    }
}
