/*
 * A Room entity for a saved map, with its location, image path and date. A nested DAO reads the
 * table as an observable stream and inserts, updates or deletes rows.
 */
package com.bridatro.offlinemap.radarapp.model

import androidx.room.Delete
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.PrimaryKey
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Entity
data class DownloadedMap(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val name: String?,
    var latitude: Double,
    var longitude: Double,
    var imagePath: String,
    var date: String,
) {
    @androidx.room.Dao
    interface Dao {
        @Query("select * from DownloadedMap")
        fun getDownloadedMaps(): Flow<List<DownloadedMap>>

        @Insert
        suspend fun insert(downloadedMap: DownloadedMap)

        @Update
        suspend fun update(downloadedMap: DownloadedMap)

        @Delete
        suspend fun delete(downloadedMap: DownloadedMap)
    }
}
