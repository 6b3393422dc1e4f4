/*
 * Shows a swipeable pager of news articles opened from several list screens, and loads further
 * pages as the user swipes toward the end. The companion start functions store the list, start
 * position, page number, category type and category id in static fields, then launch the activity,
 * which reads those fields in setupView, setupViewModelObservers and onLoadMoreFromPager.
 * setupViewModelObservers picks a view model by intentType and attaches one of two observers.
 * Their success branches call setData, which advances pageNumber, passes the items to the adapter
 * and resets the pager listener. A single-article launch (INDIVIDUAL) shows one item and attaches
 * no paging listener.
 */
package com.renvodex.newfilgoal.ui.news.details

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.billing.SingleLiveEvent
import com.renvodex.filgoal.billing.requestNativeStickerPurchaseAd
import com.renvodex.filgoal.databinding.ActivityNewsDetailsMainBinding
import com.renvodex.filgoal.engine.entities.NewsItem
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.data.model.NewsResponse
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.ui.championships_sections.fragments.overview.ChampionshipOverviewViewModel
import com.renvodex.newfilgoal.ui.news.championship.ChampionshipNewsFragment
import com.renvodex.newfilgoal.ui.news.main.MainNewsViewModel
import com.renvodex.newfilgoal.ui.news.player.PlayerNewsFragment
import com.renvodex.newfilgoal.ui.news.player.PlayerNewsViewModel
import com.renvodex.newfilgoal.ui.news.search.NewsSearchResultActivity
import com.renvodex.newfilgoal.ui.news.search.NewsSearchResultViewModel
import com.renvodex.newfilgoal.ui.news.sections.SectionNewsFragment
import com.renvodex.newfilgoal.ui.news.sections.SectionNewsViewModel
import com.renvodex.newfilgoal.ui.news.team.TeamNewsFragment
import com.renvodex.newfilgoal.ui.team.overview.TeamOverviewViewModel
import com.renvodex.newfilgoal.ui.videos.PagerListener
import com.renvodex.newfilgoal.ui.videos.VideoDetailsType
import com.renvodex.newfilgoal.ui.videos.videos_list.VideosListFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlinx.coroutines.launch

/**
 * Implements LoadMoreListener so PagerListener can call onLoadMoreFromPager; most launch settings
 * come from companion fields, and only the push flag and isAllowReturnHomeScreen travel as intent
 * extras.
 */
@AndroidEntryPoint
class NewsDetailsActivity : Hilt_NewsDetailsActivity<ActivityNewsDetailsMainBinding>() ,  PagerListener.LoadMoreListener {
    /**
     * Typed as Any because its concrete class depends on intentType; every use casts it back with
     * the same type-to-class mapping, so the branches in setupViewModelObservers and
     * onLoadMoreFromPager must stay in step or a ClassCastException follows.
     */
    private lateinit var viewModel: Any

    /**
     * Only set from the push_notification_key extra, and only used for a single-article launch,
     * where it is passed to submitItem.
     */
    private var isFromPushNotification: Boolean = false

    private lateinit var pagerAdapter: NewsDetailsPagerAdapter

    private lateinit var pagerListener: PagerListener

    /**
     * The push flag is read before initViewPager because initViewPager passes it to submitItem;
     * the purchase-sheet check runs after the pager is built.
     */
    override fun setupView() {
        Logger.Log_D("setupView");
        if (intent != null && intent.extras != null) {
            if (intent.hasExtra("push_notification_key")) {
                isFromPushNotification =
                    intent.getBooleanExtra("push_notification_key", false)
            }
        }
        initView()

        initViewPager()
        handlePurchaseSheetDisplay()


    }

