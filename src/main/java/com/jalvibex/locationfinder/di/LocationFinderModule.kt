/*
 * Hilt singleton module supplying the Room database, its three DAOs, and repositories and a dialog
 * helper built from the application context.
 */
package com.jalvibex.locationfinder.di

import android.content.Context
import androidx.room.Room
import com.jalvibex.locationfinder.db.AppDatabase
import com.jalvibex.locationfinder.helper.DialogHelper
import com.jalvibex.locationfinder.model.Contact
import com.jalvibex.locationfinder.model.PermissionQueryResponse
import com.jalvibex.locationfinder.model.Profile
import com.jalvibex.locationfinder.repository.ContactRepository
import com.jalvibex.locationfinder.repository.PermissionRepository
import com.jalvibex.locationfinder.repository.RealTimeRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object LocationFinderModule {

    private var database: Pair<Context, AppDatabase>? = null

    /**
     * One database per process: the repositories that call this directly get the same instance
     * as the injected DAOs. On a version mismatch, destructive migration wipes data instead of
     * failing.
     */
    @Provides
    @Singleton
    @Synchronized
    fun provideDatabase(
        @ApplicationContext app: Context
    ): AppDatabase = database?.takeIf { it.first == app.applicationContext }?.second ?: Room.databaseBuilder(
        app.applicationContext,
        AppDatabase::class.java,
        "location-finder-db"
    ).fallbackToDestructiveMigration().build().also { database = app.applicationContext to it }

    /**
     * Repositories get only the application context and are created once per singleton component.
     */
    @Provides
    @Singleton
    fun getPermissionRepository(@ApplicationContext app: Context) = PermissionRepository(app)

    @Provides
    @Singleton
    fun getRealTimeRepository(@ApplicationContext app: Context) = RealTimeRepository(app)

    @Provides
    @Singleton
    fun getDialogHelper(@ApplicationContext app: Context) = DialogHelper(app)

    /**
     * Each DAO is taken from the injected AppDatabase, so all three work against the same database
     * instance.
     */
    @Provides
    @Singleton
    fun getProfileDao(db: AppDatabase): Profile.Dao = db.profileDao()

    @Provides
    @Singleton
    fun getUserRepository(@ApplicationContext app: Context) = ContactRepository(app)

    @Provides
    @Singleton
    fun getContactDao(db: AppDatabase): Contact.Dao = db.contactDao()

    @Provides
    @Singleton
    fun getRequestDao(db: AppDatabase): PermissionQueryResponse.Dao = db.requestDao()
}
