/*
 * Implements the Application activity-lifecycle callbacks for one BaseInters instance, which it
 * keeps in a read-only property; it carries the same R and T type parameters so it pairs with
 * whichever BaseInters it is built for.
 */
package com.jalvibex.easyad.inters

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * R and T are only passed through to BaseInters; nothing here constrains them.
 */
internal class ActivityLifecycleCallback<R, T>(val baseInters: BaseInters<R, T>) :
    Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        TODO("Not yet implemented")
    }

    override fun onActivityStarted(activity: Activity) {
        TODO("Not yet implemented")
    }

    override fun onActivityResumed(activity: Activity) {
        TODO("Not yet implemented")
    }

    override fun onActivityPaused(activity: Activity) {
        TODO("Not yet implemented")
    }

    override fun onActivityStopped(activity: Activity) {
        TODO("Not yet implemented")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        TODO("Not yet implemented")
    }

    override fun onActivityDestroyed(activity: Activity) {
        TODO("Not yet implemented")
    }
}
