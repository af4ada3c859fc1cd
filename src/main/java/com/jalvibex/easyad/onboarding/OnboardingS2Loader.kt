/*
 * Loads an interstitial with a completion callback, then shows it or reports that none exists.
 */
package com.jalvibex.easyad.onboarding

import android.content.Context
import com.jalvibex.easyad.inters.BaseInters

interface OnboardingS2Loader {
    fun loadS2(context: Context, inters: BaseInters<*, *>?, loadingCompleted: () -> Unit)
    fun showS2(onS2IntersNotExist: () -> Unit)
}
