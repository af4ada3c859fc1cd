/*
 * Keeps one Eventor in memory; getEventor fetches it only while nothing is cached, and syncEventor
 * always fetches again.
 */
package com.jalvibex.locationfinder.service

import com.jalvibex.locationfinder.api.ApiUtils
import com.jalvibex.locationfinder.api.AuthApi
import com.jalvibex.locationfinder.model.Eventor

object EventorService {
    private var eventor: Eventor? = null

    suspend fun getEventor(): Eventor? {
        if (eventor != null) {
            return eventor
        }

        val authApi = ApiUtils.getApi(AuthApi::class.java,null)
        // A missing body leaves the cache null, so the next call requests it again.
        eventor = authApi.eventor().body()
        return eventor
    }

    suspend fun syncEventor() {
        val authApi = ApiUtils.getApi(AuthApi::class.java,null)
        // Throws when the body is missing, which keeps the earlier cached value.
        eventor = authApi.eventor().body()!!
    }

}
