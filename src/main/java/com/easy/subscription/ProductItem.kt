/*
 * Describes a purchasable subscription product, deriving a display price and an annual-equivalent
 * cost from priceAmount and its DurationType.
 */
package com.easy.subscription

import android.content.Context
import java.text.DecimalFormat

interface ProductItem {

    val id: String

    val name: String

    val title: String

    val description: String

    /**
     * Rounds to at most two decimals and drops trailing zeros, so currency "USD" with priceAmount
     * 4.5 gives "USD 4.5".
     */
    val price: String
        get() = "$currency ${DecimalFormat("#.##").format(priceAmount)}"

    val priceAmount: Double

    /**
     * Scales the per-period price to a year, so MONTHLY at 2.5 gives 30.0; lifetime and unknown
     * durations return priceAmount unchanged.
     */
    val annualPrice: Double
        get() = when (type) {
            DurationType.ANNUAL -> priceAmount
            DurationType.SIX_MONTH -> priceAmount * 2
            DurationType.THREE_MONTH -> priceAmount * 4
            DurationType.TWO_MONTH -> priceAmount * 6
            DurationType.MONTHLY -> priceAmount * 12
            DurationType.WEEKLY -> priceAmount * 52
            DurationType.DAILY -> priceAmount * 365
            DurationType.LIFE_TIME -> priceAmount
            DurationType.UNKNOWN -> priceAmount
        }

    val currency: String


    val type: DurationType

    val bestPrice: Boolean

    val formattedPrice: String

    fun localizedType(context: Context) = type.localizedString(context)

}
