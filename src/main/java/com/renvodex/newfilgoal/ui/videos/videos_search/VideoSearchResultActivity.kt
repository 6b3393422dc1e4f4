/*
 * Shows video search results for a typed keyword in a paged grid that switches between two columns
 * and one, with ad rows mixed in. Submitting a search resets paging and both lists, then asks the
 * view model for page one. The view model's result LiveData feeds resultObserver, which sends each
 * outcome to onSuccess or onFail. Scrolling near the end appends a loader row and requests the
 * next page, and isLoading blocks repeat requests until a response clears it. Tapping a video
 * sends the ad-free list to PagerVideosActivity as JSON.
 */
package com.renvodex.newfilgoal.ui.videos.videos_search

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.SearchView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.ActivityVideoSearchResultBinding
import com.renvodex.filgoal.engine.entities.Reel
import com.renvodex.filgoal.engine.entities.ReelsResponse
import com.renvodex.filgoal.engine.entities.VideoItem
import com.renvodex.filgoal.engine.manager.datahelper.SectionsDataHelper
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.data.model.VideosResponse
import com.renvodex.newfilgoal.data.model.mapper.MapperVideoToReel
import com.renvodex.newfilgoal.data.preference.PrefManager
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.sponsorship.NewSponsorshipManager
import com.renvodex.newfilgoal.ui.videos.videos_list.adapter.SpaceItemDecoration
import com.renvodex.newfilgoal.ui.videos.videos_pager.PagerVideosActivity
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

/**
 * The adapter gets this activity as its VideoSearchListener in initRecyclerView, so bindAds and
 * onVideoClick run when the adapter calls them.
 */
@AndroidEntryPoint
class VideoSearchResultActivity : Hilt_VideoSearchResultActivity<ActivityVideoSearchResultBinding>(), VideoSearchListener {

    private val viewModel: VideoSearchResultViewModel by viewModels()
    lateinit var searchView: SearchView
    /**
     * Set only when the activity is started with ACTION_SEARCH, otherwise it stays 0. It labels
     * the analytics events and is passed to the pager as reelCallId.
     */
    private var sectionId = 0
    /**
     * Stays empty until the user submits non-empty text in the search box.
     */
    private var keyword: String = ""

    companion object {
        /**
         * Held in the companion object, so its value is shared by every instance and outlives the
         * activity. It is the next page to request: setData increments it after each non-empty
         * page, and a new search or onBackPressed resets it to 1.
         */
        var currentPageNumber = 1
    }

    private val screenName = "Android-Search Screen"
    private var isAnalyticsTrackedBefore = false
    /**
     * Set by callApi before every request, including retries and load-more requests, and read by
     * setTimingTrackerInterval to report how long the request took.
     */
    private var mStartTimeInterval: Long = 0
    private var mIsDestroyed = false
    /**
     * Set by the scroll listener right after loadMore. Cleared when a non-empty page arrives or
     * when onFail removes the loader; an empty page leaves it set, so scrolling triggers no
     * further loads.
     */
    internal var isLoading = false
    internal lateinit var adapter: VideoSearchAdapter
    /**
     * Rows the adapter shows: the videos, the ad rows from addAdViews and, while a page loads, a
     * trailing loader row whose video_id is -1.
     */
    private val videoListWithAds = ArrayList<VideoItem>()
    /**
     * Only fetched videos, with no ad or loader rows; its size alone decides whether the empty
     * message shows.
     */
    private val videoListWithoutAds = ArrayList<VideoItem>()

    /**
     * Loading results are ignored. A Success with null videos becomes an empty list, so onSuccess
     * still runs and shows the empty state.
     */
    private val resultObserver = Observer<ResultModel<VideosResponse>> { result ->
        Logger.Log_D("Result : $result")
        // lifecycleScope runs this on the main thread, so the handlers can change views directly.
        lifecycleScope.launch {
            when (result) {
                is ResultModel.Loading -> {}
                is ResultModel.Success -> {
                    onSuccess(result.data.videos ?: arrayListOf())
                }
                is ResultModel.Failure -> {
                    onFail(result.code)
                }
            }
        }
    }

    override fun getViewBinding(): ActivityVideoSearchResultBinding {
        return ActivityVideoSearchResultBinding.inflate(layoutInflater)
    }

