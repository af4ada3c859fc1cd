/*
 * Extensions that build explicit intents for a reified activity class, read typed intent extras or
 * fragment arguments lazily, start activities and show snackbar or toast messages. Each launch
 * helper creates its intent through newIntent and runs the caller's conf block on it before
 * starting. The popup helpers use configureMargins to lift the snackbar slightly.
 */
package com.jalvibex.easyadutils.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.jalvibex.easyadutils.R

inline fun <reified T> newIntent(context: Context): Intent {
    return Intent(context, T::class.java)
}

/**
 * The extra is read on first access of the lazy value rather than at declaration, so the property
 * can be declared before the intent is available. A missing or wrongly typed value with a null
 * default throws NullPointerException through the !! operator.
 */
inline fun <reified T> Activity.extra(key: String, default: T? = null) = lazy {
    val value = intent?.extras?.get(key)
    if (value is T) value else default!!
}

/**
 * A missing or wrongly typed value with no default fails with IllegalArgumentException, and the
 * key is the message.
 */
inline fun <reified T> Activity.extraNotNull(key: String, default: T? = null) = lazy {
    val value = intent?.extras?.get(key)
    requireNotNull(if (value is T) value else default) { key }
}

inline fun <reified T> Fragment.extra(key: String, default: T? = null) = lazy {
    val value = arguments?.get(key)
    if (value is T) value else default!!
}

inline fun <reified T> Fragment.extraNotNull(key: String, default: T? = null) = lazy {
    val value = arguments?.get(key)
    requireNotNull(if (value is T) value else default) { key }
}

/**
 * With the default requestCode of -1, startActivityForResult delivers no result and acts like a
 * plain start.
 */
inline fun <reified T : Activity> Activity.launchActivity(
    requestCode: Int = -1,
    options: Bundle? = null,
    conf: Intent.() -> Unit = {},
) {
    val intent = newIntent<T>(this)
    intent.conf()
    startActivityForResult(intent, requestCode, options)
}

inline fun <reified T : Activity> Context.launchActivity(
    options: Bundle? = null,
    conf: Intent.() -> Unit = {},
) {
    val intent = newIntent<T>(this)
    intent.conf()
    startActivity(intent, options)
}

inline fun <reified T : Activity> Activity.launchActivityWithTransition(
    requestCode: Int = -1,
    options: Bundle? = null,
    finish: Boolean = false,
    conf: Intent.() -> Unit = {},
) {
    val intent = newIntent<T>(this)
    intent.conf()
    startActivityForResult(intent, requestCode, options)
    // This call comes after the start call so that the slide animations apply to that transition.
    // With finish set, the calling activity is then closed.
    overridePendingTransition(R.anim.from_right, R.anim.to_left)
    if (finish) {
        this.finish()
    }
}

/**
 * The given amounts are added to the existing margins rather than replacing them. For example, a
 * bottomMargin of 10 with bottom = 5 becomes 15. The cast throws ClassCastException if these
 * params are not MarginLayoutParams.
 */
fun ViewGroup.LayoutParams.configureMargins(
    left: Int = 0,
    top: Int = 0,
    right: Int = 0,
    bottom: Int = 0,
) {
    (this as ViewGroup.MarginLayoutParams).apply {
        setMargins(
            leftMargin + left,
            topMargin + top,
            rightMargin + right,
            bottomMargin + bottom,
        )
    }
}

fun ComponentActivity.makeFullScreen() {
    window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
}

fun ComponentActivity.showPopupMessage(text: String, color: Int = Color.parseColor("#383838")) {
    // set context
    val contextView = this.findViewById<View>(android.R.id.content).rootView

    // create snackbar
    val snackbar = Snackbar.make(contextView, text, Snackbar.LENGTH_SHORT)
    snackbar.setTextColor(color)

    // add a small bottom margin
    val params = snackbar.view.layoutParams
    // The 5 is in pixels and is added to any bottom margin the snackbar view already has.
    params.configureMargins(bottom = 5)

    // show message
    snackbar.show()
}

fun ComponentActivity.showWarningMessage(text: String) {
    showPopupMessage(text, Color.parseColor("#FFAA00"))
}

fun Context.showToastMessage(text: String) {
    Toast.makeText(this, text, Toast.LENGTH_LONG).show()
}
