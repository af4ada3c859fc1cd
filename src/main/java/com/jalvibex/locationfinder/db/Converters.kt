/*
 * Room type converters turning RegistrationToken and Location into Gson JSON text and ConsentType
 * into its constant name, each direction passing null through as null.
 */
package com.jalvibex.locationfinder.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.jalvibex.locationfinder.model.ConsentType
import com.jalvibex.locationfinder.model.Location
import com.jalvibex.locationfinder.model.RegistrationToken
import kotlin.jvm.JvmStatic

class Converters {
    companion object {
        @TypeConverter
        @JvmStatic
        fun fromRegistrationToken(source: RegistrationToken?): String? {
            // A new Gson is made per call; JSON keys follow field names, so renaming a field stops
            // existing rows filling it.
            return source?.let { Gson().toJson(source) }
        }

        @TypeConverter
        @JvmStatic
        fun toRegistrationToken(source: String?): RegistrationToken? {
            return source?.let { Gson().fromJson(source, RegistrationToken::class.java) }
        }

        @TypeConverter
        @JvmStatic
        fun fromConsentType(type: ConsentType?): String? {
            return type?.name
        }

        @TypeConverter
        @JvmStatic
        fun toConsentType(source: String?): ConsentType? {
            // valueOf throws IllegalArgumentException for a stored name no longer among the
            // constants, such as after renaming one.
            return source?.let { ConsentType.valueOf(source) }
        }

        @TypeConverter
        @JvmStatic
        fun fromLocation(source: Location?): String? {
            return source?.let { Gson().toJson(source) }
        }

        @TypeConverter
        @JvmStatic
        fun toLocation(source: String?): Location? {
            return source?.let { Gson().fromJson(source, Location::class.java) }
        }
    }
}
