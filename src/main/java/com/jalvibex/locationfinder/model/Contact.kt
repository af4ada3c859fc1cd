/*
 * Defines the Room table of contacts and the queries on it. Each row is keyed by userId and
 * records follow state in both directions, with a permission id for each side. Most reads come in
 * two forms: a LiveData one that re-emits when the table changes and a suspend one-shot read. A
 * bulk delete keeps only rows whose addedByNumber is true.
 */
package com.jalvibex.locationfinder.model

import androidx.lifecycle.LiveData
import androidx.room.Delete
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query
import androidx.room.Update

/**
 * Room builds the Contact table from this constructor; every column except userId may be null or
 * defaults to false.
 */
@Entity
class Contact(
    @PrimaryKey
    var userId: String,
    var number: String? = null,
    var displayName: String? = null,
    var username: String? = null,
    var lastLocationDate: String? = null,
    var longitude: Double? = null,
    var latitude: Double? = null,
    var addedByNumber: Boolean = false,
    var consentType: ConsentType? = null,
    var following: Boolean = false,
    var follower: Boolean = false,
    var followerPermissionId: String? = null,
    var followingPermissionId: String? = null,
) {

    @androidx.room.Dao
    interface Dao {
        @Query("SELECT * FROM Contact WHERE userId= :userId")
        suspend fun getContactByUserId(userId: String): Contact?

        @Query("SELECT * FROM Contact WHERE userId= :userId")
        fun getLiveContactByUserId(userId: String): LiveData<Contact>

        @Query("SELECT * FROM Contact")
        fun getLiveContactList(): LiveData<List<Contact>>

        @Query("SELECT * FROM Contact")
        suspend fun getContactList(): List<Contact>?

        @Query("DELETE FROM Contact WHERE addedByNumber=0")
        suspend fun deleteAllWithoutAddedByNumbers()

        /**
         * If several rows share a number, Room returns only the first matching row, and null if
         * there is none.
         */
        @Query("SELECT * FROM Contact WHERE number= :phoneNumber")
        suspend fun getContactByPhoneNumber(phoneNumber: String): Contact?

        @Insert(onConflict = OnConflictStrategy.REPLACE)
        suspend fun insert(contact: Contact)

        /**
         * Matches the row by userId and changes nothing if no such row exists.
         */
        @Update
        suspend fun update(contact: Contact)

        @Delete
        suspend fun delete(contact: Contact)

        /**
         * With REPLACE, a contact whose userId already exists overwrites the whole old row,
         * including following, follower and the permission ids.
         */
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        suspend fun insertList(contacts: List<Contact>)

        @Query("SELECT * FROM Contact WHERE follower=1")
        fun getLiveFollowers(): LiveData<List<Contact>>

        @Query("SELECT * FROM Contact WHERE following=1")
        fun getLiveFollowings(): LiveData<List<Contact>>

        /**
         * Runs the same query as getLiveFollowings, but reads once instead of observing.
         */
        @Query("SELECT * FROM Contact WHERE following=1")
        suspend fun getFollowings(): List<Contact>?
    }
}
