/*
 * Groups the activity, host layout and native type used to load one native ad.
 */
package com.jalvibex.easyad.natives

import android.app.Activity
import android.widget.LinearLayout
import com.jalvibex.easyadutils.utilities.EasyAdConstants.NATIVE_TYPE

data class   NativeConfig(
    val activity: Activity,
    val linearLayout: LinearLayout,
    val native_type: NATIVE_TYPE
)
