/*
 * Small helpers shared across the app: a coroutine exception handler that reports failures as a
 * toast, a persisted trip-shown flag, speed unit conversions, a guard for fragment context, a
 * pairwise list mapper and edge-to-edge status bar setup.
 */
package com.jalvibex.radar.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import androidx.core.content.edit
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The exception itself is discarded; the toast is posted to the main looper because the handler
 * runs on the failing coroutine's thread, and nothing is shown for a null context.
 */
fun exceptionHandler(context: Context?) = CoroutineExceptionHandler { _, _ ->
    println("EXCEPTION HANDLER WORKED")
    context?.let {
        Handler(Looper.getMainLooper())
            .post(ToastRunnable(it, "error occurred"))
    }
}


const val TRIP_SHOWN = "trip_shown"

/**
 * commit = true writes synchronously; the result is null when context is null.
 */
fun setTripShown(context: Context?): Unit? = context?.getSharedPreferences("Radar", Context.MODE_PRIVATE)?.edit(commit = true) {
    putBoolean(TRIP_SHOWN, true)
}

fun getTripShown(context: Context?) =
    context?.getSharedPreferences("Radar", Context.MODE_PRIVATE)?.getBoolean(TRIP_SHOWN, false) ?: false

/**
 * For example, 100 km/h gives 62.1371 mph.
 */
fun Float.kmhToMih() = this * 0.621371f


fun Float.msToKMh() = this * 3.6f


fun Float.msToMih() = this * 2.23694f

fun Fragment.checkIfFragmentAttached(operation: Context.() -> Unit) {
    // Runs operation only while attached, so requireContext cannot throw here.
    if (isAdded && context != null) {
        operation(requireContext())
    }
}

// Pairs each element with its predecessor; the first element is paired with itself.
inline fun <T, R> List<T>.mapBy(transform: (prev: T, value: T) -> R): List<R> {
    // For example, [1, 4, 9] with value - prev gives [0, 3, 5].
    val list = ArrayList<R>()

    this.forEachIndexed { index, value ->
        val prev = if (index == 0) value else this[index - 1]
        list.add(transform(prev, value))
    }
    return list
}

/**
 * Draws the content under a transparent status bar.
 */
fun Activity.coverStatusBar() {
    WindowCompat.setDecorFitsSystemWindows(window, false)
    window.statusBarColor = Color.TRANSPARENT
}
