/*
 * Builds Retrofit service proxies against base_url; every getApi call makes a new OkHttpClient and
 * Retrofit, so a token is fixed into that proxy and a changed token needs a new proxy.
 */
package com.jalvibex.locationfinder.api

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object ApiUtils {
    /**
     * Must be set before any getApi call, or reading it throws; Retrofit also rejects a URL whose
     * path lacks a trailing slash.
     */
    lateinit var base_url: String

    private const val TOKEN_HEADER = "X-Token"

    fun <T> getApi(apiClass: Class<T>, token: String?): T {
        return Retrofit.Builder()
            .baseUrl(base_url)
            .client(getOkHttpClient(token))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(apiClass)
    }

    inline fun <reified T> getApi(token: String? = null): T = getApi(T::class.java, token)

    private fun getOkHttpClient(token: String?): OkHttpClient {
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BODY

        val builder = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .followRedirects(false)

        builder.readTimeout(5, TimeUnit.MINUTES)
        builder.connectTimeout(5, TimeUnit.MINUTES)
        builder.writeTimeout(5, TimeUnit.MINUTES)
        // Runs after the application-level logger, so logged requests lack this header; header()
        // replaces any existing value, and a null token adds none.
        builder.networkInterceptors().add(Interceptor { chain ->
            val request = chain.request()
            val newRequestBuilder = request.newBuilder()
            if (token != null) {
                newRequestBuilder.header(
                    TOKEN_HEADER,
                    token
                )
            }
            chain.proceed(newRequestBuilder.build())
        })
        return builder.build()
    }
}
