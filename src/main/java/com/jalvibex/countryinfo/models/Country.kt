/*
 * Holds one country decoded by Gson from the server's snake_case keys, with two display strings
 * that are set afterwards rather than read from JSON.
 */
package com.jalvibex.countryinfo.models

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One country as the server sends it. countryTranslatedName and countryOfficialLanguages are not
 * sent: setCountryNameAndLanguages fills them from CountryName.
 */
@Keep
data class Country(
    @Expose @SerializedName("country_id") val countryId: Int,
    @Expose @SerializedName("country_flag_url") val countryFlagUrl: String?,
    @Expose @SerializedName("country_image_url") val countryImageUrl: String?,
    @Expose @SerializedName("country_letter_code") val countryLetterCode: String,
    @Expose @SerializedName("country_phone_code") val countryPhoneCode: String,
    @Expose @SerializedName("country_timezone") val countryTimezone: String
) {
    /**
     * Declared in the body, so both are left out of the data class's equals, hashCode, toString,
     * copy and componentN functions.
     */
    var countryTranslatedName: String = ""
    var countryOfficialLanguages: String = ""
}
