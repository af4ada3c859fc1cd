package com.jalvibex.easyadutils.utilities

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

object FirebaseCpmEventHelper {
    /**
     * Creates a list of ad impression events with CPM values based on the input parameters.
     *
     * This function generates a list of event names that will be used to track ad impressions
     * at different CPM thresholds. The events can either include all CPM thresholds less than
     * or equal to the given CPM value, or just the highest threshold that is less than or
     * equal to the given CPM value.
     *
     * @param prefix The base name for the event, to which CPM information will be appended.
     * @param cpm The CPM value to be used for filtering the CPM thresholds.
     * @param cpmList The list of CPM thresholds to be included in the event names.
     * @param onlyTowardFirst A flag indicating whether to include only the highest CPM threshold
     * that is less than or equal to the given CPM value (`true`), or all CPM thresholds less than
     * or equal to the given CPM value (`false`).
     * @return A list of event names, each including the CPM threshold.
     */
    fun getEventList(
        prefix: String,
        cpm: Int,
        cpmList: List<Int>,
        onlyTowardFirst: Boolean,
    ): List<String> = if (onlyTowardFirst) {
        // cpm 7 with [1, 5, 10] gives only cpm_prefix_5; with no threshold <= cpm, e.g. cpm 3 with
        // [5, 10], the list is empty.
        listOfNotNull(cpmList.sorted().lastOrNull { it <= cpm }?.let { "cpm_${prefix}_$it" })
    } else {
        // Keeps input order and duplicates: cpm 7 with [10, 1, 5] gives cpm_prefix_1 then
        // cpm_prefix_5.
        cpmList.filter { cpm >= it }.map { "cpm_${prefix}_$it" }
    }

    /**
     * Logs an ad impression event with the specified CPM value to Firebase Analytics.
     *
     * This function sends an event to Firebase Analytics with information about the ad impression,
     * including the revenue (calculated from the CPM value) and the CPM value itself. The event
     * is logged under the name "ad_impression" and includes the currency type and value as parameters.
     *
     * @param context The context used to initialize Firebase Analytics.
     * @param cpm The CPM value (cost per thousand impressions) to be logged.
     */
    fun emitEventWithCpm(context: Context, cpm: Float) {
        val params = Bundle()
        // Revenue for one impression: cpm 2.5 gives a value of 0.0025.
        val revenue = cpm / 1000.0

        // A zero or negative CPM logs no event.
        if (cpm > 0) {
            params.putString("currency", "USD")
            params.putDouble("value", revenue)
            params.putFloat("cpm", cpm)
            FirebaseAnalytics.getInstance(context).logEvent("ad_impression", params)
        }
    }

    /**
     * Logs an event to Firebase Analytics under the given name, with the currency type and
     * the given value as parameters. Does nothing when [eventName] is null.
     *
     * @param context The context used to initialize Firebase Analytics.
     * @param event The event name paired with the value to be logged.
     */
    private fun doEmitEvent(context: Context, event: Pair<String, Double>?) {
        // Unlike emitEventWithCpm, this adds no cpm parameter and no cpm > 0 check.
        event?.let {
            val params = Bundle()
            params.putString("currency", "USD")
            params.putDouble("value", event.second)
            FirebaseAnalytics.getInstance(context).logEvent(event.first, params)
        }
    }

}
