/*
 * Hilt module in the singleton component that builds two Room databases from the application
 * context and provides their DAOs. Hilt fills each DAO provider's database parameter from the
 * database providers below, so each database and DAO is created once per app process.
 */
package com.jalvibex.radar.di

import android.content.Context

import androidx.room.Room

import com.jalvibex.radar.db.AppDatabase
import com.jalvibex.radar.db.RadarDao
import com.jalvibex.radar.db.RadarDatabase
import com.jalvibex.radar.model.Trip

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RadarModule {
    @Provides
    @Singleton
    fun getRadarDao(db: RadarDatabase): RadarDao = db.radarDao()

    @Provides
    @Singleton
    fun getTripDao(db: AppDatabase): Trip.Dao = db.tripDao()

    @Provides
    @Singleton
    fun provideDatabase(
        @ApplicationContext app: Context,
    ): AppDatabase {
        // If no migration leads from the stored version to version 2,
        // fallbackToDestructiveMigration drops and recreates the tables, which loses stored trips.
        return Room.databaseBuilder(
            app,
            AppDatabase::class.java,
            "radar-app-db"
        ).fallbackToDestructiveMigration().build()
    }

    @Provides
    @Singleton
    fun provideRadarDatabase(
        @ApplicationContext app: Context,
    ): RadarDatabase {
        // This builder has no migration fallback, so a schema version change without a migration
        // makes Room throw when it opens the file.
        return Room.databaseBuilder(
            app,
            RadarDatabase::class.java,
            "rs_database"
        ).build()
    }
}
