/*
 * Logs events to FirebaseAnalytics and turns an optional parameter map into a Bundle. The fragment
 * version forwards to the context version.
 */
package com.jalvibex.easyadutils.extension

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics

fun Context.logEvent(event: String, map: Map<String, Any>? = null) {
    FirebaseAnalytics.getInstance(this).logEvent(event, map?.toBundle())
}

fun Fragment.logEvent(event: String, map: Map<String, Any>? = null) {
    // Nothing is logged when the fragment has no context.
    this.context?.logEvent(event, map)
}

fun Map<String, Any>.toBundle(): Bundle {
    return bundleOf(*this.toList().toTypedArray())
}
