package com.renvodex.newfilgoal.ui.home

import android.view.View
import androidx.core.content.ContextCompat
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.FragmentHomeBinding
import com.renvodex.filgoal.engine.entities.NewsItem
import com.renvodex.filgoal.engine.entities.Part
import com.renvodex.filgoal.engine.entities.Reel
import com.renvodex.filgoal.engine.manager.datahelper.HomeDataHelper
import com.renvodex.filgoal.ui.activities.main.entities.HomeEntity
import com.renvodex.filgoal.ui.activities.matches.models.DayMatchesMapValue
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.data.model.mapper.MapperVideoToReel
import com.renvodex.newfilgoal.ui.fbfeeds.FacebookTutorialListener
import com.renvodex.newfilgoal.ui.home.adapters.ChampionShipsGridAdapter
import com.renvodex.newfilgoal.ui.home.adapters.HomeTopNewsAdapter
import com.renvodex.newfilgoal.ui.home.adapters.ReelsHomeAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.util.Objects

@AndroidEntryPoint
class HomeFragment :
    BaseFragment<FragmentHomeBinding>(),
    HomeListener,
    FacebookTutorialListener,
    ChampionShipsGridAdapter.Callback {

    private var mHomeItems: ArrayList<HomeEntity> = ArrayList()
    private var mWeekMatchesMap: Map<Int, DayMatchesMapValue> = HashMap()
    private lateinit var reelsAdapter: ReelsHomeAdapter
    private var sectionId = 0

    companion object {
        private var homeNewsLastPageNumber = 1
    }



    private var isUpdatingMatches = false




    /**
     * Method to add News to the list
     * @param homeData
     */
    private fun setNews(homeData: ArrayList<Part>) {
        // Any failure while building the rows is logged and swallowed, so rows added before the
        // failure stay in mHomeItems.
        try {
            val homeNewsList = HomeDataHelper.getRecentNews(homeData)
            if (homeNewsList != null && homeNewsList.size > 0) {
                // The page counter lives in the companion object, so it is shared by every
                // instance of this fragment and keeps growing across recreations.
                homeNewsLastPageNumber += 1
                var homeEntity = HomeEntity()
                homeEntity.type = 7
                homeEntity.title = resources.getString(R.string.latest_news)
                // A header row (type 7) precedes the news rows; type 3 is appended after them.
                mHomeItems.add(homeEntity)
                for (i in homeNewsList.indices) {
                    // For non-premium users an ad row (type 10) is inserted before the sixth news
                    // item, so with 8 items the rows are header, items 0-4, ad, items 5-7, footer.
                    if (i == 5 && !GApplication.isPremiumUser()) {
                        homeEntity = HomeEntity()
                        homeEntity.type = 10
                        mHomeItems.add(homeEntity)
                    }
                    homeEntity = HomeEntity()
                    homeEntity.newsItem = homeNewsList[i]
                    homeEntity.itemPos = i
                    homeEntity.type = 1
                    mHomeItems.add(homeEntity)
                }
                homeEntity = HomeEntity()
                homeEntity.type = 3
                mHomeItems.add(homeEntity)
            }
        } catch (e: Throwable) {
            Logger.Log_E(e)
        }
    }

    private fun setReels(homeData: ArrayList<Part>) {

        binding?.layoutReels?.visibility = View.VISIBLE

        val videosList = ArrayList<Reel>()
        val homeVideosList = HomeDataHelper.getHomeVideos(homeData)
        // With no videos the reels header is hidden, and for non-premium users the second ad area
        // is hidden too; otherwise the second ad is loaded.
        if (homeVideosList == null || homeVideosList.isEmpty()) {
            binding?.headerReels?.headerLay?.visibility = View.GONE
            if (!GApplication.isPremiumUser()) {
                binding?.tvAdArea2?.visibility = View.GONE
            }
        } else {
            binding?.headerReels?.headerLay?.visibility = View.VISIBLE
            loadSecondAd()
        }

        // This loop runs outside the empty check above, so a null list from getHomeVideos throws
        // here; nothing in this method catches it.
        homeVideosList.forEach { videoItem ->
            videosList.add(MapperVideoToReel.mapVideoToReel(videoItem!!))
        }
        reelsAdapter.addItems(videosList)
    }

    /**
     * Method to add slider for top news
     * @param homeData
     */
    private fun setSliderNews(homeData: ArrayList<Part>) {
        try {
            val topNewsList = HomeDataHelper.getTopNews(homeData)
            if (topNewsList.size > 0) {
                val newsAdapter = HomeTopNewsAdapter(childFragmentManager)
                newsAdapter.submitList(topNewsList!!, true)
                binding?.topNewsPager?.adapter = newsAdapter
                // Auto scroll advances every 6000 ms once started.
                binding?.topNewsPager?.interval = 6000
                binding?.topNewsPager?.startAutoScroll()
                binding?.topNewsPager?.direction = 0
                binding?.topNewsPager?.scrollDurationFactor = 3.0
                binding?.indicator?.setViewPager(
                    binding?.topNewsPager,
                    topNewsList.size - 1,
                )
                binding?.topNewsPagerLay?.visibility = View.VISIBLE
                binding?.topNewsPager?.pageMargin =
                    resources.getDimensionPixelOffset(R.dimen.viewpager_margin)
                binding?.topNewsPager?.clipToPadding = false
                binding?.topNewsPager?.setPadding(
                    resources.getDimensionPixelOffset(R.dimen.viewpager_padding),
                    0,
                    0,
                    0,
                )
            } else {
                binding?.topNewsPagerLay?.visibility = View.GONE
            }
        } catch (e: Throwable) {
            Logger.Log_E(e)
        }
    }

    /**
     * Method to add slider for pro news
     * @param proNews
     */
    private fun setSliderProNews(proNews: ArrayList<NewsItem>) {
        try {
            if (proNews.isNotEmpty()) {
                val proNewsAdapter = HomeTopNewsAdapter(childFragmentManager)
                // The list is reversed in place, so the caller's list is changed as well.
                proNews.reverse()
                val proNewsList = ArrayList<NewsItem>()

                // With more than 10 items, indices 1 to 10 are taken, so the first item after
                // reversal is skipped; with 12 items, items 1-10 are shown.
                if (proNews.size > 10) {
                    for (i in 1..10) {
                        proNewsList.add(proNews[i])
                    }
                } else {
                    proNewsList.addAll(proNews)
                }
                proNewsAdapter.submitList(proNewsList, false)
                binding?.pgProNewsPager?.adapter = proNewsAdapter
                binding?.pgProNewsPager?.interval = 6000
                binding?.pgProNewsPager?.direction = 1
                binding?.ilProIndicator?.setViewPager(
                    binding?.pgProNewsPager,
                    proNewsList.size - 1,
                )
                binding?.rlProPagerLay?.visibility = View.VISIBLE

                binding?.ivNextProArticle?.setOnClickListener {
                    // The next button moves the indicator to a lower page index; it stops at page
                    // 0.
                    val currItem = binding?.ilProIndicator?.getmCurrentPage()?.minus(1)
                    if (currItem!! >= 0) {
                        if (binding != null && binding?.ilProIndicator != null) {
                            binding?.ilProIndicator?.setCurrentItem(currItem)
                        }
                    }
                }

                binding?.ivPreviousProArticle?.setOnClickListener {
                    // The previous button moves to a higher page index, bounded by the size of
                    // proNews rather than proNewsList, which holds at most 10 items.
                    val currItem = binding?.ilProIndicator?.getmCurrentPage()?.plus(1)
                    if (currItem!! <= proNews.size - 1) {
                        if (binding != null && binding?.ilProIndicator != null) {
                            binding?.ilProIndicator?.setCurrentItem(currItem)
                        }
                    }
                }

                UIUtilities.FontHelper.setMediumTextFont(
                    binding?.btnMoreProArticles,
                    requireContext(),
                )
                UIUtilities.FontHelper.setMediumTextFont(binding?.tvProMessage, requireContext())
            } else {
                binding?.rlProPagerLay?.visibility = View.GONE
            }
        } catch (e: Throwable) {
            Logger.Log_E(e)
        }
    }

    private fun setTodayList() {
        // Switching to today is ignored while a matches update is running.
        if (!isUpdatingMatches) {
            try {
                binding?.lvHeader?.btnToday?.isSelected = true
                binding?.lvHeader?.btnTomorrow?.isSelected = false
                binding?.lvHeader?.btnYesterday?.isSelected = false
                binding?.lvHeader?.btnTomorrow?.setBackgroundResource(R.drawable.segment_left_unselected)
                binding?.lvHeader?.btnToday?.setBackgroundResource(R.drawable.segment_center_selected)
                binding?.lvHeader?.btnYesterday?.setBackgroundResource(R.drawable.segment_right_unselected)
                binding?.lvHeader?.btnTomorrow?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.gray_title,
                    ),
                )
                binding?.lvHeader?.btnToday?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.black_bg,
                    ),
                )
                binding?.lvHeader?.btnYesterday?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.gray_title,
                    ),
                )
                // Key 1 in the week map holds today's matches; a missing entry makes
                // requireNonNull throw, which the catch below logs.
                val todayMatches = mWeekMatchesMap[1]
                Objects.requireNonNull(todayMatches)
                val todayMatchesList = todayMatches!!.getMatchesList()
                setCurrentMatchesList(todayMatchesList)
                // Only section 0 publishes today's matches to the application-wide list.
                if (sectionId == 0) {
                    GApplication.setTodayMatchesList(mWeekMatchesMap[1]!!.getMatchesList())
                }
            } catch (e: Throwable) {
                Logger.Log_E(e)
            }
        }
    }
}
