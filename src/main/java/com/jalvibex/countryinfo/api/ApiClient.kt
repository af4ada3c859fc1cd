/*
 * Builds one lazily created Retrofit service for the country API, with the base URL formed from
 * EncryptHelper.serverUrl plus "v1/". Every request goes through a network interceptor that adds a
 * project header before it is sent.
 */
package com.jalvibex.countryinfo.api

import com.jalvibex.easyadutils.apputils.EncryptHelper
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object ApiClient {
    private val BASE_URL: String = EncryptHelper.serverUrl + "v1/"


    /**
     * This is a getter, so each read builds a new OkHttpClient; api() reads it only when it
     * creates the service.
     */
    private val client: OkHttpClient
        get() {
            val builder = OkHttpClient.Builder()
            builder
                .followRedirects(false)
                .readTimeout(5, TimeUnit.MINUTES)
                .connectTimeout(5, TimeUnit.MINUTES)
                .writeTimeout(5, TimeUnit.MINUTES)
                .networkInterceptors().add(Interceptor { chain ->
                    val requestBuilder = chain.request().newBuilder()
                    // header() replaces any value already set under this name rather than adding a
                    // second one.
                    requestBuilder.header(PROJECT_NAME, PROJECT_KEY)
                    return@Interceptor chain.proceed(requestBuilder.build())
                })

            return builder.build()
        }

    @Volatile
    private var api: ApiRequest? = null
    /**
     * Synchronizing the null check and the creation makes concurrent first callers share a single
     * service instance.
     */
    @Synchronized
    fun api(): ApiRequest {
        if (api == null) {
            api = Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiRequest::class.java)
        }
        return api!!
    }

    private const val PROJECT_NAME = "projectId"
    private const val PROJECT_KEY = "YOUR_PROJECT_ID"
}
