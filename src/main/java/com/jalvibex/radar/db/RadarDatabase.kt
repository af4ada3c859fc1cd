/*
 * Room database for RadarPoiEntity rows at schema version 1, exporting its schema and exposing
 * RadarDao.
 */
package com.jalvibex.radar.db

import androidx.room.Database
import androidx.room.RoomDatabase

import com.jalvibex.radar.model.RadarPoiEntity

@Database(entities = [RadarPoiEntity::class], version = 1, exportSchema = true)
abstract class RadarDatabase : RoomDatabase() {
    abstract fun radarDao(): RadarDao
}
