/*
 * Builds the singleton Room database stored in the file Classboard.db and exposes its DAO for
 * injection.
 */
package com.teltevik.classboard.di

import android.app.Application
import androidx.room.Room
import com.teltevik.classboard.data.local.ClassboardDatabase
import com.teltevik.classboard.data.local.dao.ClassboardDao
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object DatabaseModule {

    @Provides
    @Singleton
    fun provideDatabase(application: Application): ClassboardDatabase {
        // fallbackToDestructiveMigration drops and recreates the tables when the schema version
        // changes without a matching migration, so stored rows are lost on such an upgrade.
        return Room.databaseBuilder(
            application, ClassboardDatabase::class.java, "Classboard.db"
        ).fallbackToDestructiveMigration().build()
    }

    @Provides
    @Singleton
    fun provideClassboardDao(
        database: ClassboardDatabase
    ): ClassboardDao = database.getClassboardDao()
}
