/*
 * Callbacks from NewsAdapter: a tapped story with its index among stories only, and filling an ad
 * container.
 */
package com.renvodex.newfilgoal.ui.news

import android.widget.LinearLayout

import com.renvodex.filgoal.engine.entities.NewsItem

interface NewsListener {
    fun onNewClick(itemsWithoutAds: ArrayList<NewsItem>, actualPosition: Int)
    fun bindAds(adLayout:LinearLayout,positions:ArrayList<String>,position:Int?=0)
}
