/*
 * Room database with a single news-item table, which callers reach through the DAO that Room
 * generates.
 */
package com.renvodex.newfilgoal.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.renvodex.filgoal.engine.entities.NewsItemEntity

/**
 * Raise the version whenever NewsItemEntity's columns change.
 */
@Database(entities = [NewsItemEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun newsItemDao(): NewsItemDao
}
