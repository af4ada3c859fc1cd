/*
 * Declares the contract an onboarding screen fills in: the activities that follow it, the
 * fragments it pages through, an optional interstitial, a native ad slot, and callbacks for load
 * completion and page changes.
 */
package com.jalvibex.easyad.onboarding

import android.app.Activity
import android.content.Context
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.jalvibex.easyad.inters.BaseInters

interface Onboarding {

    val defaultActivity: Class<out Activity>
    /**
     * Falls back to defaultActivity unless overridden.
     */
    val paywallActivity: Class<out Activity>
        get() = defaultActivity

    fun loadFragmentList(): List<Fragment>

    fun loadOnboardingInters(): BaseInters<*, *>?

    fun paywallEnabled() = true

    fun putOnboardingNativeIntoContainer(context: Context, container: LinearLayout)

    fun registerOnboardingIntersLoadingCompleted(onboardingIntersLoadingCompleted: Boolean, isLastPage: Boolean)

    fun registerOnPageChangeCallback(position: Int, isLastPage: Boolean)

}
