/*
 * Four states, each mapped by Gson to a JSON string equal to its name.
 */
package com.jalvibex.locationfinder.model

import com.google.gson.annotations.SerializedName

enum class Status {
    @SerializedName("PENDING")
    PENDING,

    @SerializedName("APPROVED")
    APPROVED,

    @SerializedName("REMOVED")
    REMOVED,

    @SerializedName("DECLINED")
    DECLINED
}
