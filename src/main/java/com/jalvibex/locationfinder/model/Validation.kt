/*
 * Three constants that Gson reads and writes as JSON strings equal to their names.
 */
package com.jalvibex.locationfinder.model

import com.google.gson.annotations.SerializedName

enum class Validation {
    @SerializedName("SMS")
    SMS,

    @SerializedName("REVERSE_CLI")
    REVERSE_CLI,

    @SerializedName("NONE")
    NONE
}
