/*
 * Room database for the Trip table at schema version 2, using Converters for column types and
 * exposing Trip's DAO.
 */
package com.jalvibex.radar.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.jalvibex.radar.model.Trip

@Database(entities = [Trip::class], version = 2)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun tripDao(): Trip.Dao
}
