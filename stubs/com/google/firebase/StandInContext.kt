// Stand-in helper shared by the Firebase stand-ins (Firebase is not served by the package registries).
// The real SDK learns the application context from a content provider it merges into the manifest;
// the stand-ins instead remember the last context handed to any getInstance(context) call and
// otherwise ask the platform for the running Application.
package com.google.firebase

import android.content.Context

internal object StandInContext {
    @Volatile
    private var remembered: Context? = null

    fun remember(context: Context) {
        remembered = context.applicationContext ?: context
    }

    /** The running application, or the last context seen; null if neither is known. */
    fun get(): Context? = currentApplication() ?: remembered

    private fun currentApplication(): Context? = try {
        Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication")
            .invoke(null) as? Context
    } catch (e: Exception) {
        null
    }
}
