/*
 * Shows a swipeable ViewPager2 of video reels whose first batch comes from a Gson-serialized list
 * in the launching intent, or from one video fetched by id when the intent carries a notification
 * video id. Every batch, whether seeded, fetched page or single detail, goes through reelsWithAds,
 * which interleaves ad placeholder entries before it reaches VideosPagerAdapter. The mutable
 * pageNumber is shared by three paths: setupView seeds it, the page-change callback increments it
 * before asking PagerViewModel for the next page, and reelsWithAds stamps it onto each reel.
 * Because videosPagerAdapter is lateinit, setupPagerAdapter must run before any observer result is
 * delivered.
 */
package com.renvodex.newfilgoal.ui.videos.videos_pager

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.databinding.ActivityPagerReelsBinding
import com.renvodex.filgoal.engine.entities.Reel
import com.renvodex.filgoal.engine.entities.ReelsResponse
import com.renvodex.filgoal.engine.entities.VideoItem
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.newfilgoal.data.model.VideosResponse
import com.renvodex.newfilgoal.data.model.mapper.MapperVideoToReel
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.ui.videos.videos_pager.adapters.VideosPagerAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PagerVideosActivity  : Hilt_PagerVideosActivity<ActivityPagerReelsBinding>()  {
    // Companion Object (Static Function Defined in Kotlin)
    companion object {
        /**
         * Launches the pager for one video: setupView later reads notification_video_id and
         * fetches its details instead of relying on a passed list. Starting an activity from a
         * non-Activity context needs FLAG_ACTIVITY_NEW_TASK, which is why callers can request it.
         */
        fun startReelsPagerForIndividualVideo(
            context: Context, videoId: Int,
            isNewTaskFlag: Boolean, isAllowReturnHomeScreen: Boolean, isFromPush: Boolean
        ) {
            val intent = Intent(context, PagerVideosActivity::class.java)
            intent.putExtra("push_notification_key", isFromPush)

            intent.putExtra("notification_video_id", videoId)
            intent.putExtra("isAllowReturnHomeScreen", isAllowReturnHomeScreen)
            if (isNewTaskFlag) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
        /**
         * Same launch as above, but the push flag is always false, so onBackPressed never
         * redirects to the main screen for search launches.
         */
        fun startReelsPagerForIndividualVideoForSearch(
            context: Context, videoId: Int,
            isNewTaskFlag: Boolean, isAllowReturnHomeScreen: Boolean
        ) {
            val intent = Intent(context, PagerVideosActivity::class.java)
            intent.putExtra("push_notification_key", false)

            intent.putExtra("notification_video_id", videoId)
            intent.putExtra("isAllowReturnHomeScreen", isAllowReturnHomeScreen)
            if (isNewTaskFlag) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

    }

    override fun getViewBinding(): ActivityPagerReelsBinding {

        return ActivityPagerReelsBinding.inflate(layoutInflater)
    }


    /**
     * True only for push launches; it decides the back behavior and is also handed to the adapter.
     */
    private var isFromNotification = false
    lateinit var videosPagerAdapter:VideosPagerAdapter
    private val TAG = "PagerReelsActivity"
    private val viewModel : PagerViewModel by viewModels()
    /**
     * Page most recently requested or seeded; it is stamped onto reels and advanced by the pager
     * callback.
     */
    var pageNumber = 1
    /**
     * Page that was current when the screen opened; only that page gets the alternative ad entry
     * kind.
     */
    private var firstPageOpened = 1

    /**
     * Inserts an ad entry before every reel whose index is a positive multiple of the repeat
     * count, skipping premium users. With a count of 3 and 8 reels, entries go before indexes 3
     * and 6, giving 10 items. On the first opened page those two use Reel(false, true); any
     * others, and all ads on later pages, use Reel(true, false). A count of 0 makes the modulo
     * throw ArithmeticException at index 1.
     */
    fun reelsWithAds(reelsList: List<Reel>): MutableList<Reel> {
        val virtualList = mutableListOf<Reel>()
        for ((position, currentReel) in reelsList.withIndex()) {

            // setupView reads this back from the last passed reel so paging resumes after the
            // seeded page.
            currentReel.reelsPageNumber = pageNumber
            val addAdAfter = GApplication.getAppInfo().videoListingAdsRepeatCount

            Log.e("Pos", ("load: $position"))
            Log.e("addAdAfter", ("addAdAfter: $addAdAfter"))

            if (!GApplication.isPremiumUser() && position > 0 && position % addAdAfter == 0) {
                    if(pageNumber == firstPageOpened && (position == addAdAfter || position == (addAdAfter *2)))
                    {
                        virtualList.add(Reel(false, true))
                        Log.e("Pos", "load: Ad Added Premium $position")
                    } else {
                        virtualList.add(Reel(true, false))
                        Log.e("Pos", "load: Ad Added $position")
                    }
            }
            virtualList.add(currentReel)
        }
        return virtualList
    }

    /**
     * A videoObj extra takes precedence over reels. Each extra is removed after parsing, so a
     * later run of setupView with this intent will not parse that list again.
     */
    override fun setupView() {
        val passedReelsList = mutableListOf<Reel>()
        if(intent.hasExtra("videoObj")){
            val gson = Gson()
            val mobileVideoList = gson.fromJson(intent?.getStringExtra("videoObj"), VideosResponse::class.java)
             for ( item in mobileVideoList.videos as ArrayList<VideoItem>){
                 passedReelsList.add(MapperVideoToReel.mapVideoToReel(item))
             }
            intent.removeExtra("videoObj")
        } else if (intent.hasExtra("reels")) {
            val gson = Gson()
            val reelsResponse = gson.fromJson(intent?.getStringExtra("reels"), ReelsResponse::class.java)
            reelsResponse.videos?.let { passedReelsList.addAll(it) }
            intent.removeExtra("reels")
        }

        if (passedReelsList.isNotEmpty()) {
            // Without passed reels, pageNumber keeps its default of 1.
            pageNumber = passedReelsList.last().reelsPageNumber
        }

        val reelCallId = intent.getIntExtra("reelCallId", 0)
        val reelsCallType = intent.getIntExtra("reelsCallType", 0)
        isFromNotification = intent.getBooleanExtra("push_notification_key", false) && intent.getBooleanExtra("push_notification_key", false)
        firstPageOpened = pageNumber
        // A missing teamName or playerName extra reaches the adapter as the text "null", because
        // toString on a null String? returns it.
        setupPagerAdapter(reelsCallType, reelCallId, (intent.getStringExtra("teamName") as String?).toString(), (intent.getStringExtra("playerName") as String?).toString(), passedReelsList)

        val notificationID = intent.getIntExtra("notification_video_id", -1)

        // -1 marks the absence of a video id; only then is the seeded list kept without a detail
        // fetch.
        if(notificationID != -1){
            viewModel.fetchVideoDetails(notificationID)

        }
    }

    override fun setupViewModelObservers() {
        viewModel.reelsResults.observe(this) { result ->
            lifecycleScope.launch {
                when (result) {
                    is ResultModel.Loading -> {}
                    is ResultModel.Success -> {
                        Log.e("PagingRequest Success", "setupViewModelObservers: SUCCESS PAGER")

                        // Empty pages are dropped, so the adapter is left as it was. Ads are
                        // placed using pageNumber, which the callback has already advanced for
                        // this request.
                        if(result.data.isNotEmpty())
                            videosPagerAdapter.submitList(
                                reelsWithAds(result.data.toMutableList())
                            )

                    }

                    is ResultModel.Failure -> {
                        Log.e("PagingReelsRequest Fail", "fail")

                    }
                }
            }
        }
        viewModel.resultDetails.observe(this) { result ->
            lifecycleScope.launch {
                when (result) {
                    is ResultModel.Loading -> {}
                    is ResultModel.Success -> {
                        Log.e("DetailsRequest Success", "setupViewModelObservers: SUCCESS Details")
                        val passedReelsList = mutableListOf<Reel>()
                        passedReelsList.add(MapperVideoToReel.mapDetailsToReel(result.data))
                        // The detail result replaces whatever was seeded. A single reel sits at
                        // index 0, so reelsWithAds adds no ad to it.
                        videosPagerAdapter.clearList()
                        videosPagerAdapter.submitList(
                            reelsWithAds(passedReelsList)
                        )
                    }

                    is ResultModel.Failure -> {
                        Log.e("DetailsRequest Fail", "fail")
                        // A failed detail load closes the screen and, for push launches, opens the
                        // main screen through onBackPressed.
                        this@PagerVideosActivity.onBackPressed()
                    }
                }
            }
        }
    }

    /**
     * The default handling runs first; push launches then open the main activity so leaving the
     * pager lands inside the app.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (isFromNotification) {
            UIManager.startGoingToMainActivity(this)
            finish()
        }
    }

    private fun setupPagerAdapter(
        reelsCallType: Int,
        reelCallId: Int,
        teamName: String,
        playerName: String,
        reelsPassedList: List<Reel>
    ) {

        videosPagerAdapter = VideosPagerAdapter(
            this,
            mutableListOf(),
            reelsCallType,
            reelCallId,
            teamName,
            playerName,
            isFromNotification
        )

        // The adapter starts empty and is filled only through submitList, so every entry passes
        // through reelsWithAds.
        binding.viewpager.adapter = videosPagerAdapter
        Log.e(TAG,"PagerReelsActivity Page: $pageNumber")
        Log.e(TAG,"PagerReelsActivity Call ID: $reelCallId")
        videosPagerAdapter.submitList(
            reelsWithAds(reelsPassedList)
        )

        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                Log.e("onPageSelected", position.toString())
                // Paging triggers only on exact equality: with 10 items, selecting index 6
                // requests the next page, and jumping past it does not. Ad entries count toward
                // itemCount, and with fewer than 4 items the target is negative and never matches.
                if(position == videosPagerAdapter.itemCount -4){
                    pageNumber++ // fetch the next page
                    viewModel.fetchReels(pageNumber, reelCallId, reelsCallType)
                    Log.e(TAG,"PagerReelsActivity Page Scrolled: $pageNumber")
                    Log.e(TAG,"PagerReelsActivity Call ID: $reelCallId")
                }
            }
        })
    }

    /**
     * This screen has no analytics and no sponsorship, so both inherited hooks stay empty.
     */
    override fun setupAnalytics() {
    }

    override fun setupSponsorShip() {
    }


}
