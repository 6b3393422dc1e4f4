package com.renvodex.newfilgoal.ui.video

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.FragmentVideoListBinding
import com.renvodex.filgoal.engine.entities.VideoItem
import com.renvodex.filgoal.ui.customviews.WrapContentLinearLayoutManager
import com.renvodex.filgoal.ui.utilities.UIUtilities

/**
 * The paged video list of the main, section, team, player and championship video screens: it asks
 * loadPage for page 1 at start, for the next page when the list is scrolled near its end and for
 * page 1 again on pull to refresh, and opens a tapped video through openVideo with the list
 * without ads.
 */
class VideoListController(
    private val activity: Activity,
    private val binding: FragmentVideoListBinding,
    private val loadPage: (page: Int) -> Unit,
    private val openVideo: (videoList: ArrayList<VideoItem>, position: Int) -> Unit
) : VideoListener {

    /** The page that the next request asks for. */
    var currentPageNumber = 1
        private set
    /**
     * While true, scrolling sends no further request, so one page is asked for at a time.
     */
    private var isLoading = false
    private val videosWithAds = ArrayList<VideoItem>()
    private val videosWithoutAds = ArrayList<VideoItem>()
    private val adapter = VideoAdapter(activity, videosWithAds, videosWithoutAds, this)

    fun init() {
        val manager = WrapContentLinearLayoutManager(activity)
        binding.rvVideos.layoutManager = manager
        binding.rvVideos.adapter = adapter
        binding.rvVideos.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val lastVisibleItem = manager.findLastVisibleItemPosition()
                // Loads when the last visible row is within two of the end, counted past row 3.
                // With 10 rows and row 8 visible, 10 <= 10 loads more.
                if (!isLoading && manager.itemCount <= lastVisibleItem + 2 && lastVisibleItem > 3) {
                    loadMore()
                }
            }
        })
        UIUtilities.setSwipeRefreshLayoutColorSchema(activity, binding.swipeContainer)
        binding.swipeContainer.setOnRefreshListener {
            // Refresh restarts at page 1, and onSuccess then clears the list before adding.
            currentPageNumber = 1
            isLoading = true
            loadPage(currentPageNumber)
        }
        binding.progressBar.visibility = View.VISIBLE
        isLoading = true
        loadPage(currentPageNumber)
    }

    /**
     * Adds a loading row (video id -1) below the list and asks for the next page.
     */
    private fun loadMore() {
        isLoading = true
        // The -1 row must stay last, because removeLoadingRow only removes a -1 in that place.
        videosWithAds.add(VideoItem(-1))
        adapter.notifyItemInserted(videosWithAds.size - 1)
        loadPage(currentPageNumber)
    }

    private fun removeLoadingRow() {
        if (videosWithAds.isNotEmpty() && videosWithAds[videosWithAds.size - 1].video_id == -1) {
            videosWithAds.removeAt(videosWithAds.size - 1)
            // After removal, the size equals the removed row's old index.
            adapter.notifyItemRemoved(videosWithAds.size)
        }
    }

    /**
     * Shows a page: page 1 replaces the list, later pages are appended. An empty page ends the
     * paging.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun onSuccess(items: List<VideoItem>) {
        // Both lists are cleared together, keeping positions in the ad-free list consistent.
        if (currentPageNumber == 1) {
            videosWithAds.clear()
            videosWithoutAds.clear()
            adapter.notifyDataSetChanged()
        }
        removeLoadingRow()
        if (items.isNotEmpty()) {
            videosWithoutAds.addAll(items)
            // Ads go only into the shown list. The ad-free list keeps plain items for openVideo
            // positions.
            val itemsWithAds = adapter.addAdViews(ArrayList(items))
            val oldSize = videosWithAds.size
            videosWithAds.addAll(itemsWithAds)
            adapter.notifyItemRangeInserted(oldSize, itemsWithAds.size)
            // Only a non-empty page advances the page and re-enables loading. After page 1, the
            // next request asks for page 2.
            currentPageNumber++
            isLoading = false
        }
        binding.swipeContainer.isRefreshing = false
        binding.progressBar.visibility = View.GONE
        binding.vReload.root.visibility = View.GONE
        binding.rvVideos.visibility = View.VISIBLE
        binding.tvNoData.setText(R.string.no_videos)
        binding.tvNoData.visibility = if (videosWithoutAds.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * With rows shown a failure only says so; with none, the reload view offers another try.
     */
    fun onFail() {
        // The page number is unchanged, so the next scroll or retry asks for the same page.
        isLoading = false
        removeLoadingRow()
        binding.swipeContainer.isRefreshing = false
        binding.progressBar.visibility = View.GONE
        if (videosWithoutAds.isNotEmpty()) {
            Toast.makeText(activity, R.string.reload_error, Toast.LENGTH_LONG).show()
        } else {
            binding.vReload.root.visibility = View.VISIBLE
            binding.vReload.rlReload.setOnClickListener {
                binding.vReload.root.visibility = View.GONE
                binding.progressBar.visibility = View.VISIBLE
                isLoading = true
                loadPage(currentPageNumber)
            }
        }
    }

    /**
     * The position is in the ad-free list, not in the shown rows.
     */
    override fun onVideoClick(itemsWithoutAds: ArrayList<VideoItem>, actualPosition: Int) {
        openVideo(itemsWithoutAds, actualPosition)
    }

    override fun bindAds(adLayout: LinearLayout, positions: ArrayList<String>, position: Int?) {
        UIUtilities.AdsHelper.addMPU(
            adLayout,
            activity,
            UIUtilities.AdsHelper.getInnerMRKeywords(),
            positions,
            "https://www.sportsnews.example/videos"
        )
    }
}
