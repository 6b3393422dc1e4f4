/*
 * Shows paginated video search results for the keyword carried by an ACTION_SEARCH intent.
 * setupView resets paging, reads the intent, fires the first fetch through the view model and
 * builds the list; results come back through resultObserver, which routes them to onSuccess or
 * onFail. Two lists are shared with the adapter: videoListWithoutAds holds the raw results, and
 * videoListWithAds holds the displayed rows, including ad entries and a trailing loading marker.
 * The static currentPageNumber and the isLoading flag decide which page is requested next and
 * whether scrolling may trigger another load.
 */
package com.renvodex.newfilgoal.ui.video.search

import android.annotation.SuppressLint
import android.app.SearchManager
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.annotation.NonNull
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.OnScrollListener
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.ActivityVideoSearchResultBinding
import com.renvodex.filgoal.engine.entities.VideoItem
import com.renvodex.filgoal.engine.manager.datahelper.SectionsDataHelper
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.filgoal.ui.utilities.SponsorShipManager
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.data.model.VideosResponse
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.ui.video.VideoAdapter
import com.renvodex.newfilgoal.ui.video.VideoListener
import com.renvodex.newfilgoal.ui.video.details.VideoDetailsActivity
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VideoSearchResultActivity : VideoSearchResultActivityBinding(), VideoListener {
    override fun getViewBinding(): ActivityVideoSearchResultBinding {
        return ActivityVideoSearchResultBinding.inflate(layoutInflater)
    }

    private lateinit var adapter: VideoAdapter
    private val viewModel: VideoSearchResultViewModel by viewModels()
    private var mIsDestroyed = false
    private var sectionId: Int = 0
    private var mStartTimeInterval: Long = 0
    /**
     * Set once a next-page load starts and cleared by setData or onFail, so only one page request
     * is in flight from scrolling at a time.
     */
    var isLoading: Boolean = false

    private val screenName = "Search Screen"
    private var keyword: String = ""

    companion object {
        /**
         * Next page to request. It lives in the companion, so it is shared by every instance; it
         * is reset to 1 in setupView and onBackPressed and advanced only after a non-empty page
         * arrives.
         */
        var currentPageNumber = 1
    }

    /**
     * Rows the adapter displays: results with ad entries added, plus a loading marker (video_id
     * -1) while the next page loads.
     */
    private val videoListWithAds = ArrayList<VideoItem>()
    /**
     * Plain results with no ads; used for the empty check and handed to the details screen on
     * click.
     */
    private val videoListWithoutAds = ArrayList<VideoItem>()


    /**
     * Paging is reset before getIntentData, because that call already requests page
     * currentPageNumber for the new keyword.
     */
    override fun setupView() {
        currentPageNumber = 1
        setupListeners()
        getIntentData()
        initRecyclerView()
    }

    private fun callApi() {
        // Records the request start so setTimingTrackerInterval can report the elapsed time for
        // either outcome.
        mStartTimeInterval = UIUtilities.getCurrentSystemMillisecond()
        viewModel.fetchSearchResultVideos(currentPageNumber, keyword)

    }

    private fun getIntentData() {
        val action = intent.action
        if (Intent.ACTION_SEARCH == action) {
            keyword = intent.getStringExtra(SearchManager.QUERY).toString()
            sectionId = intent.getIntExtra("secId", 0)
        }
        binding.tvSearchKeyword.text = keyword
        callApi()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initRecyclerView() {
        adapter = VideoAdapter(this, videoListWithAds, videoListWithoutAds, this)
        val linearLayoutManager = LinearLayoutManager(this)
        binding.rvVideos.layoutManager =linearLayoutManager
        binding.rvVideos.adapter = adapter
        adapter.notifyDataSetChanged()
        var totalItemCount :Int
        var lastVisibleItem : Int
        // Load the next page when the last visible item is within 2 of the end
        binding.rvVideos.addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(@NonNull recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                totalItemCount = linearLayoutManager.itemCount
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                // With 10 items and the last visible position at 8, 10 <= 10 and 8 > 3, so a load
                // starts; at position 7, 10 <= 9 fails. The lastVisibleItem > 3 guard keeps a very
                // short list from loading on its first scroll.
                if (!isLoading && totalItemCount <= lastVisibleItem + 2 && lastVisibleItem > 3) {
                    loadMore()
                    isLoading = true
                }
            }
        })
    }

    /**
     * Appends the loading marker row first, so setData or onFail can later remove it as the last
     * element of videoListWithAds.
     */
    internal fun loadMore() {
        val loadingItem = VideoItem()
        loadingItem.video_id = -1
        videoListWithAds.add(loadingItem) //Add loading for next page
        adapter.notifyItemInserted(videoListWithAds.size - 1)
        // Load
        callApi()
        // Reports the page being requested; currentPageNumber is not advanced until the page
        // arrives successfully.
        EffectiveMeasureUtils.setEffectiveMeasure(
            this,
            "$screenName - $sectionId With page number ($currentPageNumber)"
        )
        GoogleAnalyticsUtilities.setTracker(
            this, "$screenName - $sectionId With page number ($currentPageNumber)",
            -1, false, UIUtilities.AdsHelper.getSectionMRKeywords(SectionsDataHelper.getSectionName(sectionId))
        )


    }

    override fun setupSponsorShip() {
        val iv_main_sponsor: ImageView = findViewById(R.id.iv_main_sponsor)
        SponsorShipManager.mangeDefaultMainSponsorToolBar(this, iv_main_sponsor, "Videos")
    }

    override fun setupAnalytics() {
        EffectiveMeasureUtils.setEffectiveMeasure(this, screenName)
        GoogleAnalyticsUtilities.setTracker(this, screenName, "")
    }

    override fun setupViewModelObservers() {
        viewModel.result.observe(this, resultObserver)
    }

    @SuppressLint("CheckResult")
    private fun onFail(statusCode: Int) {
        // Reports the failed request's duration and status code before updating the list.
        setTimingTrackerInterval(false, statusCode)
        binding.loadingProgress.visibility =View.GONE

        //Update List
        if (isLoading && videoListWithAds.size - 1 >= 0) {
            videoListWithAds.removeAt(videoListWithAds.size-1)
            adapter.notifyItemRemoved(videoListWithAds.size)
            isLoading = false
        }

        // On Fail
        if (videoListWithAds.size > 0) {
            Toast.makeText(this, R.string.reload_error, Toast.LENGTH_LONG).show()
        } else if (!mIsDestroyed) {
            binding.loadingProgress.visibility =View.VISIBLE
            // Retry after 30 seconds while nothing has been loaded yet
            Observable.timer(30, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Rechecked when the timer fires, since the screen may have ended during the
                    // 30-second wait.
                    if (!mIsDestroyed) {
                        callApi()
                    }
                })
        }
    }
    private fun onSuccess(items: List<VideoItem>) {

        try {
            // Sets the empty-result text; setData decides whether the empty view is shown.
            if (items.isEmpty()) {
                binding.empty.text =getString(R.string.empty_search)

            }

            binding.loadingProgress.visibility = View.GONE
            binding.listLay.visibility = View.VISIBLE

            setData(items)

            // A success is always reported with status code 0.
            setTimingTrackerInterval(true, 0)

        } catch (e: Exception) {
            Logger.Log_D("exception : $e")

        }
    }

    private val resultObserver = Observer<ResultModel<VideosResponse>> {
        Logger.Log_D("Result : $it")
        lifecycleScope.launch {
            // Loading and any other state are ignored; only Success and Failure change the screen.
            when (it) {
                is ResultModel.Loading -> {
                }
                is ResultModel.Success -> {
                    // A null video list is treated as an empty page, so the empty message can
                    // still appear.
                    onSuccess(it.data.videos?: ArrayList())

                }
                is ResultModel.Failure -> {
                    onFail(it.code)
                }
                else -> {
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setData(items: List<VideoItem>?) {


        // The first page replaces any earlier results instead of appending to them.
        if (currentPageNumber == 1) {
            videoListWithAds.clear()
            videoListWithoutAds.clear()
            adapter.notifyDataSetChanged()
        }

        binding.vReload.root.visibility = View.GONE

        // Check if it's loading View
        if (isLoading && videoListWithAds.size - 1 >= 0) {
            // Remove Loading
            videoListWithAds.removeAt(videoListWithAds.size - 1)
            // Called after removal, so the current size is the removed marker's old index.
            adapter.notifyItemRemoved(videoListWithAds.size)
        }
        // An empty page clears no flags, so isLoading stays true when a next page comes back
        // empty, and scrolling triggers no further loads.
        if (items != null && !items.isEmpty()) {
            videoListWithoutAds.addAll(items)
            // The rows returned by addAdViews are appended, and their count rather than items.size
            // is used: with 20 existing rows and 12 returned, the inserted range is (20, 12).
            val obj = adapter.addAdViews(items)

            val curSize = videoListWithAds.size
            videoListWithAds.addAll(obj)
            adapter.notifyItemRangeInserted(curSize, obj.size)
            currentPageNumber++
            isLoading = false
        }

        binding.loadingProgress.visibility =View.GONE
        binding.rvVideos.visibility = View.VISIBLE
        binding.empty.text = getString(R.string.empty_search)


        UIUtilities.FontHelper.setMediumTextFont(binding.empty, this)
        // Checks the ad-free list, so ad rows alone never hide the empty message.
        if (videoListWithoutAds.size==0) {
            binding.empty.visibility = View.VISIBLE
        }else{
            binding.empty.visibility = View.GONE

        }


    }

    /**
     * Sends the time since the last callApi, with the outcome and status code, to the timing
     * tracker.
     */
    private fun setTimingTrackerInterval(isSuccess: Boolean, statusCode: Int) {
        GoogleAnalyticsUtilities.setTimingTracker(
            this,
            screenName,
            -1,
            UIUtilities.getTimeInterval(mStartTimeInterval),
            isSuccess,
            statusCode
        )
    }


    private fun setupListeners() {
        binding.inToolbar.backButton.setOnClickListener {
            onBackPressed()
        }
        binding.inToolbar.ivBackArrow.setOnClickListener {
            onBackPressed()
        }
        binding.inToolbar.ivBackLogo.setOnClickListener {
            onBackPressed()
        }

    }
    /**
     * When listing ads are enabled and the repeat count is 4, position 4 gets position keywords 1
     * and position 9 (4*2+1) gets keywords 2. Every other case, including disabled ads, uses the
     * position's own keywords, or null when no position is given.
     */
    override fun bindAds(adLayout: LinearLayout, positions: ArrayList<String>, position: Int?) {
        //get position advertisement
               val info = GApplication.getAppInfo()

        if (info != null && info.isVideoListingAdsEnables &&
            position != null && position == info.videoListingAdsRepeatCount
        ) {
            UIUtilities.AdsHelper.addMPU(
                adLayout,
                this,
                UIUtilities.AdsHelper.getInnerMRKeywords(),
                UIUtilities.AdsHelper.getPositionsMRKeywords(1),
                "https://www.videoportal.example/videos"
            )
        } else if (info != null && info.isVideoListingAdsEnables &&
            position != null && position == (info.videoListingAdsRepeatCount * 2) + 1
        ) {

            UIUtilities.AdsHelper.addMPU(
                adLayout,
                this,
                UIUtilities.AdsHelper.getInnerMRKeywords(),
                UIUtilities.AdsHelper.getPositionsMRKeywords(2),
                "https://www.videoportal.example/videos"
            )
        } else {
            UIUtilities.AdsHelper.addMPU(
                adLayout,
                this,
                UIUtilities.AdsHelper.getInnerMRKeywords(),
                if(position == null) null else UIUtilities.AdsHelper.getPositionsMRKeywords(position),
                "https://www.videoportal.example/videos"
            )
        }

    }

    /**
     * Resets the shared page counter so the next search screen starts from page 1.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        currentPageNumber = 1
        finish()
    }

    /**
     * The index refers to itemsWithoutAds, so the details screen gets ad-free results together
     * with the section and keyword.
     */
    override fun onVideoClick(itemsWithoutAds: ArrayList<VideoItem>, actualPosition: Int) {
        VideoDetailsActivity.startSearchDetails(
            this,
            itemsWithoutAds,
            actualPosition,
            sectionId,
            keyword
        )
    }


}
