// Stand-in for Adjust v4's AdjustEvent (Adjust is not served by the package registries).
// Called by the project: AdjustEvent(eventToken), setRevenue(Double, String).
package com.adjust.sdk

class AdjustEvent(val eventToken: String) {
    var revenue: Double? = null
        private set
    var currency: String? = null
        private set

    fun setRevenue(revenue: Double, currency: String) {
        this.revenue = revenue
        this.currency = currency
    }

    override fun toString(): String = "AdjustEvent($eventToken, revenue=$revenue $currency)"
}
