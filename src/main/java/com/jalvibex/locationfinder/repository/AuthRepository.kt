/*
 * Sends phone-number preregistration and registration calls through AuthApi and saves the returned
 * profile in the local database. Registration reads username, phone number and consent type from
 * shared companion fields, so these must be assigned before register is called.
 */
package com.jalvibex.locationfinder.repository

import android.content.Context
import com.jalvibex.locationfinder.api.ApiUtils
import com.jalvibex.locationfinder.api.AuthApi
import com.jalvibex.locationfinder.di.LocationFinderModule
import com.jalvibex.locationfinder.model.ConsentType
import com.jalvibex.locationfinder.model.PhoneNumber
import com.jalvibex.locationfinder.model.Profile
import com.jalvibex.locationfinder.model.RegisterRequest
import retrofit2.Response

class AuthRepository(
    val context: Context
) {

    /**
     * Process-wide lateinit values; reading any one before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    companion object {
        @JvmStatic
        lateinit var username: String
        @JvmStatic
        lateinit var phoneNumber: String
        @JvmStatic
        lateinit var consentType: ConsentType
    }

    val profileDao = LocationFinderModule.provideDatabase(context).profileDao()

    suspend fun preregister(phone: String) = ApiUtils.getApi<AuthApi>().preregister(PhoneNumber(phone))

    suspend fun register(code: String, registrationToken: String): Response<Profile> {
        val response =  ApiUtils.getApi<AuthApi>()
            .register(RegisterRequest(username, phoneNumber, consentType, code, registrationToken))
        // A missing body, as on an error response, skips the database insert and hands the
        // response back unchanged.
        val profile = response.body() ?: return response
        profileDao.insert(profile)
        return response
    }

}
