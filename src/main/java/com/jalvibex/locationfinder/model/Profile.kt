/*
 * Room entity for a profile keyed by id, with a nested DAO. Each read uses LIMIT 1, so it yields
 * one row even if several exist. Without an ORDER BY, which row it returns is not fixed.
 */
package com.jalvibex.locationfinder.model

import androidx.lifecycle.LiveData
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.PrimaryKey
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Entity
data class Profile(
    @PrimaryKey val id: String,
    var username: String,
    val phoneNumber: String,
    var consentType: ConsentType,
    val apiToken: String,
    val registrationToken: String? = null
) {

    @androidx.room.Dao
    interface Dao {
        @Query("SELECT * FROM Profile LIMIT 1")
        suspend fun getProfile(): Profile

        @Query("SELECT * FROM Profile LIMIT 1")
        fun getFlowProfile(): Flow<Profile>

        @Query("SELECT * FROM Profile LIMIT 1")
        fun getLiveProfile(): LiveData<Profile>

        @Insert
        suspend fun insert(profile: Profile)

        @Update
        suspend fun update(profile: Profile)
    }
}
