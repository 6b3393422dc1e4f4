package com.renvodex.filgoal.engine.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A news item saved to read later: one row of the NewsItem table (AppDatabase). Its columns are
 * the fields in the order that NewsItemDao_Impl binds and reads them.
 */
@Entity(tableName = "NewsItem")
data class NewsItemEntity(
    @PrimaryKey
    val news_id: Int?,
    val news_title: String?,
    val news_description: String?,
    val news_brief: String?,
    val news_date: String?,
    val news_type_id: Int?,
    val news_image: String?,
    val isArticleSaved: Boolean
)
