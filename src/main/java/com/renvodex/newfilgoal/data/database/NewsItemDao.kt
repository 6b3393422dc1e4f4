/*
 * Room queries over the NewsItem table by news_id: a suspend insert, delete and existence count,
 * plus a Flow of all rows and LiveData of one row's saved flag.
 */
package com.renvodex.newfilgoal.data.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.renvodex.filgoal.engine.entities.NewsItemEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface NewsItemDao {

    /**
     * On a conflicting key the stored row is replaced instead of the insert throwing, so inserting
     * an item again overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNewsItem(newsItem: NewsItemEntity)

    @Query("DELETE FROM NewsItem WHERE news_id = :newsId")
    suspend fun deleteNewsItem(newsId: Int)

    @Query("SELECT * FROM NewsItem")
    fun getAllNews(): Flow<List<NewsItemEntity>>

    @Query("SELECT isArticleSaved FROM NewsItem WHERE news_id = :newsId")
    fun observeIsArticleSaved(newsId: Int): LiveData<Boolean>

    @Query("SELECT COUNT(*) FROM NewsItem WHERE news_id = :newsId")
    suspend fun doesItemExist(newsId: Int): Int // 0 when the item isn't stored
}
