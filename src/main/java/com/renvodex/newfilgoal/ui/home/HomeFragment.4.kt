package com.renvodex.newfilgoal.ui.home

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.FragmentHomeBinding
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter
import com.renvodex.filgoal.engine.entities.Reel
import com.renvodex.filgoal.engine.entities.ReelsResponse
import com.renvodex.filgoal.engine.manager.datahelper.SectionsDataHelper
import com.renvodex.filgoal.engine.utilities.GeneralUtilities
import com.renvodex.filgoal.ui.activities.matches.models.DayMatchesMapValue
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.filgoal.ui.utilities.UIUtilities.FontHelper
import com.renvodex.newfilgoal.ui.championships_sections.championships.championships_profile.ChampionShipProfileActivity
import com.renvodex.newfilgoal.ui.championships_sections.sections.section_profile.SectionProfileActivity
import com.renvodex.newfilgoal.ui.fbfeeds.FacebookTutorialListener
import com.renvodex.newfilgoal.ui.home.adapters.ChampionShipsGridAdapter
import com.renvodex.newfilgoal.ui.home.adapters.ReelsHomeAdapter
import com.renvodex.newfilgoal.ui.main.MainActivity
import com.renvodex.newfilgoal.ui.videos.videos_list.adapter.SpaceItemDecoration
import com.renvodex.newfilgoal.ui.videos.videos_pager.PagerVideosActivity
import com.renvodex.newfilgoal.utils.DateManipulationHelper
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.ParseException
import java.util.ArrayList
import java.util.Calendar

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>(), HomeListener,
    FacebookTutorialListener, ChampionShipsGridAdapter.Callback {
    private var isRefreshed = false
    private var sectionId = 0

    private lateinit var reelsAdapter: ReelsHomeAdapter

    private var mStartTimeInterval: Long = 0

    private lateinit var mWeekMatchesMap: MutableMap<Int, DayMatchesMapValue>
    companion object {
        private var homeNewsLastPageNumber = 1
        private var homeVideosLastPageNumber = 1
        private var homeAlbumsLastPageNumber = 1

        private fun onRefreshListener(fragment: HomeFragment) {
            // With no network, the spinner is stopped and a toast is shown. The paging counters
            // and refresh flag are left as they were.
            if (!GeneralUtilities.isNetworkConnectionExists(fragment.requireActivity())) {
                fragment.binding?.swipeContainer?.isRefreshing = false
                UIUtilities.showToast(fragment.requireActivity(), R.string.no_connection)
            } else {
                // All three paging counters go back to page 1 before a reload. They live in the
                // companion object, so they are shared by every HomeFragment instance.
                homeNewsLastPageNumber = 1
                homeVideosLastPageNumber = 1
                homeAlbumsLastPageNumber = 1
                // isRefreshed makes manageFeaturedMatches keep the selected day tab instead of
                // always showing today.
                fragment.isRefreshed = true
                fragment.prepareTimeRequest()

                //start time interval
                fragment.mStartTimeInterval = UIUtilities.getCurrentSystemMillisecond()
                fragment.getFeeds()
            }
        }

        private fun onMoreClick(fragment: HomeFragment, view: View) {
            // Where "more" leads depends on the host activity. Inside MainActivity it opens the
            // matches destination with secId 0 and the current tab position, and in profile
            // activities it switches to the matches tab. Any other host does nothing.
            if (fragment.activity is MainActivity) {
                val bundle = Bundle()
                bundle.putInt("secId", 0)
                bundle.putInt("tabPosition", fragment.getMatchesTabPosition())
                (fragment.activity as MainActivity).startingProperFragment(
                    (fragment.activity as MainActivity),
                    R.id.nav_matches,
                    bundle
                )
            } else if (fragment.activity is SectionProfileActivity) {
                fragment.navigateToSelectedTab(
                    fragment.getString(R.string.matches_tab)
                )
            } else if (fragment.activity is ChampionShipProfileActivity) {
                fragment.navigateToSelectedTab(
                    fragment.getString(R.string.matches_tab)
                )
            }
        }
    }

    private var hasHomeData = false

    private fun initReelsSection() {
        // The header text and icons are set after a 1.5 second delay, and the posted block reads
        // binding and requireContext(). If the fragment has been detached by then,
        // requireContext() throws.
        Handler().postDelayed({
            FontHelper.setMediumTextFont(binding?.headerReels?.listHeaderText, requireContext())
            binding?.headerReels?.listHeaderText?.text = getText(R.string.reels_tab)
            binding?.headerReels?.vBottomMargin?.visibility = View.VISIBLE
            binding?.headerReels?.ivMore?.visibility = View.VISIBLE
        }, 1500)
        reelsAdapter = ReelsHomeAdapter(arrayListOf())
        reelsAdapter.setCallback(object : ReelsHomeAdapter.Callback {
            override fun onReelClicked(reel: Reel?, pos: Int) {
                // Builds a copy of the adapter list with the clicked reel moved to the front, for
                // example [A, B, C] becomes [B, A, C] when B is clicked. The pager receives this
                // reordered list as JSON.
                val originalList = ArrayList<Reel>()
                originalList.addAll(reelsAdapter.list)
                // Any existing entry with the same video_id is removed before the reel is inserted
                // at index 0, so it appears only once. When reel is null, every item whose
                // video_id is null is removed.
                originalList.removeIf { it.video_id == reel?.video_id }
                reel?.let { originalList.add(0, it) }
                val intent = Intent(activity, PagerVideosActivity::class.java)
                intent.putExtra("page", 1)
                intent.putExtra("pos", pos)
                intent.putExtra("reelCallId", 0)
                intent.putExtra("reelsCallType", 0)
                val reelsResponse = ReelsResponse()
                reelsResponse.videos = originalList
                intent.putExtra("reels", Gson().toJson(reelsResponse))
                activity?.startActivity(intent)
            }
        })
        binding?.rvReels?.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, true)
        binding?.rvReels?.adapter = reelsAdapter
        // A new decoration is added on each call, so calling this setup more than once would stack
        // the spacing.
        binding?.rvReels?.addItemDecoration(SpaceItemDecoration(30))
        binding?.headerReels?.headerLay?.setOnClickListener { openMoreReels(true) }
    }

    private fun initView() {
        UIUtilities.setSwipeRefreshLayoutColorSchema(context, binding?.swipeContainer)
        FontHelper.setMediumTextFont(binding?.lvHeader?.btnTomorrow, requireContext())
        FontHelper.setMediumTextFont(binding?.lvHeader?.btnToday, requireContext())
        FontHelper.setMediumTextFont(binding?.lvHeader?.btnYesterday, requireContext())
        FontHelper.setMediumTextFont(binding?.lvHeader?.more, requireContext())
        binding?.lvHeader?.matchesPagerLay?.visibility = View.GONE

        // Feeds are only requested when none have been loaded yet, so recreating the view does not
        // fetch them again.
        if (!hasHomeData) {
            getFeeds()
        }
        // On the main home screen (sectionId 0) the shared today-matches list is reset to empty
        // before new data arrives.
        if (sectionId == 0) {
            GApplication.setTodayMatchesList(arrayListOf())
        }
    }

    private fun loadFirstAd() {
        // Ad containers are only made visible for non-premium users; otherwise they keep their
        // layout visibility.
        if (!GApplication.isPremiumUser()) {
            binding?.adView?.visibility = View.VISIBLE
            binding?.tvAdArea?.visibility = View.VISIBLE
        }
    }

    private fun loadOtherAds(adsLinearLayout: LinearLayout, position: Int) {
        val isCustomAdEnabled: Boolean =
            UIUtilities.AdsHelper.isCustomAdsEnabledForHome(requireActivity())
        // Earlier ad views are cleared so that each call leaves exactly one ad in the layout.
        adsLinearLayout.removeAllViews()
        // Play Store builds take the custom-provider path, which also passes the custom-ads flag.
        // Home (sectionId 0) uses home keywords and the root URL, while sections use the section
        // name and a section URL.
        if (GApplication.isPlay_Store()) {
            if (sectionId == 0) {
                UIUtilities.AdsHelper.addMPUFromCustomProvider(
                    adsLinearLayout,
                    requireActivity(),
                    UIUtilities.AdsHelper.getHomeMRKeywords(),
                    UIUtilities.AdsHelper.getPositionsMRKeywords(position),
                    isCustomAdEnabled,
                    "https://www.sports-portal.example/"
                )
            } else {
                UIUtilities.AdsHelper.addMPUFromCustomProvider(
                    adsLinearLayout,
                    requireActivity(),
                    UIUtilities.AdsHelper.getSectionMRKeywords(SectionsDataHelper.getSectionName(sectionId)),
                    UIUtilities.AdsHelper.getPositionsMRKeywords(position),
                    isCustomAdEnabled,
                    String.format("https://www.sports-portal.example/section/%s", sectionId)
                )
            }
        } else {
            if (sectionId == 0) {
                UIUtilities.AdsHelper.addMPU(
                    adsLinearLayout,
                    requireActivity(),
                    UIUtilities.AdsHelper.getHomeMRKeywords(),
                    UIUtilities.AdsHelper.getPositionsMRKeywords(position),
                    "https://www.sports-portal.example/"
                )
            } else {
                UIUtilities.AdsHelper.addMPU(
                    adsLinearLayout,
                    requireActivity(),
                    UIUtilities.AdsHelper.getSectionMRKeywords(SectionsDataHelper.getSectionName(sectionId)),
                    UIUtilities.AdsHelper.getPositionsMRKeywords(position),
                    String.format("https://www.sports-portal.example/section/%s", sectionId)
                )
            }
        }
    }

    private fun loadSecondAd() {
        if (!GApplication.isPremiumUser()) {
            binding?.tvAdArea2?.visibility = View.VISIBLE
            binding?.adView2?.visibility = View.VISIBLE
        }
    }

    @SuppressLint("CheckResult")
    private fun manageFeaturedMatches(mAllMatches: ArrayList<MatchItemOfMatchCenter>) {
        Logger.Log_D("manageFeaturedMatches")

        Observable.fromCallable {
            UIUtilities.checkPredictions(mAllMatches)

            // Fills each day entry of the week map on an IO thread, so mWeekMatchesMap must be
            // initialised before this runs; the UI is only updated afterwards on the main thread.
            for ((key, dayMatchesMapValue) in mWeekMatchesMap) {
                val currentDayList =
                    dayMatchesMapValue.dayNum
                val matchesList = ArrayList<MatchItemOfMatchCenter>()
                val matchCount = mAllMatches.size
                for (i in 0 until matchCount) {
                    try {
                        val calendar =
                            DateManipulationHelper.toCalendar(mAllMatches[i].date)
                        // Matching uses only the day of the month, so a match on the same day
                        // number in another month would land in the same entry; this relies on all
                        // matches falling within one week.
                        if (currentDayList == calendar[Calendar.DAY_OF_MONTH]) {
                            // skip matches whose latest status id is 11
                            if ((mAllMatches[i].matchStatusHistory?.size ?: 0) > 0
                                && mAllMatches[i].matchStatusHistory?.get(0)?.matchStatusId == 11
                            ) {
                                // A match with an empty or null status history is kept, because
                                // the size check fails before the status id is read.
                                continue
                            }
                            // in case date equals, just add this match in the matchesList
                            matchesList.add(mAllMatches[i])
                        }
                    } catch (e: ParseException) {
                        Logger.Log_D("manageFeaturedMatches exception : " + e.message)
                        e.printStackTrace()
                    }
                }

                //we sort the matchesList ascending baed on the orderInDay
                matchesList.sortWith { match1: MatchItemOfMatchCenter, match2: MatchItemOfMatchCenter ->
                    match1.orderInDay - match2.orderInDay
                }
                dayMatchesMapValue.matchesList = matchesList
                mWeekMatchesMap[key] = dayMatchesMapValue
            }
            // The returned value is ignored by the subscriber; it only gives fromCallable a
            // non-null result so that onNext fires.
            false
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                binding?.lvHeader?.root?.visibility = View.VISIBLE
                binding?.lvHeader?.matchesPagerLay?.visibility = View.VISIBLE
                // On a refresh the tab the user had selected is kept. With Today selected,
                // setTodayList runs in the first check and again in the final else branch, because
                // the second check tests only Tomorrow and Yesterday.
                if (isRefreshed) {
                    if (binding?.lvHeader?.btnToday?.isSelected == true) {
                        setTodayList()
                    }
                    if (binding?.lvHeader?.btnTomorrow?.isSelected == true) {
                        setTomorrowList()
                    } else if (binding?.lvHeader?.btnYesterday?.isSelected == true) {
                        setYesterdayList()
                    } else {
                        setTodayList()
                    }
                } else {
                    setTodayList()
                }
            }
    }
}
