/*
 * Extension helpers that show a toast from a Context or Fragment, with a short duration by
 * default.
 */
@file:JvmName("CountryInfoActivityKt")

package com.jalvibex.countryinfo.activities

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

fun Context.showToastMessage(message: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, message, duration).show()
}

/**
 * Shows nothing when the fragment is detached, because context is null then.
 */
fun Fragment.showToastMessage(message: String, duration: Int = Toast.LENGTH_SHORT) {
    context?.showToastMessage(message, duration)
}