    /**
     * initRecyclerView must run before initSearchView, because the search action handler uses
     * adapter.
     */
    override fun setupView() {
        setupListeners()
        getIntentData()
        initRecyclerView()
        initSearchView()
    }

    override fun setupSponsorShip() {
        val newSponsorshipManager = NewSponsorshipManager()
        // The cast requires ad_view_expanded_dfp to be a LinearLayout in this layout; any other
        // view type throws here.
        newSponsorshipManager.mangeAppInnersSponsor(this, findViewById<View>(R.id.ad_view_expanded_dfp) as LinearLayout)
    }

    private fun callApi() {
        mStartTimeInterval = UIUtilities.getCurrentSystemMillisecond()
        viewModel.fetchSearchResultVideos(currentPageNumber,keyword)
    }

    private fun getIntentData() {
        if (intent.action == Intent.ACTION_SEARCH) {
            sectionId = intent.getIntExtra("secId", 0)
        }

        // keyword is still empty at this point, because only the search action sets it.
        binding.tvSearchKeyword.text = keyword
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initRecyclerView() {
        val manager = GridLayoutManager(this, 2)
        adapter = VideoSearchAdapter(this, videoListWithAds, videoListWithoutAds, this, manager)
        binding.rvVideos.layoutManager = manager
        binding.rvVideos.setHasFixedSize(true)
        binding.rvVideos.itemAnimator = null
        binding.rvVideos.adapter = adapter


        // Reads adapter.fullItems, so positions must match the rows the adapter shows. In
        // two-column mode a loader (-1) or -2 row returns 2 and fills the row; every other row,
        // and every row in one-column mode, returns 1.
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (manager.spanCount == 2)
                //ad units and the loader take the whole row
                    if (adapter.fullItems[position].video_id == -2 || adapter.fullItems[position].video_id == -1)
                        2
                    else
                        1
                else 1
            }
        }
        adapter.notifyDataSetChanged()

