/*
 * Bundles the activity, host layout and native type that clearContainer and putInto use.
 */
package com.jalvibex.easyad.natives

import android.app.Activity
import android.widget.LinearLayout
import com.jalvibex.easyadutils.utilities.EasyAdConstants.NATIVE_TYPE

data class NativeContainer (val activity: Activity, val container: LinearLayout, val nativeType: NATIVE_TYPE)