    /**
     * TEAM, PLAYER and CHAMPIONSHIP view models emit a List of NewsItem and use newsListObserver;
     * MAIN, SECTION and SEARCH emit a NewsResponse and use resultObserver; FEATURED, INDIVIDUAL
     * and any other type fall back to MainNewsViewModel.
     */
    override fun setupViewModelObservers() {
        when (intentType) {
            VideoDetailsType.MAIN -> {
                viewModel = ViewModelProvider(this)[MainNewsViewModel::class.java]
                (viewModel as MainNewsViewModel).result.observe(this, resultObserver)
            }

            VideoDetailsType.SECTION -> {
                viewModel = ViewModelProvider(this)[SectionNewsViewModel::class.java]
                (viewModel as SectionNewsViewModel).result.observe(this, resultObserver)
            }

            VideoDetailsType.TEAM -> {
                viewModel = ViewModelProvider(this)[TeamOverviewViewModel::class.java]
                (viewModel as TeamOverviewViewModel).teamNews.observe(this, newsListObserver)
            }

            VideoDetailsType.PLAYER -> {
                viewModel = ViewModelProvider(this)[PlayerNewsViewModel::class.java]
                (viewModel as PlayerNewsViewModel).result.observe(this, newsListObserver)
            }

            VideoDetailsType.CHAMPIONSHIP -> {
                viewModel = ViewModelProvider(this)[ChampionshipOverviewViewModel::class.java]
                (viewModel as ChampionshipOverviewViewModel).resultNewsList.observe(
                    this,
                    newsListObserver
                )
            }

            VideoDetailsType.SEARCH -> {
                viewModel = ViewModelProvider(this)[NewsSearchResultViewModel::class.java]
                (viewModel as NewsSearchResultViewModel).result.observe(this, resultObserver)
            }

            else -> {
                viewModel = ViewModelProvider(this)[MainNewsViewModel::class.java]
                (viewModel as MainNewsViewModel).result.observe(this, resultObserver)

            }
        }
    }

    override fun getViewBinding(): ActivityNewsDetailsMainBinding =
        ActivityNewsDetailsMainBinding.inflate(layoutInflater)

    override fun setupAnalytics() {

    }

    override fun setupSponsorShip() {

    }

    /**
     * Only Success does anything: a null news list becomes an empty list, so setData still runs
     * and pageNumber still advances; Loading and Failure are ignored.
     */
    private val resultObserver = Observer<ResultModel<NewsResponse>> {
        it.let {
            lifecycleScope.launch {

                when (it) {
                    is ResultModel.Loading -> {
                    }

                    is ResultModel.Success -> {
                        setData(it.data.news ?: arrayListOf())
                    }

                    is ResultModel.Failure -> {
                    }
                }
            }
        }

    }
    /**
     * Same handling as resultObserver, except the success payload is already the item list.
     */
    private val newsListObserver = Observer<ResultModel<List<NewsItem>>> {
        it.let {
            lifecycleScope.launch {

                when (it) {
                    is ResultModel.Loading -> {
                    }

                    is ResultModel.Success -> {
                        setData(it.data)
                    }

                    is ResultModel.Failure -> {
                    }
                }
            }
        }

    }


