// Stand-in for Firebase Analytics (not served by the package registries).
// Only what the project calls: FirebaseAnalytics.getInstance(context) and logEvent(name, bundle).
// Events are not sent anywhere; they are kept in memory, in order, so tests can read them through
// FirebaseAnalytics.loggedEvents (and empty it with clearLoggedEvents()).
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.firebase.StandInContext

class FirebaseAnalytics private constructor() {

    /** One logged event: its name and a copy of its parameters (null when none were given). */
    class LoggedEvent(val name: String, val params: Bundle?) {
        override fun toString(): String = if (params == null) name else "$name $params"
    }

    fun logEvent(name: String, params: Bundle?) {
        val copy = params?.let { Bundle(it) }
        synchronized(events) { events.add(LoggedEvent(name, copy)) }
        Log.d(TAG, "logEvent: $name ${copy ?: ""}")
    }

    companion object {
        private const val TAG = "FirebaseAnalytics"
        private val instance = FirebaseAnalytics()
        private val events = ArrayList<LoggedEvent>()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics {
            StandInContext.remember(context)
            return instance
        }

        /** Every event logged in this process so far, oldest first (a snapshot). */
        @JvmStatic
        val loggedEvents: List<LoggedEvent>
            get() = synchronized(events) { events.toList() }

        @JvmStatic
        fun clearLoggedEvents() {
            synchronized(events) { events.clear() }
        }
    }
}
