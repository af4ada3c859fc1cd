/*
 * Hilt providers for the app's single Room database, named offline-maps-db, and its downloaded-map
 * DAO. The DAO provider takes the database as a parameter, so Hilt builds the database first, and
 * both live for the whole app.
 */
package com.bridatro.offlinemap.radarapp.di

import android.content.Context
import androidx.room.Room
import com.bridatro.offlinemap.radarapp.db.AppDatabase
import com.bridatro.offlinemap.radarapp.model.DownloadedMap
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    fun provideMapDatabase(
        @ApplicationContext app: Context
    ): AppDatabase {
        return Room.databaseBuilder(
            app,
            AppDatabase::class.java,
            "offline-maps-db"
        ).fallbackToDestructiveMigration().build()
    }

    @Provides
    @Singleton
    fun getDownloadedDao(db: AppDatabase): DownloadedMap.Dao = db.downloadedMapDao()

}
