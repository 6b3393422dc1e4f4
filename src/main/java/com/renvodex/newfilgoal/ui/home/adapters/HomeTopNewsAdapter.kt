/*
 * Feeds a pager of news fragments. submitList copies the incoming items into the adapter's own
 * list and records whether pages should be TopNewsFragment or ProNewsFragment. For each page,
 * getItem maps the pager position through LoopViewPager.toRealPosition. It then gives the fragment
 * that real index, plus the whole list serialized as AllNewsResponse JSON, in its arguments, so
 * every page carries the full list. The page count equals the list size.
 */
package com.renvodex.newfilgoal.ui.home.adapters

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.google.gson.Gson
import com.renvodex.filgoal.R
import com.renvodex.filgoal.engine.entities.NewsItem
import com.renvodex.filgoal.engine.servicefactory.response.AllNewsResponse
import com.renvodex.filgoal.ui.customviews.autoscrollpager.LoopViewPager
import com.renvodex.newfilgoal.ui.home.ProNewsFragment
import com.renvodex.newfilgoal.ui.home.TopNewsFragment
import com.viewpagerindicator.IconPagerAdapter

import java.util.ArrayList

class HomeTopNewsAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(
    fm
), IconPagerAdapter {
    private val newsList = ArrayList<NewsItem>()
    private var isTopNews = true

    override fun getCount(): Int {
        return newsList.size
    }

    override fun getIconResId(index: Int): Int {
        return R.drawable.indicator_selector
    }

    override fun getItem(position: Int): Fragment {
        val realCount: Int = getCount()
        // With an empty list the index falls back to 0, so toRealPosition is never called with a
        // zero count.
        val realPosition =
            if (realCount > 0) LoopViewPager.toRealPosition(position, realCount) else 0
        // A single flag decides the fragment type for every page, and the last submitList call
        // sets it.
        val fragment: Fragment = if (isTopNews) TopNewsFragment() else ProNewsFragment()
        val bundle = Bundle()
        bundle.putInt("selectedNewsPos", realPosition)
        val allNewsResponse = AllNewsResponse()
        allNewsResponse.setNews(newsList)
        bundle.putString("newsList", Gson().toJson(allNewsResponse))
        fragment.arguments = bundle
        return fragment
    }

    /**
     * Copies only id, status, title, section id and images into new NewsItem objects and appends
     * them. The existing list is not cleared first, so a second call adds pages after the ones
     * already held.
     */
    fun submitList(newsList: ArrayList<NewsItem>, isTopNews: Boolean) {
        for (i in newsList) {
            val newsItem: NewsItem = NewsItem()
            newsItem.news_id = i.news_id
            newsItem.statusId = i.statusId
            newsItem.news_title = i.news_title
            newsItem.news_section_id = i.news_section_id
            newsItem.images = i.images
            this.newsList.add(newsItem)
        }
        this.isTopNews = isTopNews
        notifyDataSetChanged()
    }
}
