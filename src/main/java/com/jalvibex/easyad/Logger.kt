/*
 * Logs one info line prefixed by the activity's class name and an optional tag.
 */
package com.jalvibex.easyad

import android.app.Activity
import android.text.TextUtils
import android.util.Log

fun writeLog(
    activity: Activity? = null,
    logTag: String,
    admostTag: String = "",
    message: String = "",
) {
    // A null activity prints the prefix as "null :".
    Log.i(
        logTag,
        "${activity?.javaClass?.simpleName} : " + (if (TextUtils.isEmpty(admostTag)) "" else "$admostTag : ") + message
    )
}
