/*
 * Input checks for a phone number split into country code and national number, and for a username.
 */
package com.jalvibex.locationfinder.util

import android.content.Context
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber

object Validator {

    fun isNumberValid(context: Context, countryCode: Int, nationalNumber: Long): Boolean {
        // Each call creates a new PhoneNumberUtil from the context, and the number is built from
        // the two parts before checking.
        val phoneUtil = PhoneNumberUtil.createInstance(context)
        val phoneNumber = Phonenumber.PhoneNumber().apply {
            setCountryCode(countryCode)
            setNationalNumber(nationalNumber)
        }
        return phoneUtil.isValidNumber(phoneNumber)
    }

    fun isUsernameValid(username: String): Boolean {
        // Any string containing a non-whitespace character passes; empty or whitespace-only
        // strings fail.
        return !username.isBlank()
    }
}
