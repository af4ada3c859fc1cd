/*
 * Coroutine error handling that turns uncaught exceptions into a toast posted on the main thread,
 * with its own message for host lookup failures. The Fragment extension and both
 * exceptionHandlerOf overloads all call the nullable Context extension. That extension captures
 * the Context when the handler is built, so with a null Context the handler only prints a line.
 * The file also holds a notification channel id and a shared appInBackground flag.
 */
@file:JvmName("UtilKt")

package com.jalvibex.locationfinder.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.jalvibex.locationfinder.R
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

const val CHANNEL_ID = "1"

var appInBackground = false

/**
 * Reads the fragment's context when called, so a handler built while the fragment is detached
 * holds null and will show no toast.
 */
fun Fragment.exceptionHandler(): CoroutineExceptionHandler = context.exceptionHandler()

/**
 * Java sees both overloads as exceptionHandlerOf, told apart by parameter type. The rename avoids
 * clashing with the extension functions, which compile to the same signatures.
 */
@JvmName("exceptionHandlerOf")
fun exceptionHandler(fragment: Fragment): CoroutineExceptionHandler = fragment.exceptionHandler()

@JvmName("exceptionHandlerOf")
fun exceptionHandler(context: Context?): CoroutineExceptionHandler = context.exceptionHandler()

fun showErrorMessage(context: Context?) {
    // With a null context, nothing is shown.
    context?.let {
        Toast.makeText(it, R.string.error_occurred, Toast.LENGTH_LONG).show()
    }
}

fun Context?.exceptionHandler(): CoroutineExceptionHandler {
    // Subclassing AbstractCoroutineContextElement with the CoroutineExceptionHandler key lets the
    // handler be added to a coroutine context, for example launch(handler).
    return object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            println("EXCEPTION HANDLER WORKED")
            // UnknownHostException, raised when a host name cannot be resolved, maps to
            // connection_error; any other exception maps to error_occurred.
            val stringRes = if (exception is UnknownHostException) {
                R.string.connection_error
            } else {
                R.string.error_occurred
            }
            val toastContext = this@exceptionHandler
            if (toastContext != null) {
                // handleException may run on any thread, so the toast is posted to the main
                // looper.
                Handler(Looper.getMainLooper()).post(ToastRunnable(toastContext, stringRes))
            }
        }
    }
}
