/*
 * Shows a swipeable pager of video details, with ad pages mixed in for some users, and loads more
 * videos as the user reaches the end. Callers use one of the companion start functions. These
 * store the video list, selected position, list type, next page number and a filter id in
 * companion fields, then start the activity with a bare intent, and the activity reads those
 * fields instead of intent extras. setupViewModelObservers picks a view model by list type and
 * observes it. PagerListener calls onLoadMoreFromPager near the end of the pager, and the
 * observers pass each new page to setData. Back presses first close fullscreen web or YouTube
 * playback before finishing with a result.
 */
package com.renvodex.newfilgoal.ui.video.details

import android.content.Context
import android.content.Intent
import android.view.MenuItem
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.youtube.player.YouTubePlayer
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.ActivityVideoDetailsBinding
import com.renvodex.filgoal.engine.entities.VideoItem
import com.renvodex.filgoal.engine.manager.sharedpreference.DataStorageManager
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.data.model.VideosResponse
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.ui.album.details.BaseBindingActivity
import com.renvodex.newfilgoal.ui.championships_sections.fragments.overview.ChampionshipOverviewViewModel
import com.renvodex.newfilgoal.ui.video.championship.ChampionshipVideoFragment
import com.renvodex.newfilgoal.ui.video.main.MainVideoFragment
import com.renvodex.newfilgoal.ui.video.main.MainVideoViewModel
import com.renvodex.newfilgoal.ui.video.player.PlayerVideoFragment
import com.renvodex.newfilgoal.ui.video.player.PlayerVideoViewModel
import com.renvodex.newfilgoal.ui.video.sections.SectionVideoFragment
import com.renvodex.newfilgoal.ui.video.sections.SectionVideoViewModel
import com.renvodex.newfilgoal.ui.video.team.TeamVideoFragment
import com.renvodex.newfilgoal.ui.team.overview.TeamOverviewViewModel
import com.renvodex.newfilgoal.ui.videos.PagerListener
import com.renvodex.newfilgoal.ui.videos.VideoDetailsType
import com.renvodex.newfilgoal.ui.videos.videos_search.VideoSearchResultActivity
import com.renvodex.newfilgoal.ui.videos.videos_search.VideoSearchResultViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Implements LoadMoreListener so the PagerListener built in initViewPager can ask this activity
 * for the next page.
 */
