/*
 * Decides whether an interstitial may go ahead by running three gates in order: active
 * subscription, the remote enable flag, then first-session suppression. A gate that blocks handles
 * its own side effects, such as logging, notifying the listener or calling gotoNextPage, so
 * callers only act on the boolean.
 */
package com.jalvibex.easyad.inters

import com.easy.subscription.EasySubscription
import com.jalvibex.easyad.config.EasyAdPreferences
import com.jalvibex.easyadutils.utilities.EasyAdUtils

internal class IntersChecker<R, T>(val baseInters: BaseInters<R, T>) {
    private fun checkSubscriptionExists(): Boolean {
        if (EasySubscription.subscribed) {
            baseInters.writeLog(
                "EASYAD_SUBSCRIPTION",
                "The inters is not shown for subscribed!"
            )
            baseInters.listener?.onSubscribed()
            baseInters.gotoNextPage()
            return true
        }
        return false
    }

    private fun checkIntersEnable(intersEvent: IntersEvent): Boolean {
        if (!EasyAdUtils.isEnabledIntersForShow(baseInters.rcEnableKey)) {
            baseInters.writeLog("The inters is not enabled!")
            baseInters.listener?.onNotEnabledToLoad()
            // Pure load events do not navigate away
            if (!(intersEvent == IntersEvent.Load || intersEvent == IntersEvent.LoadWithTimeout)) {
                baseInters.gotoNextPage()
            }
            return false
        }
        return true
    }

    /**
     * Unlike the other gates, this one logs nothing and does not notify the listener.
     */
    private fun disableForFirstSession(): Boolean {
        if (EasyAdPreferences.disableAdsDueToFirstSession) {
            baseInters.gotoNextPage()
            return true
        }
        return false
    }

    /**
     * True only when not subscribed, enabled and not first-session; for example, subscribed
     * returns false before the enable check runs. Needs currentIntersEvent set, or the !! throws.
     */
    fun check(): Boolean {
        if (!checkSubscriptionExists()) {
            if (!checkIntersEnable(baseInters.currentIntersEvent!!)) {
                return false
            }

            if (!disableForFirstSession()) {
                return true
            }
        }
        return false
    }
}
