/*
 * Switches a button between an accent-coloured enabled look and a grey disabled look, setting
 * isEnabled to match.
 */
package com.jalvibex.locationfinder.ui.main

import android.graphics.Color
import android.widget.Button

fun Button.toggleStatus(isEnabled: Boolean) {
    setBackgroundColor(if (isEnabled) Color.parseColor("#5F65F4") else Color.GRAY)
    setTextColor(if (isEnabled) Color.parseColor("#FFFFFF") else Color.DKGRAY)
    this.isEnabled = isEnabled
}