        val gridLayoutManager = binding.rvVideos.layoutManager as GridLayoutManager
        var lastItemCount = 0
        var lastVisiblePosition = 0
        // Loads more when the last visible position is within two of the item count. Example: 20
        // rows with position 18 visible gives 20 <= 20 and 18 > 3, so loading starts; with 4 rows,
        // position 3 fails the > 3 check.
        binding.rvVideos.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                lastItemCount = gridLayoutManager.itemCount
                lastVisiblePosition = gridLayoutManager.findLastVisibleItemPosition()
                if (!isLoading) {
                    if (lastItemCount <= lastVisiblePosition + 2 && lastVisiblePosition > 3) {
                        loadMore()
                        // Set after loadMore so later scroll events skip loading until setData or
                        // onFail clears the flag.
                        isLoading = true
                    }
                }
            }
        })

        // A separate listener that only reacts to scroll state changes: any change removes focus
        // from the search box and hides the keyboard.
        binding.rvVideos.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                binding.idSV.clearFocus()
                UIUtilities.hideKeyboard(this@VideoSearchResultActivity)
            }
        })
        binding.rvVideos.addItemDecoration(SpaceItemDecoration(30))

        // Saves the chosen layout, switches the span count and swaps the icon.
        // notifyItemRangeChanged then rebinds every row so it can redraw for the new layout.
        binding.lChange.setOnClickListener {
            if (manager.spanCount == 1) {
                PrefManager.setReelsGrid(true)
                manager.spanCount = 2
                binding.rvVideos.addItemDecoration(SpaceItemDecoration(30))
                binding.btnChangeLayout.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_list_selected))
            } else {
                PrefManager.setReelsGrid(false)
                manager.spanCount = 1
                binding.rvVideos.addItemDecoration(SpaceItemDecoration(-30))
                binding.btnChangeLayout.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_card_selected))
            }
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initSearchView() {
        binding.loadingProgress.visibility = View.GONE

        val searchEditText = binding.idSV

        // Returns true for every editor action, so none passes on to the default handling. Empty
        // text only hides the keyboard.
        searchEditText.setOnEditorActionListener { v, actionId, event ->
            val text = v.text.toString()
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (text.isNotEmpty()) {
                    keyword = text
                    // Resetting to page 1 makes setData clear the lists again when the first
                    // response arrives. The lists are also cleared now and the progress view
                    // shown, so old results vanish at once.
                    currentPageNumber = 1
                    videoListWithAds.clear()
                    videoListWithoutAds.clear()
                    binding.empty.visibility = View.GONE
                    binding.loadingProgress.visibility = View.VISIBLE
                    adapter.notifyDataSetChanged()
                    callApi()
                }
                UIUtilities.hideKeyboard(this)
            }
            true
        }
    }

    /**
     * The loader row is added at the end with video_id -1, so in grid mode it fills a whole row.
     * The analytics labels use currentPageNumber before setData increments it, which is the page
     * being requested, e.g. "… - 0 With page number (2)".
     */
    internal fun loadMore() {
        //Add Loader
        val item = VideoItem()
        item.video_id = -1
        videoListWithAds.add(item)
        adapter.notifyItemInserted(videoListWithAds.size - 1)

        //Get More Items
        callApi()
        EffectiveMeasureUtils.setEffectiveMeasure(this, "$screenName - $sectionId With page number ($currentPageNumber)")
        GoogleAnalyticsUtilities.setTracker(this, "$screenName - $sectionId With page number ($currentPageNumber)", -1, false, UIUtilities.AdsHelper.getSectionMRKeywords(SectionsDataHelper.getSectionName(sectionId)))
    }

    @SuppressLint("CheckResult")
    internal fun onFail(statusCode: Int) {
        // Reports the failed request's duration together with its status code.
        setTimingTrackerInterval(false, statusCode)

        binding.loadingProgress.visibility = View.GONE

        // Remove Loading Item From List
        if (isLoading) {
            // Assumes the last row is the loader that loadMore added. notifyItemRemoved takes the
            // size after removal, which equals the old last index.
            if (videoListWithAds.size- 1 >= 0) {
                videoListWithAds.removeAt(videoListWithAds.size - 1)
                adapter.notifyItemRemoved(videoListWithAds.size)
                isLoading = false
            }
        }
        // If rows are still shown, only a toast appears. With nothing shown, the progress view
        // appears and the same page is requested again after 30 seconds, unless mIsDestroyed is
        // set by then.
        if (videoListWithAds.size > 0) {
            Toast.makeText(this, R.string.reload_error, Toast.LENGTH_LONG).show()
        } else if (!mIsDestroyed) {
            binding.loadingProgress.visibility = View.VISIBLE
            val observable = Observable.timer((30 * 1000).toLong(), TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            observable.subscribe {
                if (!mIsDestroyed) {
                    callApi()
                }
            }
        }
    }

    /**
     * Exceptions from setData are caught and logged so the observer does not crash, and a timing
     * hit for success is sent only when setData finishes.
     */
    internal fun onSuccess(items: List<VideoItem>) {
        try {
            if (items.isEmpty()) {
                binding.empty.text = getString(R.string.empty_search)
            }
            binding.loadingProgress.visibility = View.GONE
            binding.listLay.visibility = View.VISIBLE
            setData(items)
            setTimingTrackerInterval(true, 0)
        } catch (e: Exception) {
            Logger.Log_D("exception : $e")
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setData(items: List<VideoItem>?) {
        // Page 1 means a fresh search or the first page, so earlier rows are dropped before the
        // new ones are added.
        if (currentPageNumber == 1) {
            // Clear all items before update with new those items
            videoListWithAds.clear()
            videoListWithoutAds.clear()
            adapter.notifyDataSetChanged()
        }

        // Hide Reloading Layout
        binding.vReload.root.visibility = View.GONE

        // Remove Loading Item From List
        if (isLoading) {
            if (videoListWithAds.size- 1 >= 0) {
                videoListWithAds.removeAt(videoListWithAds.size - 1)
                adapter.notifyItemRemoved(videoListWithAds.size)
            }
        }
        // A null or empty page adds nothing and leaves currentPageNumber and isLoading unchanged.
        if (items != null && !items.isEmpty()) {
            videoListWithoutAds.addAll(items)

            //add new list to old list
            val newList = adapter.addAdViews(items)
            val sizeAll = videoListWithAds.size
            videoListWithAds.addAll(newList)

            adapter.notifyItemRangeInserted(sizeAll, newList.size)

            currentPageNumber++
            isLoading = false
        }
        binding.loadingProgress.visibility = View.GONE
        binding.rvVideos.visibility = View.VISIBLE
        binding.empty.text = getString(R.string.empty_search)
        UIUtilities.FontHelper.setMediumTextFont(binding.empty, this@VideoSearchResultActivity)

        // Counts videos only, so ad or loader rows alone still show the empty message.
        if (videoListWithoutAds.size == 0) {
            binding.empty.visibility = View.VISIBLE
        } else {
            binding.empty.visibility = View.GONE
        }
    }

    private fun setTimingTrackerInterval(isSuccess: Boolean, statusCode: Int) {
        GoogleAnalyticsUtilities.setTimingTracker(this, screenName, -1, UIUtilities.getTimeInterval(mStartTimeInterval), isSuccess, statusCode)
    }

    override fun setupAnalytics() {
    }

    private fun setupListeners() {
        binding.inToolbar.backButton.setOnClickListener { onBackPressed() }
        binding.inToolbar.ivBackArrow.setOnClickListener { onBackPressed() }
        binding.inToolbar.ivBackLogo.setOnClickListener { onBackPressed() }
    }

    override fun setupViewModelObservers() {
        viewModel.result.observe(this, resultObserver)
    }

    /**
     * When listing ads are enabled, positions 4 and 9 use position keywords 1 and 2. Any other
     * position, or disabled ads, uses the keywords for the position itself, or null when position
     * is null.
     */
    override fun bindAds(adLayout: LinearLayout, positions: ArrayList<String>, position: Int?) {
        val appInfo = GApplication.getAppInfo()
        if (appInfo != null && appInfo.isVideoListingAdsEnables && position != null && position == 4) {
            UIUtilities.AdsHelper.addMPU(adLayout, this, UIUtilities.AdsHelper.getInnerMRKeywords(), UIUtilities.AdsHelper.getPositionsMRKeywords(1), "https://www.sports-site.example/videos")
        } else if (appInfo != null && appInfo.isVideoListingAdsEnables && position != null && position == 9) {
            UIUtilities.AdsHelper.addMPU(adLayout, this, UIUtilities.AdsHelper.getInnerMRKeywords(), UIUtilities.AdsHelper.getPositionsMRKeywords(2), "https://www.sports-site.example/videos")
        } else {
            UIUtilities.AdsHelper.addMPU(adLayout, this, UIUtilities.AdsHelper.getInnerMRKeywords(), if (position != null) UIUtilities.AdsHelper.getPositionsMRKeywords(position) else null, "https://www.sports-site.example/videos")
        }
    }

    /**
     * Resets the shared page counter so the next search screen starts at page 1.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        currentPageNumber = 1
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Clears the search text and focus; any exception here is ignored.
            binding.idSV.setText("")
            binding.idSV.clearFocus()
        } catch (_: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        // The screen-view hit is sent only on this instance's first resume.
        if (!isAnalyticsTrackedBefore) {
            isAnalyticsTrackedBefore = true
            GoogleAnalyticsUtilities.setTracker(this, screenName, -1, false, UIUtilities.AdsHelper.getInnerMRKeywords())
        }
    }

    /**
     * Maps every video to a Reel and moves the tapped one to the front. removeIf drops every reel
     * with the same video_id, duplicates included, before the tapped one is put back at index 0.
     * Example: ids [5,7,9] at position 1 become [7,5,9]. "pos" still carries the original
     * position.
     */
    override fun onVideoClick(itemsWithoutAds: ArrayList<VideoItem>, actualPosition: Int) {
        val reels = arrayListOf<Reel>()
        itemsWithoutAds.forEach { video  -> reels.add(MapperVideoToReel.mapVideoToReel(video)) }
        val reel = reels[actualPosition]
        reels.removeIf { it.video_id == reel.video_id }
        reels.add(0,reel)
        val intent = Intent(this, PagerVideosActivity::class.java)
        intent.putExtra("page", currentPageNumber)
        intent.putExtra("pos", actualPosition)
        intent.putExtra("reelCallId", sectionId)
        val response = ReelsResponse()
        response.videos = reels
        intent.putExtra("reels",  Gson().toJson(response))
        startActivity(intent)
    }
}
