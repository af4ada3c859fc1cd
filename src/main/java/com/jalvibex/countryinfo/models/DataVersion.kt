/*
 * Gson model for a country_data_version record, holding a single version number.
 */
package com.jalvibex.countryinfo.models

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class DataVersion(
    @Expose @SerializedName("version_number") val versionNumber:Int
)
