/*
 * Shows paged news search results for a keyword that comes either from an ACTION_SEARCH intent or
 * from the on-screen SearchView. callApi asks the view model for one page, and resultObserver
 * sends the outcome to onSuccess or onFail. setData appends each page to two parallel lists, a
 * plain one and one with ad entries, then advances the shared currentPageNumber. Scrolling near
 * the end calls loadMore, which appends a placeholder, sets isLoading and fetches the next page;
 * setData or onFail removes that placeholder. setupView must call getIntentData before
 * initRecyclerView, because initRecyclerView reads isFromShortCut to start the first fetch.
 */
package com.renvodex.newfilgoal.ui.news.search

import android.annotation.SuppressLint
import android.app.SearchManager
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.SearchView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.ActivityNewsSearchResultBinding
import com.renvodex.filgoal.engine.entities.NewsItem
import com.renvodex.filgoal.engine.manager.datahelper.SectionsDataHelper
import com.renvodex.filgoal.ui.customviews.WrapContentLinearLayoutManager
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.data.model.NewsResponse
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.sponsorship.NewSponsorshipManager
import com.renvodex.newfilgoal.ui.news.NewsAdapter
import com.renvodex.newfilgoal.ui.news.NewsListener
import com.renvodex.newfilgoal.ui.news.details.NewsDetailsActivity
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NewsSearchResultActivity : Hilt_NewsSearchResultActivity<ActivityNewsSearchResultBinding>(),
    NewsListener {

    /**
     * currentPageNumber lives in the companion, so it is shared across instances and survives this
     * activity. It is reset to 1 on a search from the intent, on a new query submit and on back
     * press.
     */
    companion object {
        var currentPageNumber = 1
    }

    private lateinit var adapter: NewsAdapter
    private val viewModel: NewsSearchResultViewModel by viewModels()
    private var keyword = ""
    private var sectionId: Int = 0
    private var isAnalyticsTrackedBefore = false
    /**
     * True only when the intent carried a query, so initRecyclerView fetches page 1 without
     * waiting for a submit.
     */
    private var isFromShortCut = false
    /**
     * Set by callApi just before each request, so setTimingTrackerInterval measures that request's
     * duration.
     */
    private var mStartTimeInterval: Long = 0
    /**
     * Holds results mixed with ad entries and loading placeholders; the adapter draws its rows
     * from this list.
     */
    private val newsListWithAds = ArrayList<NewsItem>()
    /**
     * Holds only real results; it drives the empty-state label and is the list handed to the
     * details screen.
     */
    private val newsListWithoutAds = ArrayList<NewsItem>()
    private val screenName = "Android-Search Screen"
    /**
     * Read by the 30-second retry in onFail so that a timer firing after onDestroy does not fetch.
     */
    private var mIsDestroyed = false
    lateinit var searchView: SearchView
    /**
     * True from loadMore until setData gets a non-empty page or onFail removes the placeholder;
     * while true, scrolling starts no further loads.
     */
    internal var isLoading = false

    /**
     * Loading is ignored; spinners are shown by the caller before each fetch instead.
     */
    private val resultObserver = Observer<ResultModel<NewsResponse>> { result ->
        Logger.Log_D("Result : $result")
        lifecycleScope.launch {
            when (result) {
                is ResultModel.Loading -> {
                }

                is ResultModel.Success -> {
                    // A null news list becomes empty, so onSuccess still hides the spinner and
                    // shows the empty-search text.
                    onSuccess(result.data.news ?: arrayListOf())
                }

                is ResultModel.Failure -> {
                    onFail(result.code)
                }
            }
        }
    }

    override fun setupView() {
        setupListeners()
        getIntentData()
        initRecyclerView()
        initSearchView()
    }

    override fun setupViewModelObservers() {
        viewModel.result.observe(this, resultObserver)
    }

    override fun setupAnalytics() {}


    override fun setupSponsorShip() {
        val sponsorshipManager = NewSponsorshipManager()
        // The cast throws if the ad container in the layout is not a LinearLayout.
        val adView = findViewById<View>(R.id.ad_view_expanded_dfp) as LinearLayout
        sponsorshipManager.mangeAppInnersSponsor(this, adView)
    }

    override fun getViewBinding(): ActivityNewsSearchResultBinding =
        ActivityNewsSearchResultBinding.inflate(layoutInflater)



    private fun callApi() {
        mStartTimeInterval = UIUtilities.getCurrentSystemMillisecond()
        viewModel.fetchSearchResultNews(
            currentPageNumber,
            keyword
        )
    }

    /**
     * Only ACTION_SEARCH intents are read; secId defaults to 0 when absent.
     */
    private fun getIntentData() {
        if (Intent.ACTION_SEARCH == intent.action) {
            sectionId = intent.getIntExtra("secId", 0)

            // An intent query shows the keyword as a label and hides the SearchView in its place.
            if (intent.hasExtra(SearchManager.QUERY)) {
                keyword = intent.getStringExtra(SearchManager.QUERY).toString()
                binding?.tvSearchKeyword?.text = keyword
                binding?.tvSearchKeyword?.visibility = View.VISIBLE
                binding?.idSV?.visibility = View.GONE
                isFromShortCut = true
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initRecyclerView() {
        // The adapter gets these same list instances, so this activity changes them directly and
        // then calls notify methods to refresh rows.
        adapter = NewsAdapter(
            this,
            newsListWithAds,
            newsListWithoutAds,
            this,
            1
        )
        binding?.rvNews?.layoutManager = WrapContentLinearLayoutManager(this)
        binding?.rvNews?.adapter = adapter
        adapter.notifyDataSetChanged()
        val manager = binding?.rvNews?.layoutManager as WrapContentLinearLayoutManager
        var itemCount = 0
        var lastVisibleItem = 0

        binding?.rvNews?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Example: 10 items with the last visible at position 8 gives 10 <= 10 and 8 > 3,
                // so loadMore runs. The > 3 check stops lists with few rows from loading on their
                // first scroll.
                itemCount = manager.itemCount
                lastVisibleItem = manager.findLastVisibleItemPosition()
                if (!isLoading) {
                    if (itemCount <= lastVisibleItem + 2 && lastVisibleItem > 3) {
                        loadMore()
                        // An empty page from setData removes the placeholder but leaves this true,
                        // so later scrolling requests nothing more.
                        isLoading = true
                    }
                }
            }
        })

        // Any scroll state change drops SearchView focus and hides the keyboard; searchView is
        // assigned later in initSearchView, so the isInitialized check avoids an
        // uninitialized-property exception.
        binding?.rvNews?.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (this@NewsSearchResultActivity::searchView.isInitialized) {
                    searchView.clearFocus()
                }
                UIUtilities.hideKeyboard(this@NewsSearchResultActivity)
            }
        })

        if (isFromShortCut) {
            binding?.empty?.visibility = View.GONE
            binding?.loadingProgress?.visibility = View.VISIBLE
            // Resets the shared counter, which may still hold a value from an earlier instance.
            currentPageNumber = 1
            callApi()
        }
    }

    private fun initSearchView() {
        binding?.loadingProgress?.visibility = View.GONE
        searchView = findViewById<SearchView>(R.id.idSV)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // A submit starts over at page 1 and clears both lists before fetching, so old results
            // vanish at once. Returning false leaves the SearchView's default submit handling in
            // place.
            override fun onQueryTextSubmit(query: String?): Boolean {
                if (query != null) {
                    keyword = query
                    currentPageNumber = 1
                    newsListWithAds.clear()
                    newsListWithoutAds.clear()
                    binding?.empty?.visibility = View.GONE
                    binding?.loadingProgress?.visibility = View.VISIBLE
                    adapter.notifyDataSetChanged()
                    callApi()
                }
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                return false
            }

        })
    }

    /**
     * The appended item with news id -1 is the loading row; it goes only into the with-ads list,
     * so newsListWithoutAds stays free of placeholders.
     */
    internal fun loadMore() {
        val newsItem = NewsItem()
        newsItem.setNews_id(-1)
        newsListWithAds.add(newsItem)
        adapter.notifyItemInserted(newsListWithAds.size - 1)
        callApi()
        // The page label uses currentPageNumber, which already points to the page being fetched:
        // after page 1 succeeds it is 2.
        EffectiveMeasureUtils.setEffectiveMeasure(
            this,
            "$screenName - $sectionId With page number ($currentPageNumber)"
        )
        GoogleAnalyticsUtilities.setTracker(
            this,
            "$screenName - $sectionId With page number ($currentPageNumber)",
            -1,
            false,
            UIUtilities.AdsHelper.getSectionMRKeywords(SectionsDataHelper.getSectionName(sectionId))
        )
    }


    @SuppressLint("CheckResult")
    internal fun onFail(statusCode: Int) {

        // Records the elapsed time as a failure together with the status code.
        setTimingTrackerInterval(false, statusCode)
        binding?.loadingProgress?.visibility = View.GONE

        if (isLoading) {
            // Removes the trailing placeholder added by loadMore; notifying at the new size
            // targets the index the placeholder had.
            if (newsListWithAds.size - 1 >= 0) {
                newsListWithAds.removeAt(newsListWithAds.size - 1)
                adapter.notifyItemRemoved(newsListWithAds.size)
                isLoading = false
            }
        }
        // With results already on screen, a failure only shows a toast; with none, the spinner
        // shows and the fetch retries after 30 seconds. A retry that fails lands here again, so
        // retries repeat until success or destroy.
        if (newsListWithAds.size > 0) {
            Toast.makeText(this, R.string.reload_error, Toast.LENGTH_LONG).show()
        } else {
            if (!mIsDestroyed) {
                binding?.loadingProgress?.visibility = View.VISIBLE
                val observable = Observable.timer(30, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                observable.subscribe { if (!mIsDestroyed) callApi() }
            }
        }
    }

    @SuppressLint("SuspiciousIndentation")
    internal fun onSuccess(items: List<NewsItem>) {

        // Any exception from setData or tracking is logged and swallowed, leaving the list as it
        // stood.
        try {
            if (items.isEmpty()) {
                binding?.empty?.text = getString(R.string.empty_search)
            }

            binding?.loadingProgress?.visibility = View.GONE
            binding?.listLay?.visibility = View.VISIBLE

            setData(items)
            setTimingTrackerInterval(true, 0)

        } catch (e: Exception) {
            Logger.Log_D("exception : $e")
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setData(items: List<NewsItem>?) {
        // Page 1 replaces all contents, which covers new submits, intent searches and retries
        // after failure.
        if (currentPageNumber == 1) {
            newsListWithAds.clear()
            newsListWithoutAds.clear()
            adapter.notifyDataSetChanged()
        }
        binding?.vReload?.root?.visibility = View.GONE
        // Removes the loadMore placeholder before the new page is appended after it.
        if (isLoading)
            if (newsListWithAds.size - 1 >= 0) {
                newsListWithAds.removeAt(newsListWithAds.size - 1)
                adapter.notifyItemRemoved(newsListWithAds.size)
            }
        if (!items.isNullOrEmpty()) {
            newsListWithoutAds.addAll(items)
            // addAdViews builds this page's rows with ad entries, given the rows already shown.
            // Example: oldSize 20 and 12 rows give notifyItemRangeInserted(20, 12), and the page
            // moves from 2 to 3.
            val itemsWithAds = adapter.addAdViews(items, newsListWithAds)
            val oldSize = newsListWithAds.size
            newsListWithAds.addAll(itemsWithAds)
            adapter.notifyItemRangeInserted(oldSize, itemsWithAds.size)
            // Only a non-empty page advances the page counter and clears isLoading.
            currentPageNumber++
            isLoading = false
        }

        binding?.loadingProgress?.visibility = View.GONE
        binding?.rvNews?.visibility = View.VISIBLE
        binding?.empty?.text = getString(R.string.empty_search)


        binding?.empty?.let { UIUtilities.FontHelper.setMediumTextFont(it, this) }
        // Checks the plain list, so ad entries alone never hide the empty-search text.
        if (newsListWithoutAds.size == 0)
            binding?.empty?.visibility = View.VISIBLE
        else
            binding?.empty?.visibility = View.GONE
    }

    /**
     * Elapsed time runs from the mStartTimeInterval set in callApi; success passes status code 0.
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
        binding?.inToolbar?.backButton?.setOnClickListener {
            onBackPressed()
        }
        binding?.inToolbar?.ivBackArrow?.setOnClickListener {
            onBackPressed()
        }
        binding?.inToolbar?.ivBackLogo?.setOnClickListener {
            onBackPressed()
        }
    }


    override fun onBackPressed() {
        super.onBackPressed()
        // Resets the shared counter so the next search screen starts at page 1.
        currentPageNumber = 1
        finish()
    }


    override fun bindAds(adLayout: LinearLayout, positions: ArrayList<String>, position: Int?) {

        // Position 1 uses the keywords for position set 1; null or any other position uses set 2.
        if (null == position || position != 1) {
            UIUtilities.AdsHelper.addMPU(
                adLayout,
                this,
                UIUtilities.AdsHelper.getInnerMRKeywords(),
                UIUtilities.AdsHelper.getPositionsMRKeywords(2),
                "https://www.sportsnews.example/articles"
            )
        } else {
            UIUtilities.AdsHelper.addMPU(
                adLayout,
                this,
                UIUtilities.AdsHelper.getInnerMRKeywords(),
                UIUtilities.AdsHelper.getPositionsMRKeywords(1),
                "https://www.sportsnews.example/articles"
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a pending 30-second retry from calling callApi on this destroyed activity.
        mIsDestroyed = true
        // searchView is lateinit, so reading it before initSearchView runs throws; the catch
        // ignores that case.
        try {
            searchView.setQuery("", false)
            searchView.clearFocus()
        } catch (e: java.lang.Exception) {
        }
    }


    override fun onNewClick(itemsWithoutAds: ArrayList<NewsItem>, actualPosition: Int) {
        // Passes the plain list, so actualPosition must be an index into the results without ads.
        NewsDetailsActivity.startSearchDetails(
            this,
            itemsWithoutAds,
            actualPosition,
            sectionId,
            keyword
        )
    }

    override fun onResume() {
        super.onResume()
        // Tracks the screen view once per activity instance, not on every resume.
        if (!isAnalyticsTrackedBefore) {
            isAnalyticsTrackedBefore = true
            GoogleAnalyticsUtilities.setTracker(
                this,
                screenName,
                -1,
                false,
                UIUtilities.AdsHelper.getInnerMRKeywords()
            )
        }
    }
}
