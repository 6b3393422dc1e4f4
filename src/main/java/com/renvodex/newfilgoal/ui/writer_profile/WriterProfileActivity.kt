/*
 * Shows one writer's profile header and a paged list of their opinions. setupView reads the writer
 * id from the intent, sets up the bottom navigation and calls initView, which builds the adapter
 * and requests page 1. Each result from the view model's LiveData goes to initHeader and
 * newsDataRetrieved on success, or to onFail on failure. mCurrentPageNumber, mItems and
 * mItemsWithoutAds are shared by all of these. The page counter moves only after a non-empty page,
 * and onLoadMore appends a null loading row before it asks for the next page.
 */
package com.renvodex.newfilgoal.ui.writer_profile

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.appbar.AppBarLayout
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.ActivityWriterProfileBinding
import com.renvodex.filgoal.engine.entities.NewsItem
import com.renvodex.filgoal.ui.activities.freeopinions.adapters.WriterFreeOpinionsRecyclerAdapter
import com.renvodex.filgoal.engine.servicefactory.response.GetWriterProfileResponse
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.customviews.FrescoImageLoader
import com.renvodex.filgoal.ui.customviews.OnLoadMoreListener
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlin.math.abs

@AndroidEntryPoint
class WriterProfileActivity : Hilt_WriterProfileActivity<ActivityWriterProfileBinding>(), View.OnClickListener,
    OnLoadMoreListener {
    private val TAG: String = "WriterProfileActivity"

    private lateinit var mAdapter: WriterFreeOpinionsRecyclerAdapter

    private val viewModel: WriterProfileViewModel by viewModels()
    /**
     * Page 1 means "start over": getOpinions and newsDataRetrieved clear both lists when it is 1.
     * newsDataRetrieved increments it only after a page that has items.
     */
    var mCurrentPageNumber: Int = 1

    private var isAnalyticsTrackedBefore = false
    /**
     * Nullable because onLoadMore appends a null loading row. Ad placeholders with news id -2 are
     * also mixed into this list.
     */
    private val mItems: ArrayList<NewsItem?> = ArrayList()

    /**
     * Holds only real opinions, with no ads and no loading rows, so the empty-state check in
     * newsDataRetrieved counts actual content.
     */
    private val mItemsWithoutAds = ArrayList<NewsItem>()
    /**
     * Stays -1 when the intent has no "id" extra, and -1 is still passed to the fetch and share
     * calls.
     */
    private var mWriterId: Int = -1


    override fun setupView() {
        Log.e(TAG, "setupView: WriterProfileActivity")
        mWriterId = intent.getIntExtra("id", -1)
        setupNavigation()
        initView()
    }

    override fun setupViewModelObservers() {
        viewModel.result.observe(this) { result ->
            lifecycleScope.launch {
                when (result) {
                    is ResultModel.Loading -> {
                    }

                    is ResultModel.Success -> {
                        // The cast throws ClassCastException if the success payload is any other
                        // type.
                        val writerProfileResponse = result.data as GetWriterProfileResponse
                        // The header is only filled on the first page. Later pages only append
                        // opinions, so the offset listener in initHeader is added once per page-1
                        // result. A null opinion list is handled as an empty page, and the header is
                        // never filled.
                        if (writerProfileResponse.filteredOpinions != null && mCurrentPageNumber == 1) {
                            initHeader(writerProfileResponse)
                        }
                        // Runs even when filteredOpinions is null, so the progress bar is hidden
                        // and the empty state can still show.
                        newsDataRetrieved(writerProfileResponse.filteredOpinions)
                    }

                    is ResultModel.Failure -> {
                        onFail(result.code)
                    }
                }
            }
        }
    }

    override fun setupAnalytics() {}

    override fun setupSponsorShip() {}

    override fun getViewBinding(): ActivityWriterProfileBinding {
        return ActivityWriterProfileBinding.inflate(layoutInflater)
    }

    // Inserts ad placeholder items (news id -2) at the configured repeat interval
    private fun addAdViews(newsList: List<NewsItem>): ArrayList<NewsItem> {
        // Ads are inserted into this copy, so the caller's list is not changed.
        val finalList = ArrayList(newsList)
        val inAppNotification = GApplication.getAppInfo()
        if ((inAppNotification != null && inAppNotification.isNewsListingAdsEnabled
                    && !GApplication.isPremiumUser())
        ) {
            val newsListSize = finalList.size
            // The loop runs size + 1 times and i indexes the growing list, so each inserted ad
            // shifts the later items. This function is called before mItems.addAll, so mItems.size
            // is the count already shown. Example: repeat count 4, mItems empty, 10 items: i=4
            // gives (0+4+1)%5==0 and puts an ad at 4; i=9 gives 10%5==0 and puts an ad at 9, for
            // 12 entries.
            for (i in 0..newsListSize) {
                val numberOfItemsInRaw = mItems.size + i

                // The period is the repeat count plus one, so one ad follows every
                // newsListingAdsRepeatCount items across the whole list, counted across pages.
                if ((numberOfItemsInRaw + 1) % (inAppNotification.newsListingAdsRepeatCount + 1) == 0) {
                    val adNewsItem = NewsItem()
                    adNewsItem.setNews_id(-2)
                    finalList.add(i, adNewsItem)
                }
            }
        }
        return finalList
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun getOpinions() {
        // On page 1 both lists are emptied and the adapter is told before the request, so a reload
        // does not show stale rows. Later pages keep what is shown.
        if (mCurrentPageNumber == 1) {
            binding.pgProgress.visibility = View.VISIBLE
            mItemsWithoutAds.clear()
            mItems.clear()
            mAdapter.notifyDataSetChanged()
        }
        // Each request asks for 15 items of the current page for this writer.
        viewModel.fetchWriterProfile(mWriterId,mCurrentPageNumber,15)
    }

    private fun handleProgress(isShow: Boolean) {
        if (isShow) {
            binding.pgProgress.visibility = View.VISIBLE
        } else {
            binding.pgProgress.visibility = View.GONE
        }
    }

    /**
     * Fills the expanded header and toolbar from page-1 data. The avatar is loaded into both image
     * views only when the image string is non-empty. An empty or null biography hides both the
     * brief label and its value.
     */
    fun initHeader(writerProfileResponse: GetWriterProfileResponse) {
        findViewById<View>(R.id.lv_statistics).visibility = View.VISIBLE
        findViewById<View>(R.id.tv_writer_opinions).visibility = View.VISIBLE
        findViewById<View>(R.id.lv_header).visibility = View.VISIBLE
        val ivWriter = findViewById<SimpleDraweeView>(R.id.iv_writer)
        if (!TextUtils.isEmpty(writerProfileResponse.image)) {
            FrescoImageLoader.loadCircleImageView(
                this,
                writerProfileResponse.image,
                R.drawable.ic_thumb_player,
                ivWriter
            )
            FrescoImageLoader.loadCircleImageView(
                this,
                writerProfileResponse.image,
                R.drawable.ic_thumb_player,
                binding.ivWriterToolbar
            )
        }
        val tvWriter = findViewById<TextView>(R.id.tv_writer)
        val tvReadNum = findViewById<TextView>(R.id.tv_read_num)
        val tvArticlesNum = findViewById<TextView>(R.id.tv_articles_num)
        val tvWriterBriefValue = findViewById<TextView>(R.id.tv_writer_brief_value)
        if (writerProfileResponse.biography != null && writerProfileResponse.biography.length > 0) {
            tvWriterBriefValue.text = writerProfileResponse.biography.toString()
        } else {
            tvWriterBriefValue.visibility = View.GONE
            findViewById<View>(R.id.tv_writer_brief).visibility = View.GONE
        }
        tvWriter.text = writerProfileResponse.name
        tvReadNum.text = writerProfileResponse.numberOfViews.toString()
        tvArticlesNum.text = writerProfileResponse.numberOfOpinions.toString()
        val tvToolbarTitle = findViewById<TextView>(R.id.tv_toolbar_title)
        tvToolbarTitle.text = writerProfileResponse.name

        // AppBarLayout offset change listener
        val appbar: AppBarLayout = findViewById<AppBarLayout>(R.id.appbar)
        appbar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                val seekPosition: Int = appBarLayout.totalScrollRange
                // Example: totalScrollRange 300 and verticalOffset -270 give 0.9, so the compact
                // toolbar appears. Below 90% collapse it is hidden.
                val verticalOffsetPercentage = abs(verticalOffset) / seekPosition.toFloat()

                if (verticalOffsetPercentage >= .9f) {
                    binding.actionBarToolBar.visibility = View.VISIBLE
                } else {
                    binding.actionBarToolBar.visibility = View.GONE
                }
            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initRecycler() {
        val gridLayoutManager = LinearLayoutManager(this)
        binding.rvOpinions.layoutManager = gridLayoutManager

        // Both item lists are given to the adapter. Each later change to them is followed here by
        // a notify call.
        mAdapter = WriterFreeOpinionsRecyclerAdapter(
            this,
            binding.rvOpinions,
            mItems,
            mItemsWithoutAds,
            mWriterId
        )
        binding.rvOpinions.adapter = mAdapter
        mAdapter.notifyDataSetChanged()
        // The adapter calls onLoadMore on this activity to request the next page.
        mAdapter.setOnLoadMoreListener(this@WriterProfileActivity)
    }

    private fun initView() {
        binding.ivBackArrow.setOnClickListener { onBackPressed() }
        binding.ivBackArrowExpanded.setOnClickListener { onBackPressed() }
        binding.tvFreeOpinions.setText(R.string.no_free_opinions)
        initRecycler()

        binding.pgProgress.visibility = View.VISIBLE
        // Must run after initRecycler, because getOpinions uses mAdapter, which is a lateinit
        // field.
        getOpinions()

        binding.ivShare.setOnClickListener {
            UIManager.shareWriterProfile(
                this,
                mWriterId
            )
        }
        binding.ivShareExpanded.setOnClickListener {
            UIManager.shareWriterProfile(
                this,
                mWriterId
            )
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun newsDataRetrieved(newsItems: List<NewsItem>?) {
        // Clears again on page 1 so that only this response is shown, even if rows were added
        // between the request and the reply.
        if (mCurrentPageNumber == 1) {
            mItemsWithoutAds.clear()
            mItems.clear()
            mAdapter.notifyDataSetChanged()
        }
        findViewById<View>(R.id.v_reload).visibility = View.GONE
        // On later pages, the null loading row added by onLoadMore is the last item. After
        // removeAt, mItems.size equals the removed index, which is passed to notifyItemRemoved.
        if (mCurrentPageNumber != 1) {
            if (mAdapter.isLoading) {
                if (mItems.size - 1 >= 0) {
                    mItems.removeAt(mItems.size - 1)
                    mAdapter.notifyItemRemoved(mItems.size)
                }
            }
        }
        // An empty or null page leaves the page number unchanged and does not call setLoaded.
        if (newsItems != null && newsItems.isNotEmpty()) {
            mItemsWithoutAds.addAll(newsItems)
            mItems.addAll(addAdViews(newsItems))
            mAdapter.notifyDataSetChanged()
            mCurrentPageNumber++
            mAdapter.setLoaded()
        }
        binding.pgProgress.visibility = View.GONE
        binding.rvOpinions.visibility = View.VISIBLE
        // Decided from real opinions only, so a list holding only ad placeholders still shows the
        // "no free opinions" text.
        if (mItemsWithoutAds.isEmpty()) {
            binding.tvFreeOpinions.visibility = View.VISIBLE
        } else {
            binding.tvFreeOpinions.visibility = View.GONE
        }
    }

    fun onFail(errorCode: Int) {
        // Removes the loading row when a page load fails, and marks the adapter loaded so
        // load-more can fire again.
        if (mAdapter.isLoading) {
            if (mItems.size - 1 >= 0) {
                mItems.removeAt(mItems.size - 1)
                mAdapter.notifyItemRemoved(mItems.size)
                mAdapter.setLoaded()
            }
        }
        // If anything is already shown, only a toast appears. Otherwise a full reload view is
        // shown, and tapping it re-requests the current page.
        if (mItems.size > 0) {
            Toast.makeText(this, R.string.reload_error, Toast.LENGTH_LONG).show()
        } else {
            binding.vReload.rlReload.setOnClickListener {
                binding.vReload.root.visibility = View.GONE
                binding.pgProgress.visibility = View.VISIBLE
                getOpinions()
            }
            binding.vReload.root.visibility = View.VISIBLE
        }
    }

    private fun setupNavigation() {
        binding.navigationLayout.bubbleTabBar.setSelected(
            GApplication.currentSelectedMainActivityTabPosition(
                GApplication.getMainActivityCurrentSelectedTab()
            )
        )
        // Scans running tasks for one whose base activity is MainActivity. If found, it brings
        // that activity forward with the chosen tab. If no such task exists, UIManager starts main
        // by tab.
        binding.navigationLayout.bubbleTabBar.addBubbleListener { id ->
            val activityManager =
                getSystemService(ACTIVITY_SERVICE) as ActivityManager
            val appTaskList = activityManager.getRunningTasks(Int.MAX_VALUE)
            for (appTask in appTaskList) {
                val baseActivity = appTask.baseActivity
                if (baseActivity?.className == MainActivity::class.java.name) {
                    val i = Intent(this@WriterProfileActivity, MainActivity::class.java)
                    i.putExtra("selectedTab", id)
                    i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    startActivity(i)
                    return@addBubbleListener
                }
            }
            UIManager.startGoingToMainActivityByTab(this@WriterProfileActivity, id)
        }
    }

    override fun onBackPressed() {
        // When the intent says to return to main, MainActivity is started before this activity
        // finishes.
        if (UIManager.isReturnMainActivity(intent)) {
            UIManager.startGoingToMainActivity(this)
        }
        finish()
        super.onBackPressed()
    }

    override fun onClick(view: View) {
        if (view.id == R.id.back_button) {
            onBackPressed()
        }
    }

    /**
     * The null row lets the adapter show a loading footer. newsDataRetrieved or onFail removes it
     * when the adapter is still loading.
     */
    override fun onLoadMore() {
        mItems.add(null)
        mAdapter.notifyItemInserted(mItems.size - 1)
        getOpinions()
    }

    override fun onResume() {
        super.onResume()
        // The flag is a plain field, so tracking runs once per activity instance and again only if
        // the activity is recreated.
        if (!isAnalyticsTrackedBefore) {
            isAnalyticsTrackedBefore = true
            GApplication.countNumbersOfClicks(this, "WriterFreeOpinionsActivity")
            GoogleAnalyticsUtilities.setTracker(
                this@WriterProfileActivity,
                "Android-Writer Free Opinions Profile Screen",
                -1,
                false,
                null
            )
            EffectiveMeasureUtils.setEffectiveMeasure(
                this@WriterProfileActivity,
                "Android-Writer Free Opinions Profile Screen"
            )
        }
    }
}
