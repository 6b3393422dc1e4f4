package com.renvodex.newfilgoal.ui.news

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.FragmentNewsListRecylcerBinding
import com.renvodex.filgoal.engine.entities.NewsItem
import com.renvodex.filgoal.ui.customviews.WrapContentLinearLayoutManager
import com.renvodex.filgoal.ui.utilities.UIUtilities

/**
 * The paged news list of the main, section, team, player and championship news screens: it asks
 * loadPage for page 1 at start, for the next page when the list is scrolled near its end and for
 * page 1 again on pull to refresh, and opens a tapped item through openNews with the list
 * without ads.
 */
class NewsListController(
    private val activity: Activity,
    private val binding: FragmentNewsListRecylcerBinding,
    private val loadPage: (page: Int) -> Unit,
    private val openNews: (newsList: ArrayList<NewsItem>, position: Int) -> Unit
) : NewsListener {

    /** The page that the next request asks for. */
    var currentPageNumber = 1
        /**
         * Only this class changes it: it goes up by one for each non-empty page and back to 1 on
         * pull to refresh.
         */
        private set
    /**
     * True while a request is out, so scrolling can't start a second loadMore. It stays true after
     * an empty page, which ends paging until a refresh.
     */
    private var isLoading = false
    /**
     * The displayed rows: the news plus the rows from addAdViews and the loading row, which has
     * news id -1.
     */
    private val newsListWithAds = ArrayList<NewsItem>()
    /**
     * The news alone, in order. The no-news text and the failure branch both check this list.
     */
    private val newsListWithoutAds = ArrayList<NewsItem>()
    private val adapter = NewsAdapter(activity, newsListWithAds, newsListWithoutAds, this, 1)

    @SuppressLint("NotifyDataSetChanged")
    fun init() {
        val manager = WrapContentLinearLayoutManager(activity)
        binding.rvNews.layoutManager = manager
        binding.rvNews.adapter = adapter
        binding.rvNews.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Example: with 20 rows and last visible row 18, 20 <= 18 + 2, so more is asked
                // for. A last visible index of 3 or less never asks.
                val lastVisibleItem = manager.findLastVisibleItemPosition()
                // The next page is asked for once the last visible row is within two of the end.
                if (!isLoading && manager.itemCount <= lastVisibleItem + 2 && lastVisibleItem > 3) {
                    loadMore()
                }
            }
        })
        UIUtilities.setSwipeRefreshLayoutColorSchema(activity, binding.swipeContainer)
        binding.swipeContainer.setOnRefreshListener {
            // Back to page 1, so onSuccess replaces the list instead of appending to it.
            currentPageNumber = 1
            isLoading = true
            loadPage(currentPageNumber)
        }
        // The two buttons switch every row between the big and the small card.
        binding.lChangeBigCard.setOnClickListener { setCardType(1) }
        binding.lChangeSmallCard.setOnClickListener { setCardType(0) }
        binding.btnChangeLayoutBigCard.setOnClickListener { setCardType(1) }
        binding.btnChangeLayoutSmallCard.setOnClickListener { setCardType(0) }
        binding.progressBar.visibility = View.VISIBLE
        isLoading = true
        loadPage(currentPageNumber)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setCardType(viewType: Int) {
        adapter.viewType = viewType
        adapter.notifyDataSetChanged()
    }

    /**
     * Adds a loading row (news id -1) below the list and asks for the next page.
     */
    private fun loadMore() {
        isLoading = true
        val loadingItem = NewsItem()
        loadingItem.news_id = -1
        newsListWithAds.add(loadingItem)
        adapter.notifyItemInserted(newsListWithAds.size - 1)
        loadPage(currentPageNumber)
    }

    private fun removeLoadingRow() {
        // Only the last row is checked, because loadMore always appends the loading row at the
        // end.
        if (newsListWithAds.isNotEmpty() && newsListWithAds[newsListWithAds.size - 1].news_id == -1) {
            newsListWithAds.removeAt(newsListWithAds.size - 1)
            // After removeAt, the size equals the index of the row just removed.
            adapter.notifyItemRemoved(newsListWithAds.size)
        }
    }

    /**
     * Shows a page: page 1 replaces the list, later pages are appended. An empty page ends the
     * paging.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun onSuccess(items: List<NewsItem>) {
        // Page 1 clears both lists first, so a refresh does not keep the old rows.
        if (currentPageNumber == 1) {
            newsListWithAds.clear()
            newsListWithoutAds.clear()
            adapter.notifyDataSetChanged()
        }
        removeLoadingRow()
        if (items.isNotEmpty()) {
            newsListWithoutAds.addAll(items)
            val itemsWithAds = adapter.addAdViews(ArrayList(items), newsListWithAds)
            // Taken after the loading row is removed, so the inserted range starts right after the
            // last real row.
            val oldSize = newsListWithAds.size
            newsListWithAds.addAll(itemsWithAds)
            adapter.notifyItemRangeInserted(oldSize, itemsWithAds.size)
            // Advanced only when the page had rows. After an empty page isLoading stays true, so
            // no further page is asked for.
            currentPageNumber++
            isLoading = false
        }
        binding.swipeContainer.isRefreshing = false
        binding.progressBar.visibility = View.GONE
        binding.vReload.root.visibility = View.GONE
        binding.rvNews.visibility = View.VISIBLE
        binding.tvNoData.setText(R.string.no_news)
        // Checked on the news-only list, so ad rows alone don't hide the no-news text.
        binding.tvNoData.visibility = if (newsListWithoutAds.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * With rows shown a failure only says so; with none, the reload view offers another try.
     */
    fun onFail() {
        // Cleared so that the next scroll near the end asks for the same page again.
        isLoading = false
        removeLoadingRow()
        binding.swipeContainer.isRefreshing = false
        binding.progressBar.visibility = View.GONE
        if (newsListWithoutAds.isNotEmpty()) {
            Toast.makeText(activity, R.string.reload_error, Toast.LENGTH_LONG).show()
        } else {
            binding.vReload.root.visibility = View.VISIBLE
            binding.vReload.root.setOnClickListener {
                binding.vReload.root.visibility = View.GONE
                binding.progressBar.visibility = View.VISIBLE
                isLoading = true
                // Retries the page that failed, because currentPageNumber was not advanced.
                loadPage(currentPageNumber)
            }
        }
    }

    override fun onNewClick(itemsWithoutAds: ArrayList<NewsItem>, actualPosition: Int) {
        openNews(itemsWithoutAds, actualPosition)
    }

    override fun bindAds(adLayout: LinearLayout, positions: ArrayList<String>, position: Int?) {
        UIUtilities.AdsHelper.addMPU(
            adLayout,
            activity,
            UIUtilities.AdsHelper.getInnerMRKeywords(),
            positions,
            "https://www.sportsnews.example/articles"
        )
    }
}
