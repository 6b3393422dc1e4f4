/*
 * Shows a paged list of free opinion items with filter and time-range spinners, ad placeholders
 * and a bottom tab bar. The spinners and the initial setup call getOpinions, which asks
 * FreeOpinionsViewModel for the page in mCurrentPageNumber. The result arrives through the
 * resultFreeOpinions observer, which passes the items to newsDataRetrieved or the status code to
 * onFail. mItems and mItemsWithoutAds are the same list objects the adapter holds, so every change
 * to them is followed by a notify call. Scrolling to the end calls onLoadMore, which adds a
 * loading row and fetches the next page.
 */
package com.renvodex.newfilgoal.ui.freeopinions

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.ActivityFreeOpinionsBinding
import com.renvodex.filgoal.engine.entities.NewsItem
import com.renvodex.filgoal.ui.activities.freeopinions.adapters.FreeOpinionsRecyclerAdapter
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.customviews.OnLoadMoreListener
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.sponsorship.NewSponsorshipManager
import com.renvodex.newfilgoal.ui.main.MainActivity

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class FreeOpinionsActivity : Hilt_FreeOpinionsActivity<ActivityFreeOpinionsBinding>(), View.OnClickListener,
    OnLoadMoreListener {
    private val TAG: String = "FreeOpinionsActivity"
    private lateinit var mAdapter: FreeOpinionsRecyclerAdapter
    private val viewModel: FreeOpinionsViewModel by viewModels()
    /**
     * Page sent with the next request. It moves forward only after a page that returned items, and
     * each spinner change sets it back to 1.
     */
    private var mCurrentPageNumber = 1
    /**
     * While false, the first successful response puts a featured-writers header item at the top.
     * Setting it to true, here or from a spinner change, stops any later header.
     */
    var mIsCustomized = false
    private var isAnalyticsTrackedBefore: Boolean = false
    /**
     * Sent as the range argument. It is set from the duration spinner index: 0 gives "1000", 1
     * gives "1", 2 gives "7" and 3 gives "30".
     */
    var mDuration = "1000"
    var mFilterBy = "new"
    /**
     * Rows the adapter renders: real items, ad placeholders and, while a page loads, a trailing
     * null.
     */
    private val mItems = ArrayList<NewsItem?>()
    /**
     * Only real items. The empty-state check uses this list, so ad placeholders alone never count
     * as content.
     */
    private val mItemsWithoutAds = ArrayList<NewsItem>()


    /**
     * Returns a copy of newsList with a placeholder inserted wherever the running position (i + 1
     * + mItems.size) is a multiple of repeatCount + 1. Counting from mItems.size keeps the spacing
     * steady across pages. For example, with a repeat count of 4, mItems empty and 15 items,
     * placeholders go in at indices 4, 9 and 14. The range bound is read once, before any
     * insertion.
     */
    private fun addAdViews(newsList: List<NewsItem>): ArrayList<NewsItem?> {
        val newNews = ArrayList(newsList)
        val info = GApplication.getAppInfo()
        if (info?.isNewsListingAdsEnabled == true && !GApplication.isPremiumUser()) {
            for (i in 0..newNews.size) {
                if ((i + 1 + mItems.size) % (info.newsListingAdsRepeatCount + 1) == 0) {
                    // an item with news_id -2 is shown as an ad slot
                    val item = NewsItem()
                    item.news_id = -2
                    newNews.add(i, item)
                }
            }
        }
        return newNews
    }

    @SuppressLint("NotifyDataSetChanged")
    fun getOpinions() {
        // Page 1 is a fresh load, so old rows are cleared and the list is hidden until the
        // response arrives.
        if (mCurrentPageNumber == 1) {

            binding.pgProgress.visibility = View.VISIBLE
            mItemsWithoutAds.clear()
            mItems.clear()
            mAdapter.notifyDataSetChanged()
            binding.rvOpinions.visibility = View.GONE
        }

        // Returns nothing. The result comes later through resultFreeOpinions.
        viewModel.fetchFreeOpinions(
            filterBy = mFilterBy,
            range = mDuration,
            page = mCurrentPageNumber.toString(),
            perPage = "15"
        )
    }

    private fun handleProgress(isLoading: Boolean) {
        if (isLoading) {
            binding.pgProgress.visibility = View.VISIBLE
        } else {
            binding.pgProgress.visibility = View.GONE
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun initRecycler() {
        val layoutManager = LinearLayoutManager(this)
        binding.rvOpinions.layoutManager = layoutManager
        // The adapter gets the live lists, not copies, so mutations made in this activity are what
        // it draws.
        mAdapter = FreeOpinionsRecyclerAdapter(
            this,
            binding.rvOpinions,
            mItems,
            mItemsWithoutAds
        )
        binding.rvOpinions.adapter = mAdapter
        mAdapter.notifyDataSetChanged()
        mAdapter.setOnLoadMoreListener(this)

    }

    private fun initSpinners() {
        val filterList = resources.getStringArray(R.array.opinions_filter).toList()

        binding.spFilter.attachDataSource(filterList)
        binding.spFilter.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View,
                position: Int,
                id: Long
            ) {
                // Finds the index whose label equals the selected one. With duplicate labels, the
                // last match wins. Indices other than 0 and 1 leave mFilterBy unchanged.
                for (i in filterList.indices) {
                    if (filterList[i] == filterList[binding.spFilter.selectedIndex]) {
                        when (i) {
                            0 -> {
                                mFilterBy = "new"
                            }

                            1 -> {
                                mFilterBy = "read"
                            }
                        }
                    }
                }
                // A filter change restarts from page 1. Setting the flag also stops the featured
                // header from being added to the new results.
                mIsCustomized = true
                mCurrentPageNumber = 1
                getOpinions()
            }
        })

        val durationList = resources.getStringArray(R.array.opinions_duration).toList()
        binding.spDuration.attachDataSource(durationList)
        binding.spDuration.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View,
                position: Int,
                id: Long
            ) {
                // Matches the selected label to its index in the same way as the filter spinner.
                // An index above 3 keeps the previous range.
                for (i in durationList.indices) {
                    if (durationList[i] == durationList[binding.spDuration.selectedIndex]) {
                        when (i) {
                            0 -> {
                                mDuration = "1000"
                            }

                            1 -> {
                                mDuration = "1"
                            }

                            2 -> {
                                mDuration = "7"
                            }

                            3 -> {
                                mDuration = "30"
                            }
                        }
                    }
                }
                mIsCustomized = true
                mCurrentPageNumber = 1
                getOpinions()
            }
        })

    }

    private fun initView() {
        binding.inToolbar.backButton.setOnClickListener {
            onBackPressed()
        }
        binding.inToolbar.ivBackArrow.setOnClickListener {
            onBackPressed()
        }
        binding.inToolbar.ivBackLogo.setOnClickListener {
            onBackPressed()
        }
        binding.inToolbar.tvHeaderTitle.setText(R.string.free_opinions_tab)
        binding.tvFreeOpinions.setText(R.string.no_free_opinions)
        initSpinners()
        initRecycler()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun newsDataRetrieved(
        items: List<NewsItem>?,
    ) {
        // A first-page response replaces everything shown before it.
        if (mCurrentPageNumber == 1) {
            mItemsWithoutAds.clear()
            mItems.clear()
            mAdapter.notifyDataSetChanged()
        }
        findViewById<View>(R.id.v_reload).visibility = View.GONE
        // Removes the null loading row that onLoadMore appended. This runs before the new items
        // are added, so the null never ends up in the middle of the list.
        if (mCurrentPageNumber != 1 && mAdapter.isLoading && mItems.size - 1 >= 0) {
            mItems.removeAt(mItems.size - 1)
            mAdapter.notifyItemRemoved(mItems.size)
        }
        if (items != null && items.isNotEmpty()) {
            val newNewsItems: MutableList<NewsItem> = ArrayList()
            for (newsItem in items) {
                // Drops items with no news_id before they reach either list.
                if (newsItem?.news_id != null) newNewsItems.add(newsItem)
            }
            mItemsWithoutAds.addAll(newNewsItems)
            mItems.addAll(addAdViews(newNewsItems))
            mAdapter.notifyDataSetChanged()
            // The page number and setLoaded change only when items arrived. After an empty page,
            // the same page number is requested next time.
            mCurrentPageNumber += 1
            mAdapter.setLoaded()
        }

        binding.pgProgress.visibility = View.GONE
        // Whether the list or the no-opinions text is shown depends only on real items.
        if (mItemsWithoutAds.size == 0) {
            binding.tvFreeOpinions.visibility = View.VISIBLE
            binding.rvOpinions.visibility = View.GONE

        } else {
            binding.rvOpinions.visibility = View.VISIBLE
            binding.tvFreeOpinions.visibility = View.GONE
        }
    }

    /**
     * Clears the progress bar and any loading row. If rows are already shown, a toast is shown and
     * the list is kept. Otherwise the reload view appears, and tapping it requests the same page
     * again.
     */
    private fun onFail(statusCode: Int) {
        binding.pgProgress.visibility = View.GONE
        if (mAdapter.isLoading && mItems.size - 1 >= 0) {
            mItems.removeAt(mItems.size - 1)
            mAdapter.notifyItemRemoved(mItems.size)
            mAdapter.setLoaded()
        }
        if (mItems.size > 0) {
            Toast.makeText(
                this@FreeOpinionsActivity,
                R.string.reload_error,
                Toast.LENGTH_LONG
            ).show()
            return
        }
        binding.vReload.rlReload.setOnClickListener {
            binding.vReload.root.visibility =
                View.GONE
            binding.pgProgress.visibility = View.VISIBLE
            getOpinions()
        }

        binding.vReload.root.visibility =
            View.VISIBLE
    }

    private fun setupNavigation() {
        binding.navigationLayout.bubbleTabBar.setSelected(
            GApplication.currentSelectedMainActivityTabPosition(GApplication.getMainActivityCurrentSelectedTab())
        )
        // A tab tap scans the running tasks for one whose base activity is MainActivity. If one is
        // found, that MainActivity is brought to the front with the tapped tab id in the
        // "selectedTab" extra. If none is found, UIManager opens MainActivity for that tab.
        binding.navigationLayout.bubbleTabBar.addBubbleListener { id ->
            var isRun = false
            val activityManager: ActivityManager =
                getSystemService(ACTIVITY_SERVICE) as ActivityManager
            val runningTaskInfo = activityManager.getRunningTasks(Int.MAX_VALUE)
            for (it in runningTaskInfo) {
                if (it.baseActivity?.className.equals(MainActivity::class.java.name)) {
                    val intent = Intent(
                        this@FreeOpinionsActivity,
                        MainActivity::class.java
                    )
                    intent.putExtra("selectedTab", id)
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    startActivity(intent)
                    isRun = true
                    break
                }
            }
            if (!isRun) {
                UIManager.startGoingToMainActivityByTab(this, id)
            }
        }
    }

    override fun getViewBinding(): ActivityFreeOpinionsBinding =
        ActivityFreeOpinionsBinding.inflate(layoutInflater)

    override fun setupAnalytics() {}

    override fun setupSponsorShip() {
        val sponsorshipManager = NewSponsorshipManager()

        // The expanded ad container in this layout is handed to the sponsorship manager to fill.
        val layout =
            findViewById<LinearLayout>(R.id.ad_view_expanded_dfp)

        sponsorshipManager.mangeAppInnersSponsor(this@FreeOpinionsActivity, layout)
    }

    override fun setupView() {
        Log.e(TAG, "setupView: FreeOpinionsActivity", )
        // initView must run before getOpinions, because getOpinions uses mAdapter, which
        // initRecycler sets up.
        setupNavigation()
        initView()
        binding.pgProgress.visibility = View.VISIBLE
        getOpinions()
    }

    override fun onBackPressed() {
        // When the launching intent asks for it, MainActivity is started before this screen
        // finishes.
        if (UIManager.isReturnMainActivity(intent)) {
            UIManager.startGoingToMainActivity(this@FreeOpinionsActivity)
        }
        finish()
        super.onBackPressed()
    }

    override fun onClick(view: View) {
        if (view.id == R.id.back_button) {
            onBackPressed()
        }
    }

    override fun setupViewModelObservers() {
        // Each emission is handled in a coroutine on the lifecycle scope. Loading emissions are
        // ignored.
        viewModel.resultFreeOpinions.observe(this) { data ->
            lifecycleScope.launch {
                when (data) {
                    is ResultModel.Loading -> {
                    }

                    is ResultModel.Success -> {

                        if (data.data.filteredOpinions != null) {
                            binding.rvOpinions.visibility = View.VISIBLE
                            // The header is a NewsItem that holds only featuredOpinionWritersList.
                            // It is placed ahead of the first page's items and added once per
                            // screen, unless a spinner change happens first.
                            if (!mIsCustomized && data.data.featuredOpinions != null && data.data.featuredOpinions.isNotEmpty()) {
                                mIsCustomized = true
                                val item = NewsItem()
                                item.featuredOpinionWritersList = data.data.featuredOpinions
                                val newItems = ArrayList<NewsItem>()
                                newItems.add(item)
                                newItems.addAll(data.data.filteredOpinions)
                                newsDataRetrieved(newItems)
                            } else {
                                newsDataRetrieved(data.data.filteredOpinions)
                            }
                        } else {
                            // A success without filteredOpinions is treated as an empty page,
                            // which shows the empty text when nothing is listed.
                            newsDataRetrieved(null)
                        }
                    }

                    is ResultModel.Failure -> {
                        onFail(data.code!!)
                    }

                }
            }
        }
    }

    /**
     * Adds the null row the adapter shows as a loading indicator, then fetches the current page.
     * newsDataRetrieved or onFail removes that row.
     */
    override fun onLoadMore() {
        // a null item is shown as the loading row
        mItems.add(null)
        mAdapter.notifyItemInserted(mItems.size - 1)
        getOpinions()
    }


    override fun onResume() {
        super.onResume()
        // The flag is kept per activity instance, so the screen is tracked on the first resume
        // only.
        if (!isAnalyticsTrackedBefore) {
            isAnalyticsTrackedBefore = true
            GoogleAnalyticsUtilities.setTracker(
                this@FreeOpinionsActivity,
                "Android-Free Opinions Screen",
                -1,
                false,
                null
            )
            EffectiveMeasureUtils.setEffectiveMeasure(this, "Android-Free Opinions Screen")
        }
    }

}
