package com.renvodex.newfilgoal.ui.news.details

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.google.gson.Gson
import com.renvodex.filgoal.engine.constants.AppParametersConstants
import com.renvodex.filgoal.engine.entities.NewsItem

/**
 * Pages of the news details screen: one NewsDetailsFragment per article of the list, or a single
 * page for an article opened by id. List items with the dummy ads id (-110) are ad pages.
 */
class NewsDetailsPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    private val newsList = ArrayList<NewsItem>()
    private var newsId = 0
    private var isFromNotification = false
    private var isSingleItem = false

    /**
     * Switches to a one-page pager for the id. The list is kept but not shown.
     */
    fun submitItem(newsId: Int, isFromNotification: Boolean) {
        this.newsId = newsId
        this.isFromNotification = isFromNotification
        isSingleItem = true
        notifyDataSetChanged()
    }

    fun submitList(list: List<NewsItem>) {
        isSingleItem = false
        newsList.clear()
        newsList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Appends the next page of articles; a single-article pager keeps its one page.
     */
    fun setNews(list: List<NewsItem>) {
        // Ignored in single mode and for an empty list, so the pager is not refreshed for nothing.
        if (isSingleItem || list.isEmpty()) return
        newsList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = if (isSingleItem) 1 else newsList.size

    override fun getItem(position: Int): Fragment {
        val bundle = Bundle()
        if (isSingleItem) {
            bundle.putInt("newsId", newsId)
            bundle.putBoolean("hasNewsObject", false)
        } else {
            val item = newsList[position]
            // The whole article goes along as JSON, so the page can draw it before the server copy
            // arrives.
            bundle.putString("news", Gson().toJson(item))
            // A null id becomes -1, and that page then never fetches.
            bundle.putInt("newsId", item.news_id ?: -1)
            bundle.putBoolean("hasNewsObject", true)
            // The dummy ads id turns the page into an ad page.
            bundle.putBoolean("isAds", item.news_id == AppParametersConstants.DUMMY_ADS_ID)
        }
        bundle.putBoolean("push_notification_key", isFromNotification)
        val fragment = NewsDetailsFragment()
        fragment.arguments = bundle
        return fragment
    }
}
