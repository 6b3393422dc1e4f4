/*
 * Holds a list of news items, empty unless set otherwise.
 */
package com.renvodex.newfilgoal.data.model

import com.renvodex.filgoal.engine.entities.NewsItem

data class NewsResponse(
    var news: List<NewsItem>? = ArrayList(),
)
