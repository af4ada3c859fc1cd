/*
 * Room database at schema version 1 with a single table of downloaded maps, reached through its
 * Dao.
 */
package com.bridatro.offlinemap.radarapp.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.bridatro.offlinemap.radarapp.model.DownloadedMap

@Database(entities = [DownloadedMap::class], version = 1)
abstract class AppDatabase : RoomDatabase() {
    abstract fun downloadedMapDao(): DownloadedMap.Dao
}
