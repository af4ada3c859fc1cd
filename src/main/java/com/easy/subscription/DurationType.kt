/*
 * Lists subscription period lengths, with UNKNOWN as a catch-all, and turns each into a display
 * label from the app's string resources.
 */
package com.easy.subscription

import android.content.Context

enum class DurationType {
    DAILY,
    WEEKLY,
    MONTHLY,
    TWO_MONTH,
    THREE_MONTH,
    SIX_MONTH,
    ANNUAL,
    LIFE_TIME,
    UNKNOWN;

    /**
     * The when has no else branch, so a new constant fails to compile until it gets a string here.
     */
    fun localizedString(context: Context): String = context.getString(
        when (this) {
            DAILY -> R.string.daily
            WEEKLY -> R.string.weekly
            MONTHLY -> R.string.monthly
            TWO_MONTH -> R.string.two_month
            THREE_MONTH -> R.string.three_month
            SIX_MONTH -> R.string.six_month
            ANNUAL -> R.string.annual
            LIFE_TIME -> R.string.lifetime
            UNKNOWN -> R.string.unknown
        }
    )
}
