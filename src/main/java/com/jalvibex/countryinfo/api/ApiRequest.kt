/*
 * Declares the two GET endpoints as suspend functions, resolved against ApiClient's base URL, each
 * returning the full Retrofit Response wrapping a list.
 */
package com.jalvibex.countryinfo.api

import com.jalvibex.countryinfo.models.CountryData
import com.jalvibex.countryinfo.models.DataVersion
import retrofit2.Response
import retrofit2.http.GET

interface ApiRequest {
    @GET("country_data_version")
    suspend fun getVersionNumber(): Response<List<DataVersion>>

    @GET("country_info")
    suspend fun getCountries(): Response<List<CountryData>>
}
