/*
 * Provides the app's single Room database for the Hilt singleton scope and exposes its news-item
 * DAO from that shared instance.
 */
package com.renvodex.newfilgoal.di

import android.content.Context
import androidx.room.Room
import com.renvodex.newfilgoal.data.database.AppDatabase
import com.renvodex.newfilgoal.data.database.NewsItemDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): AppDatabase {

        // When the database version changes without a matching migration, Room drops and recreates
        // the tables, so stored items are lost instead of the open failing.
        return Room.databaseBuilder(
            context,
            AppDatabase::class.java,
            "filgoal_database"
        ).fallbackToDestructiveMigration().build()
    }


    @Provides
    fun provideUserDao(database: AppDatabase): NewsItemDao {
        return database.newsItemDao()
    }

}