    /**
     * Returns early for pro-slider launches, when Play Services are unavailable, or for premium
     * users; otherwise it needs app info whose inAppPurchase is active, has the sticker flag on
     * and allows more than zero sticker appearances per day on news details.
     */
    private fun handlePurchaseSheetDisplay() {
        if (isFromProSlider) return
        val appInfo = GApplication.getAppInfo()
        if (!GApplication.isGooglePlayServicesAvailable()) {
            return
        }
        if (GApplication.isPremiumUser()) {
            // this is premium user no need for purchase now
            return
        }
        // show ad
        // you can show ad
        if (appInfo != null) {
            if (appInfo.inAppPurchase != null) {
                if (appInfo.inAppPurchase.isActive && appInfo.inAppPurchase.isStickerActive) {

                    // check for number of appearance

                    if (appInfo.inAppPurchase.getStickerAppearanceOnNewsDetailsPerDayActive() > 0) {
                        // When no appearance record is stored, a zero record is saved and read
                        // back, so the following lines always have a record.
                        var stickerNativeAdAppearance1 = GApplication.getStickerNativeAdAppearance()
                        if (stickerNativeAdAppearance1 == null) {
                            GApplication.setStickerNativeAdAppearance(0)
                            stickerNativeAdAppearance1 = GApplication.getStickerNativeAdAppearance()
                        }
                        var isSameDay = false
                        // Same day means both day-of-year and year match between the record's last
                        // update time and now; for example, Dec 31 and Jan 1 differ in both, so
                        // they count as different days.
                        val cal1: Calendar = Calendar.getInstance()
                        val cal2: Calendar = Calendar.getInstance()
                        cal1.setTimeInMillis(stickerNativeAdAppearance1!!.lastUpdateTimeMillSec)
                        cal2.setTime(Calendar.getInstance().getTime())
                        isSameDay = ((cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR))
                                && (cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)))
                        // The ad is requested on a new day whatever the count, or on the same day
                        // while count is at most the daily limit; with a limit of 3, counts 0 to 3
                        // pass and 4 blocks. This function never changes the count; it passes
                        // isSameDay and count on to requestNativeStickerPurchaseAd.
                        if ((!isSameDay  ) || ((isSameDay
                                    && stickerNativeAdAppearance1!!.count
                                    <= appInfo.inAppPurchase.getStickerAppearanceOnNewsDetailsPerDayActive())
                                    )
                        ) {
                            Logger.Log_D("AdID=" + stickerNativeAdAppearance1!!.count)
                            // For launches that return to the main activity, the billing client
                            // gets a fresh SingleLiveEvent and is added as an observer of this
                            // activity's lifecycle before the ad request.
                            if (UIManager.isReturnMainActivity(intent)) {
                                (application as GApplication).getBillingClientLifecycle()
                                    ?.let {

                                        it.purchaseUpdateEventForJava = SingleLiveEvent()

                                        lifecycle.addObserver(it)
                                    }               }
                          requestNativeStickerPurchaseAd(this, supportFragmentManager,
                                isSameDay, stickerNativeAdAppearance1!!.count)


                        }
                    }
                }

            }
        }
    }

    /**
     * The toolbar is set as the action bar so onOptionsItemSelected can receive the home item, and
     * is then hidden; the language is set to "en".
     */
    private fun initView() {
        setSupportActionBar(binding.inToolbar.toolbar)
        binding.inToolbar.toolbar.setVisibility(View.GONE)
        UIUtilities.updateLanguage(this, "en")
    }

    /**
     * For INDIVIDUAL, only videoId is submitted, and the method returns before pagerListener is
     * assigned. Other types submit the list with ads, open at the adjusted position and attach the
     * paging listener.
     */
    private fun initViewPager() {
        pagerAdapter = NewsDetailsPagerAdapter(supportFragmentManager)
        binding.pager.adapter = pagerAdapter
        if (intentType == VideoDetailsType.INDIVIDUAL) {
            pagerAdapter.submitItem(videoId, isFromPushNotification)
            return
        }
        pagerAdapter.submitList(setAdsForNews())
        // selectedPosition is read after setAdsForNews may have shifted it, so the pager opens on
        // the same article once ads have been inserted before it.
        binding.pager.setCurrentItem(selectedPosition)
        pagerListener = PagerListener(true, this, pagerAdapter)
        binding.pager.addOnPageChangeListener(pagerListener)
    }

    /**
     * When pager ads are enabled for this version and the user is not premium, appendNewsAds takes
     * the ad-free list and position and returns a list with ads plus a shifted position, which is
     * written back to the companion field; otherwise the list is returned unchanged.
     */
    private fun setAdsForNews(): ArrayList<NewsItem> {
        if (GApplication.isAdsPagerEnabledPerVersion() && !GApplication.isPremiumUser()) {
            val newsListPair = UIUtilities.AdsHelper.appendNewsAds(newsListWithoutAds, selectedPosition)
            selectedPosition = newsListPair.newPos
            return newsListPair.newsList
        }
        return newsListWithoutAds
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(Bundle())
    }

    private fun putIntentResults() {
        setResult(Activity.RESULT_OK, NewsDetailsFragment.putIntentResults())
    }

    /**
     * Either starts the main activity or finishes, then still calls super; an
     * IllegalStateException from super is swallowed.
     */
    override fun onBackPressed() {
        if (UIManager.isReturnMainActivity(intent)) {
            UIManager.startGoingToMainActivity(this)
        } else {
            finish()
        }
        try {
            super.onBackPressed()
        } catch (ex: IllegalStateException) {
        }
    }

    /**
     * The toolbar home button goes through onBackPressed so that it follows the same
     * return-to-main logic.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The isInitialized check makes this a no-op until setupViewModelObservers has assigned
     * viewModel. Each branch passes pageNumber and the id stored by the matching start function;
     * MAIN and the fallback pass sectionId as last written by a section or search launch, or 0.
     */
    override fun onLoadMoreFromPager() {

        if (::viewModel.isInitialized) {
            when (intentType) {
                VideoDetailsType.MAIN -> (viewModel as MainNewsViewModel).fetchMainNews(pageNumber, sectionId)

                VideoDetailsType.SECTION -> {
                    (viewModel as SectionNewsViewModel).fetchSectionNews(
                        pageNumber, sectionId
                    )
                }

                VideoDetailsType.TEAM -> {
                    (viewModel as TeamOverviewViewModel).fetchTeamNews(pageNumber, teamId)
                }

                VideoDetailsType.PLAYER -> {
                    (viewModel as PlayerNewsViewModel).fetchPlayerNews(
                        pageNumber, playerId
                    )

                }

                VideoDetailsType.CHAMPIONSHIP -> {
                    (viewModel as ChampionshipOverviewViewModel).fetchChampionshipNews(
                        pageNumber, championshipId
                    )
                }

                VideoDetailsType.SEARCH -> {
                    (viewModel as NewsSearchResultViewModel).fetchSearchResultNews(
                        pageNumber, searchKeyword
                    )
                }

                else -> (viewModel as MainNewsViewModel).fetchMainNews(pageNumber, sectionId)
            }
        }
    }

    /**
     * pageNumber rises once for each delivered page: a launch seeded with 2 requests page 2, then
     * 3 after the first delivery. The reset lets the pager listener trigger the next load.
     */
    internal fun setData(newsList: List<NewsItem>) {
        Logger.Log_D("setData")
        pageNumber++
        pagerAdapter.setNews(newsList)
        pagerListener.reset()
    }

    /**
     * Process-wide static state shared by every instance: each start function overwrites these
     * fields before launching, and they are not written to or restored from the saved-state
     * bundle.
     */
    companion object {
        /**
         * Defaults to INDIVIDUAL until a start function sets it.
         */
        private var intentType: VideoDetailsType = VideoDetailsType.INDIVIDUAL

        private var selectedPosition: Int = 0
        private var pageNumber: Int = 0
        private var sectionId: Int = 0
        private var teamId: Int = 0
        private var playerId: Int = 0
        private var championshipId: Int = 0
        private var videoId: Int = 0
        private var isFromProSlider: Boolean = false
        /**
         * Must be set by startActivity before initViewPager runs for any non-INDIVIDUAL type;
         * startActivityForIndividualNew never sets it.
         */
        private lateinit var newsListWithoutAds: ArrayList<NewsItem>
        private var searchKeyword: String = ""

        /**
         * MAIN and FEATURED both seed pageNumber from VideosListFragment's current page.
         */
        fun startMainDetails(context: Context, newListWithoutAds: ArrayList<NewsItem>, selectedPosition: Int) {
            intentType = VideoDetailsType.MAIN
            pageNumber = VideosListFragment.getCurrentPageNumber()
            startActivity(context, newListWithoutAds, selectedPosition)
        }


        /**
         * this.championshipId here refers to the companion field, because these functions are
         * members of the companion object.
         */
        fun startChampionshipDetails(
            context: Context,
            newListWithoutAds: ArrayList<NewsItem>,
            selectedPosition: Int,
            championshipId: Int
        ) {
            intentType = VideoDetailsType.CHAMPIONSHIP
            pageNumber = ChampionshipNewsFragment.getCurrentPageNumber()
            this.championshipId = championshipId

            startActivity(context, newListWithoutAds, selectedPosition)
        }

        fun startPlayerDetails(context: Context, newListWithoutAds: ArrayList<NewsItem>, selectedPosition: Int, playerId: Int) {
            intentType = VideoDetailsType.PLAYER
            Companion.pageNumber = PlayerNewsFragment.getCurrentPageNumber()
            Companion.playerId = playerId
            startActivity(context, newListWithoutAds, selectedPosition)
        }

        fun startSectionDetails(context: Context, newListWithoutAds: ArrayList<NewsItem>, selectedPosition: Int, sectionId: Int) {
            intentType = VideoDetailsType.SECTION
            pageNumber = SectionNewsFragment.getCurrentPageNumber()
            Companion.sectionId = sectionId
            startActivity(context, newListWithoutAds, selectedPosition)
        }

        fun startTeamDetails(context: Context, newListWithoutAds: ArrayList<NewsItem>, selectedPosition: Int, teamId: Int) {
            intentType = VideoDetailsType.TEAM
            pageNumber = TeamNewsFragment.getCurrentPageNumber()
            Companion.teamId = teamId
            startActivity(context, newListWithoutAds, selectedPosition)
        }

        fun startSearchDetails(
            context: Context,
            newListWithoutAds: ArrayList<NewsItem>,
            selectedPosition: Int,
            sectionId: Int,
            searchKeyword: String
        ) {
            intentType = VideoDetailsType.SEARCH
            pageNumber = NewsSearchResultActivity.currentPageNumber
            Companion.sectionId = sectionId
            Companion.searchKeyword = searchKeyword
            startActivity(context, newListWithoutAds, selectedPosition)
        }

        /**
         * Shared final step of the list launchers: the position and list go into companion fields,
         * and the intent carries no extras, so isFromPushNotification stays false.
         */
        fun startActivity(context: Context, newListWithoutAds: ArrayList<NewsItem>, selectedPosition: Int) {
            Companion.selectedPosition = selectedPosition
            Companion.newsListWithoutAds = newListWithoutAds
            context.startActivity(Intent(context, NewsDetailsActivity::class.java))
        }

        /**
         * FEATURED has no branch of its own in setupViewModelObservers or onLoadMoreFromPager, so
         * it uses MainNewsViewModel; a true isProSlider makes handlePurchaseSheetDisplay return at
         * once.
         */
        fun startFeaturedDetails(context: Context, newListWithoutAds: ArrayList<NewsItem>, selectedPosition: Int, isProSlider:Boolean) {
            intentType = VideoDetailsType.FEATURED
            pageNumber = VideosListFragment.getCurrentPageNumber()
            isFromProSlider=isProSlider
            startActivity(context, newListWithoutAds, selectedPosition)
        }

        /**
         * Stores the article id in videoId and sends the push and return-home flags as extras;
         * pageNumber and the list are left untouched. NEW_TASK with CLEAR_TOP is added only when
         * isNewTaskFlag is true, which is needed when the context is not an Activity.
         */
        fun startActivityForIndividualNew(
            context: Context,
            id: Int,
            isNewTaskFlag: Boolean, isAllowReturnHomeScreen: Boolean,
            isFromPush: Boolean
        ) {
            intentType = VideoDetailsType.INDIVIDUAL
            val intent = Intent(context, NewsDetailsActivity::class.java)
            Companion.videoId = id
            intent.putExtra("push_notification_key", isFromPush)
            intent.putExtra("isAllowReturnHomeScreen", isAllowReturnHomeScreen)
            if (isNewTaskFlag) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }




    }
}