@AndroidEntryPoint
class VideoDetailsActivity : BaseBindingActivity<ActivityVideoDetailsBinding>(),
    PagerListener.LoadMoreListener {


    /**
     * When true and youTubePlayer is set, a back press leaves YouTube fullscreen instead of
     * closing the screen.
     */
    private var isFullScreen = false
    private var youTubePlayer: YouTubePlayer? = null
    private lateinit var pagerAdapter: VideoDetailsPagerAdapter
    private lateinit var pagerListener: PagerListener
    /**
     * Starts from the companion selectedPosition when the instance is created; setAdsForVideos
     * replaces it with the shifted index once ad pages are inserted before the selected video.
     */
    private var pagerPosition = selectedPosition

    /**
     * Public so outside code can register the WebView that is playing; onBackPressed pauses and
     * clears it.
     */
    var currentPlayingWebView: WebView? = null
    /**
     * When this and currentPlayingWebView are both set, a back press only hides the custom
     * fullscreen view.
     */
    var webChromeClient: WebChromeClient? = null

    /**
     * Its concrete class is fixed by intentType in setupViewModelObservers, for example TEAM gives
     * TeamOverviewViewModel, and the casts in onLoadMoreFromPager rely on the same mapping.
     */
    private lateinit var viewModel: Any

    companion object {

        /**
         * Companion fields outlive any single activity instance, so every start function
         * overwrites the ones its type needs before launching.
         */
        private lateinit var videoListWithoutAds: ArrayList<VideoItem>
        private var selectedPosition = 0
        /**
         * Defaults to INDIVIDUAL and keeps the last launch's type until another start function
         * sets it.
         */
        private var intentType: VideoDetailsType? = VideoDetailsType.INDIVIDUAL
        /**
         * Copied from the page counter of the list screen that opened this one, so fetching
         * continues from where that list stopped; setData advances it.
         */
        private var pageNumber = 0

        /**
         * Filter ids are kept for all types, but onLoadMoreFromPager reads only the one for the
         * current intentType; the others may hold values from earlier launches.
         */
        private var championshipId = 0
        private var sectionId = 0
        private var videoId = 0
        private var teamId = 0
        private var  playerId = 0
        private var searchKeyword = ""


        /**
         * Shared by the list-based start functions: it stores the list and position, then starts
         * the activity with no extras.
         */
        private fun startActivity(
            context: Context,
            videoList: ArrayList<VideoItem>,
            position: Int
        ) {
            videoListWithoutAds = videoList
            selectedPosition = position

            val intent = Intent(context, VideoDetailsActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * Opens a single video by id; the two boolean extras travel in the intent, unlike the list
         * data.
         */
        fun startActivityForIndividualVideo(
            context: Context,
            videoId: Int,
            isNewTaskFlag: Boolean,
            isAllowReturnHomeScreen: Boolean
        ) {
            intentType = VideoDetailsType.INDIVIDUAL

            val intent = Intent(context, VideoDetailsActivity::class.java)
            this.videoId = videoId
            intent.putExtra("push_notification_key", true)
            intent.putExtra("isAllowReturnHomeScreen", isAllowReturnHomeScreen)

            // NEW_TASK lets a non-Activity context start this screen, and CLEAR_TOP removes
            // activities above an existing instance in the task.
            if (isNewTaskFlag)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)

            context.startActivity(intent)
        }

        fun startChampionshipDetails(
            context: Context,
            videoListWithoutAds: ArrayList<VideoItem>,
            selectedPosition: Int,
            championshipId: Int
        ) {
            intentType = VideoDetailsType.CHAMPIONSHIP
            // Each list-based starter copies the source screen's static page counter, so the first
            // load-more requests that same page number.
            pageNumber = ChampionshipVideoFragment.currentPageNumber

            this.championshipId = championshipId

            startActivity(context, videoListWithoutAds, selectedPosition)
        }

        fun startMainDetails(
            context: Context,
            videoListWithoutAds: ArrayList<VideoItem>,
            selectedPosition: Int
        ) {
            intentType = VideoDetailsType.MAIN
            pageNumber = MainVideoFragment.currentPageNumber

            startActivity(context, videoListWithoutAds, selectedPosition)
        }

        fun startPlayerDetails(
            context: Context,
            videoListWithoutAds: ArrayList<VideoItem>,
            selectedPosition: Int,
            playerId: Int
        ) {
            intentType = VideoDetailsType.PLAYER
            pageNumber = PlayerVideoFragment.currentPageNumber
            this.playerId = playerId

            startActivity(context, videoListWithoutAds, selectedPosition)
        }

        fun startSearchDetails(
            context: Context,
            videoListWithoutAds: ArrayList<VideoItem>,
            selectedPosition: Int,
            sectionId: Int,
            searchKeyword: String
        ) {
            intentType = VideoDetailsType.SEARCH
            pageNumber = VideoSearchResultActivity.currentPageNumber
            this.sectionId = sectionId
            this.searchKeyword = searchKeyword

            startActivity(context, videoListWithoutAds, selectedPosition)
        }

        fun startSectionDetails(
            context: Context,
            videoListWithoutAds: ArrayList<VideoItem>,
            selectedPosition: Int,
            sectionId: Int

        ) {
            intentType = VideoDetailsType.SECTION
            pageNumber = SectionVideoFragment.currentPageNumber
            this.sectionId = sectionId

            startActivity(context, videoListWithoutAds, selectedPosition)
        }

        fun startTeamDetails(
            context: Context,
            videoListWithoutAds: ArrayList<VideoItem>,
            selectedPosition: Int,
            teamId: Int
        ) {
            intentType = VideoDetailsType.TEAM
            pageNumber = TeamVideoFragment.currentPageNumber
            this.teamId = teamId

            startActivity(context, videoListWithoutAds, selectedPosition)
        }
    }

    override fun setupAnalytics() {

    }

    override fun setupSponsorShip() {

    }

    /**
     * initView sets up the toolbar before initViewPager builds the pager.
     */
    override fun setupView() {
        Logger.Log_D("setupView")
        initView()
        initViewPager()
    }

    /**
     * MAIN, SECTION and SEARCH deliver a VideosResponse, so they use resultObserver; TEAM, PLAYER
     * and CHAMPIONSHIP deliver a plain list, so they use videoListObserver. INDIVIDUAL or null
     * fall to the else branch with MainVideoViewModel.
     */
    override fun setupViewModelObservers() {
        when (intentType) {
            VideoDetailsType.MAIN -> {
                viewModel = ViewModelProvider(this)[MainVideoViewModel::class.java]
                (viewModel as MainVideoViewModel).result.observe(
                    this,
                    resultObserver
                )
            }

            VideoDetailsType.SECTION -> {
                viewModel = ViewModelProvider(this)[SectionVideoViewModel::class.java]
                (viewModel as SectionVideoViewModel).result.observe(
                    this,
                    resultObserver
                )
            }

            VideoDetailsType.TEAM -> {
                viewModel = ViewModelProvider(this)[TeamOverviewViewModel::class.java]
                (viewModel as TeamOverviewViewModel).teamVideos.observe(
                    this,
                    videoListObserver
                )
            }

            VideoDetailsType.PLAYER -> {
                viewModel = ViewModelProvider(this)[PlayerVideoViewModel::class.java]
                (viewModel as PlayerVideoViewModel).result.observe(
                    this,
                    videoListObserver
                )
            }

            VideoDetailsType.CHAMPIONSHIP -> {
                viewModel = ViewModelProvider(this)[ChampionshipOverviewViewModel::class.java]
                (viewModel as ChampionshipOverviewViewModel).resultVideos.observe(
                    this,
                    videoListObserver
                )
            }

            VideoDetailsType.SEARCH -> {
                viewModel = ViewModelProvider(this)[VideoSearchResultViewModel::class.java]
                (viewModel as VideoSearchResultViewModel).result.observe(
                    this,
                    resultObserver
                )
            }

            else -> {
                viewModel = ViewModelProvider(this)[MainVideoViewModel::class.java]
                (viewModel as MainVideoViewModel).result.observe(
                    this,
                    resultObserver
                )
            }
        }
    }

    override fun getViewBinding(): ActivityVideoDetailsBinding {
        return ActivityVideoDetailsBinding.inflate(layoutInflater)
    }

    /**
     * Only Success is acted on; a null videos list becomes an empty list, so setData still runs
     * and still advances pageNumber.
     */
    private val resultObserver = Observer<ResultModel<VideosResponse>> {
        lifecycleScope.launch {
            when (it) {
                is ResultModel.Loading -> {
                }

                is ResultModel.Success -> {
                    setData(it.data.videos ?: arrayListOf())
                }

                is ResultModel.Failure -> {
                }
            }
        }
    }

    /**
     * Same handling as resultObserver for view models that deliver a bare list of videos.
     */
    private val videoListObserver = Observer<ResultModel<List<VideoItem>>> {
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

    /**
     * Forces the English locale through UIUtilities, and routes the toolbar back button through
     * onBackPressed. Any IllegalStateException it throws is caught and ignored.
     */
    private fun initView() {
        setSupportActionBar(binding.inToolbar.toolbar)
        UIUtilities.updateLanguage(this, "en")

        binding.inToolbar.backButton.setOnClickListener {
            try {
                onBackPressed()
            } catch (e: IllegalStateException) {
            }
        }

        binding.inToolbar.backButton.setOnClickListener {
            try {
                onBackPressed()
            } catch (e: IllegalStateException) {
            }
        }

        binding.inToolbar.backButton.setOnClickListener {
            try {
                onBackPressed()
            } catch (e: IllegalStateException) {
            }
        }
    }

    /**
     * For INDIVIDUAL the pager shows one item by videoId and gets no PagerListener, so it never
     * loads more. Otherwise setAdsForVideos runs as the submitList argument before currentItem is
     * set, so pagerPosition already includes any inserted ads.
     */
    private fun initViewPager() {
        pagerAdapter = VideoDetailsPagerAdapter(supportFragmentManager)
        binding.pager.adapter = pagerAdapter

        if (intentType == VideoDetailsType.INDIVIDUAL) {
            pagerAdapter.submitItem(videoId)
        } else {
            pagerAdapter.submitList(setAdsForVideos())
            binding.pager.currentItem = pagerPosition

            pagerListener = PagerListener(
                isViewPagerEnabled = true,
                loadMoreListener = this,
                adapter = pagerAdapter
            )
            binding.pager.addOnPageChangeListener(pagerListener)
        }
    }

    /**
     * The result intent comes from VideoDetailsFragment.putIntentResults and is returned to the
     * caller as RESULT_OK.
     */
    private fun putIntentResults() {
        setResult(RESULT_OK, VideoDetailsFragment.putIntentResults())
    }

    /**
     * Ads are inserted only when ad pages are enabled for this version and the user is not
     * premium. appendVideosAds returns the new list and the selected video's shifted index, which
     * is kept in pagerPosition and saved through DataStorageManager. Otherwise the list is
     * returned unchanged and pagerPosition keeps its value.
     */
    private fun setAdsForVideos(): ArrayList<VideoItem> {
        val isAdsEnabled = GApplication.isAdsPagerEnabledPerVersion()
        if (isAdsEnabled && !GApplication.isPremiumUser()) {
            val appendResult =
                UIUtilities.AdsHelper.appendVideosAds(videoListWithoutAds, selectedPosition)
            pagerPosition = appendResult.newPos
            DataStorageManager.getInstance().saveVideoPosition(pagerPosition)

            return appendResult.videosList
        } else {
            return videoListWithoutAds
        }
    }

    /**
     * Advances pageNumber before handing the page over, then resets the listener so it can trigger
     * again. Example: if the list screen stopped at page 3, the first load-more requests 3,
     * success makes it 4, and the next request asks for 4.
     */
    internal fun setData(videoList: List<VideoItem>) {
        Logger.Log_D("setData")
        pageNumber++
        pagerAdapter.setVideos(videoList)
        pagerListener.reset()
    }

    /**
     * Checks run in order: web fullscreen view, then a playing WebView, then YouTube fullscreen,
     * and only then the normal exit.
     */
    override fun onBackPressed() {
        // Only the custom view is hidden and the client cleared; the WebView stays set, so the
        // next back press takes the second branch.
        if (currentPlayingWebView != null && webChromeClient != null) {
            webChromeClient?.onHideCustomView()
            webChromeClient = null
            return
        } else if (currentPlayingWebView != null) {
            currentPlayingWebView?.onPause()
            currentPlayingWebView = null
            putIntentResults()
            // When UIManager.isReturnMainActivity(intent) holds, the main screen is started
            // instead of simply finishing.
            if (UIManager.isReturnMainActivity(intent)) {
                UIManager.startGoingToMainActivity(this)
            } else finish()
            super@VideoDetailsActivity.onBackPressed()
            return
        } else if (youTubePlayer != null && isFullScreen) {
            youTubePlayer?.setFullscreen(false)
            isFullScreen = false
            return
        }
        // Normal exit: set the result, then go to the main screen or finish.
        putIntentResults()
        if (UIManager.isReturnMainActivity(intent)) {
            UIManager.startGoingToMainActivity(this)
        } else {
            finish()
        }
        super@VideoDetailsActivity.onBackPressed()
    }

    /**
     * Called by PagerListener near the end of the pager. Each branch casts viewModel to the class
     * setupViewModelObservers chose for the same type and passes the current pageNumber with that
     * type's filter id.
     */
    override fun onLoadMoreFromPager() {
        when(intentType){
            VideoDetailsType.MAIN -> {
                (viewModel as MainVideoViewModel).fetchMainVideos(pageNumber)
            }
            VideoDetailsType.SECTION -> {
                (viewModel as SectionVideoViewModel).apply {
                    fetchSectionVideos(pageNumber,sectionId)
                }
            }

            VideoDetailsType.TEAM -> {
                (viewModel as TeamOverviewViewModel).apply {
                    fetchTeamVideos(pageNumber,teamId)
                }
            }

            VideoDetailsType.PLAYER -> {
                (viewModel as PlayerVideoViewModel).apply {
                    fetchPlayerVideos(pageNumber,playerId)
                }
            }
            VideoDetailsType.CHAMPIONSHIP -> {
                (viewModel as ChampionshipOverviewViewModel).apply {
                    fetchChampionshipVideos(pageNumber,championshipId)
                }
            }
            VideoDetailsType.SEARCH -> {
                (viewModel as VideoSearchResultViewModel).apply {
                    fetchSearchResultVideos(pageNumber,searchKeyword)
                }
            }

            else -> {
                (viewModel as MainVideoViewModel).fetchMainVideos(pageNumber)
            }
        }
    }

    /**
     * The toolbar item with id R.id.home goes through onBackPressed, so it sets the same result
     * and navigation as the back key, and returning true consumes the event.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super@VideoDetailsActivity.onOptionsItemSelected(item)
    }
}
