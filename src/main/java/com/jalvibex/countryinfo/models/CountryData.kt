/*
 * Gson model for one country_info record, mapping countries_data_id and the countries_data list of
 * Country objects.
 */
package com.jalvibex.countryinfo.models

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class CountryData(
    @Expose @SerializedName("countries_data_id") val countriesDataId:Int,
    @Expose @SerializedName("countries_data") val countriesData:List<Country>
)
