package com.renvodex.newfilgoal.ui.home

import android.annotation.SuppressLint
import android.app.ActionBar
import android.graphics.Rect
import android.util.Log
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.FragmentHomeBinding
import com.renvodex.filgoal.engine.entities.AlbumItem
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter
import com.renvodex.filgoal.engine.entities.Part
import com.renvodex.filgoal.engine.entities.PollItem
import com.renvodex.filgoal.engine.entities.SectionChamp
import com.renvodex.filgoal.engine.manager.datahelper.HomeDataHelper
import com.renvodex.filgoal.engine.manager.datahelper.SectionsDataHelper
import com.renvodex.filgoal.engine.servicefactory.utils.Utils
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.activities.main.entities.HomeEntity
import com.renvodex.filgoal.ui.activities.matches.adapter.MatchesHomeWidgetAdapter
import com.renvodex.filgoal.ui.activities.matches.models.DayMatchesMapValue
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.HuaweiWatchUtils
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.base.BaseActivity
import com.renvodex.newfilgoal.ui.championships_sections.championships.championships_profile.ChampionShipProfileActivity
import com.renvodex.newfilgoal.ui.championships_sections.sections.section_profile.SectionProfileActivity
import com.renvodex.newfilgoal.ui.fbfeeds.FacebookTutorialListener
import com.renvodex.newfilgoal.ui.home.adapters.ChampionShipsGridAdapter
import com.renvodex.newfilgoal.ui.home.adapters.HomeAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding?>(), HomeListener,
    FacebookTutorialListener,
    ChampionShipsGridAdapter.Callback {
    private lateinit var matchesAdapter: MatchesHomeWidgetAdapter
    private lateinit var mWeekTitles: ArrayList<String?>
    private lateinit var mWeekMatchesMap: MutableMap<Int, DayMatchesMapValue?>
    private lateinit var mHomeItems: ArrayList<HomeEntity?>
    private val mMatchesList = ArrayList<MatchItemOfMatchCenter?>()
    private lateinit var homeParts: ArrayList<Part?>
    private lateinit var homeAdapter: HomeAdapter
    private var mPollsWebView: WebView? = null
    private var isStarted = false
    private var isVisible = false
    private var isSecondAdLoaded = false
    private var mIsDestroyed = false
    var isHideMainSponsor = false
        private set
    var isShowFullSponsorFirstTime = false
        private set
    var isAnalyticsTrackedBefore = false
        private set
    private var TAG = ""
    private var sectionId = 0

    internal fun setupRecyclerView(filteredChamps: ArrayList<SectionChamp?>) {
        // The header and grid are shown only when there are at least two championships. With zero
        // or one, the header is hidden, but the grid's visibility is left as it was.
        if(filteredChamps.size > 1) {
            UIUtilities.FontHelper.setMediumTextFont(
                binding?.headerChamps?.listHeaderText,
                requireContext()
            )
            binding?.headerChamps?.root?.visibility = View.VISIBLE
            binding?.headerChamps?.listHeaderText?.setText(R.string.champs_tab)
            binding?.headerChamps?.vBottomMargin?.visibility = View.VISIBLE
            binding?.headerChamps?.ivMore?.visibility = View.VISIBLE
            // The "more" button only navigates inside a section profile. In any other host the
            // click does nothing.
            binding?.headerChamps?.ivMore?.setOnClickListener {
                if (activity is SectionProfileActivity) {
                    navigateToSelectedTab(getString(R.string.section_champs_tab))
                }
            }
            binding?.rvChamps?.visibility = View.VISIBLE

            val gridLayoutManager = GridLayoutManager(activity, 2)
            binding?.rvChamps?.layoutManager = gridLayoutManager

            // Shows at most the first four championships, which fill two rows of the two-column
            // grid. At four or fewer the list is passed through unchanged.
            val filteredChampsSublist =
                if (filteredChamps.size >= 4) ArrayList(filteredChamps.subList(0, 4)) else filteredChamps

            val championShipsGridAdapter = ChampionShipsGridAdapter(this, requireActivity() as BaseActivity<*>)
            championShipsGridAdapter.submitList(filteredChampsSublist)
            binding?.rvChamps?.adapter = championShipsGridAdapter

            binding?.rvChamps?.isNestedScrollingEnabled = false
            binding?.rvChamps?.setHasFixedSize(true)
        } else {
            binding?.headerChamps?.root?.visibility = View.GONE
        }
    }

    private fun showMatchesWidget() {
        // The today list is set before the header is shown, so the widget never appears empty of
        // data.
        setTodayList()
        binding?.lvHeader?.tvNoData?.visibility = View.VISIBLE
        binding?.lvHeader?.matchesPagerLay?.visibility = View.VISIBLE
        binding?.lvHeader?.root?.visibility = View.VISIBLE
        loadSecondAd()
    }

    private fun showPolls(pollItem: PollItem) {
        binding?.rlPolls?.visibility = View.VISIBLE
        mPollsWebView = binding?.wvPolls
        mPollsWebView?.isFocusable = false
        mPollsWebView?.settings?.setDefaultFontSize(
            requireContext().resources.getDimension(R.dimen.news_details_font_size).toInt())
        setWebViewSettings()
        // The poll page is loaded by the poll's id, after the WebView settings are applied.
        mPollsWebView?.loadUrl("https://www.sports-news.example/poll/" + pollItem.id)
    }

    /**
     * Slide down.
     */
    private fun slideDown(view: View) {
        val animate: Animation = TranslateAnimation(
            0f,  // fromXDelta
            0f,  // toXDelta
            -view.height.toFloat(),  // fromYDelta
            0f
        )
        animate.duration = 200
        animate.fillAfter = true
        animate.interpolator = AccelerateInterpolator(0.5f)
        view.startAnimation(animate)
        animate.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {}

            override fun onAnimationRepeat(animation: Animation?) {}
        })
    }

    private fun updateChampionshipPreferences() {
        // Runs only for a logged-in user on a section page (sectionId not 0).
        if (Utils.isLoggedInUser(requireContext()) && sectionId != 0) {
            initChampionGrid()
        }
    }

    /**
     * Fills keys 0, 1 and 2 with yesterday, today and tomorrow, starting from the caller's
     * calendar day. Each key gets an empty match list and its day of the month. The titles are
     * appended, not replaced, so calling this twice adds the three titles again.
     */
    fun fillMapDays(weekStartDayCalendar: Calendar) {
        for (z in 0..2) {
            val dayMatchesMapValue = DayMatchesMapValue()
            dayMatchesMapValue.setMatchesList(ArrayList())
            dayMatchesMapValue.setDayNum(weekStartDayCalendar[Calendar.DAY_OF_MONTH])
            mWeekMatchesMap[z] = dayMatchesMapValue
            when (z) {
                0 -> {
                    mWeekTitles.add(getString(R.string.yesterday_matches))
                }

                1 -> {
                    mWeekTitles.add(getString(R.string.today_matches))
                }

                2 -> {
                    mWeekTitles.add(getString(R.string.tomorrow_matches))
                }

                else -> {}
            }
            // Adding one to DAY_OF_MONTH on a lenient Calendar rolls over into the next month. For
            // example, the 31st becomes the 1st of the following month. The calendar passed in is
            // changed by this method.
            weekStartDayCalendar[Calendar.DAY_OF_MONTH] =
                weekStartDayCalendar[Calendar.DAY_OF_MONTH] + 1
        }
    }

    /**
     * The number passed to loadOtherAds picks the ad slot: 3 below news, 4 between news, 5 below
     * videos.
     */
    override fun loadAdBelowNews(adLayout: LinearLayout) {
        loadOtherAds(adLayout, 3)
    }

    override fun loadAdBelowVideos(adLayout: LinearLayout) {
        loadOtherAds(adLayout, 5)
    }

    override fun loadAdBetweenNews(adLayout: LinearLayout) {
        loadOtherAds(adLayout, 4)
    }

    /**
     * If the page is section Profile, the tab of section profile will be navigated
     */
    fun navigateToSelectedTab(tag: String) {

        // Profile activities handle their own tabs, so the action-bar search below is used only by
        // other hosts.
        if(requireActivity() is SectionProfileActivity){
            (requireActivity() as SectionProfileActivity).navigateToTab(tag)
            return
        }

        if(requireActivity() is ChampionShipProfileActivity){
            (requireActivity() as ChampionShipProfileActivity).navigateToTab(tag)
            return
        }

        try {
            if (requireActivity().actionBar != null) {
                val actionBar: ActionBar? = requireActivity().actionBar
                val numberOfTabs: Int = actionBar?.tabCount ?: 0
                // Selects the first tab whose text equals tag. If no tab matches, nothing changes.
                for (z in 0 until numberOfTabs) {
                    val tab: ActionBar.Tab? = actionBar?.getTabAt(z)
                    if (null != tab && null != tab.text && tab.text == tag) {
                        actionBar?.setSelectedNavigationItem(z)
                        return
                    }
                }
            }
        } catch (e: Throwable) {
            Logger.Log_E(e)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onDestroy() {
        super.onDestroy()
        // The lateinit adapters and lists may not be set yet if the view was never built. Any
        // exception here is swallowed, and mIsDestroyed is then left false.
        try {
            // Clear matches
            mMatchesList.clear()
            // The pooled views are dropped along with the data, so old match rows are not reused
            // after teardown.
            binding?.lvHeader?.rvMatches?.recycledViewPool?.clear()
            // Update adapter
            matchesAdapter.notifyDataSetChanged()

            mHomeItems.clear()
            homeAdapter.notifyDataSetChanged()

            mIsDestroyed = true
        } catch (e: Exception) {
        }
    }

    override fun onItemClickChampionFavorite(sectionChamp: SectionChamp, isFavourite: Boolean,pos: Int) {
        Log.d(TAG, "onItemClickChampionFavoriteeeeeee: $isFavourite")
        // The favourite change runs on the IO dispatcher, tied to the fragment's lifecycle. It is
        // cancelled if the fragment is destroyed first.
        lifecycleScope.launch(Dispatchers.IO) {
            ChampionFavoriteAction(isFavourite,this@HomeFragment, sectionChamp)
        }
    }

    override fun onPause() {
        try {
            super.onPause()
            binding?.topNewsPager?.stopAutoScroll()
        } catch (e: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            binding?.topNewsPager?.startAutoScroll()
            // The flag is cleared before the watch sync, so the sync runs once per flag set and
            // only on the home screen (sectionId 0).
            if (GApplication.isUpdateHuaweiWatchWithFavTeamMatches && sectionId == 0) {
                GApplication.isUpdateHuaweiWatchWithFavTeamMatches = false
                HuaweiWatchUtils.checkHuaweiWatchFavoriteTeams(getActivity())
            }
        } catch (e: Exception) {
        }

        // The screen is tracked once per fragment instance, not on every resume. sectionId 0 means
        // the home screen, which uses the home keywords and counts a click. Any other id uses that
        // section's keywords.
        if (!isAnalyticsTrackedBefore) {
            isAnalyticsTrackedBefore = true
            if (sectionId == 0) {
                GoogleAnalyticsUtilities.setTracker(
                    requireActivity(),
                    "Android-Home Screen",
                    sectionId,
                    false,
                    UIUtilities.AdsHelper.getHomeMRKeywords()
                )
                GApplication.countNumbersOfClicks(getActivity(), "HomeFragment")
            } else {
                GoogleAnalyticsUtilities.setTracker(
                    requireActivity(),
                    "Android-Home Screen",
                    sectionId,
                    false,
                    UIUtilities.AdsHelper.getSectionMRKeywords(
                        SectionsDataHelper.getSectionName(
                            sectionId
                        )
                    )
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        isStarted = true
        // Championship preferences are refreshed only once the fragment is both started and
        // visible.
        if (isVisible) updateChampionshipPreferences()
    }

    override fun openAlbumDetails(selectedPosition: Int) {
        trackClickEvent("Index $selectedPosition","Albums")

        // selectedPosition must be a valid index into the recent albums taken from homeParts, and
        // that entry must be an AlbumItem. Otherwise the index or the cast throws.
        val albumId = (HomeDataHelper.getRecentAlbums(homeParts)[selectedPosition] as AlbumItem).albumId

        // albumId is narrowed to Int here.
        UIManager.startAlbumsDetailsActivity(requireActivity(), albumId.toInt(),false,false)
    }

    companion object {

        private fun setupView_searchClick(fragment: HomeFragment, v: View) {
            UIManager.startSearchActivity(fragment.requireActivity())
        }

        /**
         * Skipped once the second ad is marked loaded, so it is requested at most once per load.
         */
        private fun checkSecondAdVisibility(fragment: HomeFragment) {
            if (!fragment.isSecondAdLoaded) {
                val visibleRect: Rect = Rect()
                fragment.binding?.scvHome?.getHitRect(visibleRect)
                // getLocalVisibleRect overwrites visibleRect, so the hit rect set just above is
                // only a starting value. The second-ad check runs only while adLayout2 is at least
                // partly on screen.
                val isVisible: Boolean = fragment.binding?.adLayout2?.getLocalVisibleRect(visibleRect) == true

                if (isVisible) {
                    fragment.runSecondAdChecker()
                }
            }
        }

    }
}
