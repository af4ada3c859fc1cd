/*
 * Holds one interstitial between a load step and a later show step. loadS2 stores the given
 * interstitial, attaches an analytics event runnable, registers a listener and starts a timed
 * load. showS2 must run afterwards, since it only reads the reference that loadS2 stored.
 */
package com.jalvibex.easyad.onboarding

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.jalvibex.easyad.inters.BaseInters
import com.jalvibex.easyad.inters.EasyAdIntersListener
import com.jalvibex.easyad.inters.IntersEvent

internal class OnboardingS2LoaderImpl : OnboardingS2Loader {

    private var onboardingInters: BaseInters<*, *>? = null

    override fun loadS2(context: Context, inters: BaseInters<*,*>?, loadingCompleted: () -> Unit) {
        // With a null inters the stored reference becomes null, so no listener is set, no load
        // starts and loadingCompleted is not called from here.
        onboardingInters = inters?.also {
            it.setEmitEventRunnable {
                FirebaseAnalytics.getInstance(context)
                    .logEvent("home_page_seen", null)
            }
        }

        // Failure, not enabled, loaded, ready and timeout all call loadingCompleted, so the caller
        // moves on whatever the load outcome; shown, clicked, dismissed and complete events are
        // ignored.
        onboardingInters?.setAdListener(object : EasyAdIntersListener {
            override fun onSubscribed() {
            }

            override fun onFail(code: Int?) {
                loadingCompleted.invoke()
            }

            override fun onNotEnabledToLoad() {
                loadingCompleted.invoke()
            }

            override fun onLoaded() {
                loadingCompleted.invoke()
            }

            override fun onReady() {
                loadingCompleted.invoke()
            }

            override fun onTimeout() {
                loadingCompleted.invoke()
            }

            override fun onShown(name: String?) {
            }

            override fun onClicked(name: String?) {
            }

            override fun onDismissed(name: String?) {
            }

            override fun onComplete(name: String?) {
            }
        })
        onboardingInters?.execute(IntersEvent.LoadWithTimeout)
    }

    override fun showS2(onS2IntersNotExist: () -> Unit) {
        // The safe call yields null when nothing was stored or when execute itself returns null,
        // and in either case the fallback runs.
        val executedInters = onboardingInters?.execute(IntersEvent.Show)
        if (executedInters == null) onS2IntersNotExist.invoke()
    }

}
