/*
 * Gives each server country id a string resource for the country name and a list of string
 * resources for its official languages.
 */
package com.jalvibex.countryinfo.models

import androidx.annotation.StringRes
import com.jalvibex.countryinfo.R

/**
 * The countries the module can name, by the server's country id: the translated name and the
 * official languages, as string resources.
 */
enum class CountryName(
    val countryId: Int,
    @StringRes val countryName: Int,
    val languages: List<Int>
) {
    /**
     * Ids run 1 to 5 with no gaps; a Country whose countryId is none of these has no entry here.
     */
    CANADA(1, R.string.ci_country_canada, listOf(R.string.ci_language_english, R.string.ci_language_french)),
    GERMANY(2, R.string.ci_country_germany, listOf(R.string.ci_language_german)),
    JAPAN(3, R.string.ci_country_japan, listOf(R.string.ci_language_japanese)),
    SWITZERLAND(4, R.string.ci_country_switzerland, listOf(R.string.ci_language_german, R.string.ci_language_french,
        R.string.ci_language_italian, R.string.ci_language_romansh)),
    TURKEY(5, R.string.ci_country_turkey, listOf(R.string.ci_language_turkish))
}
