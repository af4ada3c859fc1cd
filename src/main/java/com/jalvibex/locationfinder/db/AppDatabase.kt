/*
 * Room database over the Profile, Contact and PermissionQueryResponse tables; Converters turns
 * field types SQLite cannot hold into text, and each entity's nested Dao is exposed for injection.
 */
package com.jalvibex.locationfinder.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.jalvibex.locationfinder.model.Contact
import com.jalvibex.locationfinder.model.PermissionQueryResponse
import com.jalvibex.locationfinder.model.Profile

@Database(
    entities = [Profile::class, Contact::class, PermissionQueryResponse::class],
    version = 1
)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun profileDao(): Profile.Dao
    abstract fun contactDao(): Contact.Dao
    abstract fun requestDao(): PermissionQueryResponse.Dao
}
