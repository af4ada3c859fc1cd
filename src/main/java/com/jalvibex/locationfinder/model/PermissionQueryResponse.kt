/*
 * Room entity keyed by the string _id, with every other field stored as text, plus a nested DAO
 * that reads, upserts and deletes rows. Reads come either as a one-shot suspend list or as
 * LiveData. Both inserts replace any row with the same _id.
 */
package com.jalvibex.locationfinder.model

import androidx.lifecycle.LiveData
import androidx.room.Delete
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query

@Entity
data class PermissionQueryResponse(
    @PrimaryKey
    val _id: String,
    val __v: String,
    val createdDate: String,
    val from: String,
    val status: String,
    val to: String,
    val updatedDate: String
) {

    @androidx.room.Dao
    interface Dao {
        @Query("SELECT * FROM PermissionQueryResponse")
        suspend fun getRequests(): List<PermissionQueryResponse>

        /**
         * Room re-emits this LiveData whenever the PermissionQueryResponse table changes.
         */
        @Query("SELECT * FROM PermissionQueryResponse")
        fun getLiveRequests(): LiveData<List<PermissionQueryResponse>>

        @Insert(onConflict = OnConflictStrategy.REPLACE)
        suspend fun insert(permissionQueryResponse: PermissionQueryResponse)

        /**
         * Rows already cached are overwritten, so a resync of the pending list succeeds.
         */
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        suspend fun insert(list: List<PermissionQueryResponse>)

        /**
         * Room finds the row to remove by its _id primary key.
         */
        @Delete
        suspend fun delete(permissionQueryResponse: PermissionQueryResponse)
    }
}
