package com.renvodex.newfilgoal.ui.home

import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.databinding.FragmentHomeBinding
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter
import com.renvodex.filgoal.engine.entities.MatchesFromMatchCenterWithChamps
import com.renvodex.filgoal.engine.entities.Part
import com.renvodex.filgoal.engine.entities.SpecialSectionBanner
import com.renvodex.filgoal.engine.manager.datahelper.HomeDataHelper
import com.renvodex.filgoal.engine.manager.datahelper.SectionsDataHelper
import com.renvodex.filgoal.engine.utilities.GeneralUtilities
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.activities.main.entities.HomeEntity
import com.renvodex.filgoal.ui.activities.matches.adapter.MatchesHomeWidgetAdapter
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.filgoal.ui.utilities.UIUtilities.AdsHelper
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.ui.championships_sections.sections.section_profile.SectionProfileActivity
import com.renvodex.newfilgoal.ui.fbfeeds.FacebookTutorialListener
import com.renvodex.newfilgoal.ui.home.adapters.ChampionShipsGridAdapter
import com.renvodex.newfilgoal.ui.home.adapters.HomeAdapter
import com.renvodex.newfilgoal.ui.home.adapters.SpecialBannerAdapter
import com.renvodex.newfilgoal.ui.main.MainActivity
import com.viewpagerindicator.IconPageIndicator
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeFragment : BaseFragment<FragmentHomeBinding>(),
    HomeListener,
    FacebookTutorialListener,
    ChampionShipsGridAdapter.Callback {

    private lateinit var homeAdapter: HomeAdapter

    private var mMatchesFromMatchCenterWithChampsList =
        arrayListOf<MatchesFromMatchCenterWithChamps>()
    private val mMatchesList = ArrayList<MatchItemOfMatchCenter>()

    private var isSecondAdLoaded = false
    private var sectionId = 0

    private var mIsDestroyed = false
    private var mHomeItems: ArrayList<HomeEntity> = ArrayList()

    private lateinit var matchesAdapter: MatchesHomeWidgetAdapter


    @SuppressLint("CheckResult")
    private fun retrySetupSponsorshipAdWhenInternetBack() {
        // Polls connectivity every 5 seconds from subscription; take(1) ends polling on the first
        // connected tick, then waits a further 5 seconds before retrying the sponsorship setup on
        // the main thread.
        Observable.interval(0, 5, TimeUnit.SECONDS)
            .filter { GeneralUtilities.isNetworkConnectionExists(requireContext()) }
            .take(1)
            .delay(5, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The subscription is never disposed, so it can fire after the view is gone; this
                // flag is the only guard against touching a destroyed fragment.
                if (mIsDestroyed)
                    return@subscribe
                else {
                    Log.d("AdManager", "Internet connection is back (delayed)")
                    setupSponsorShip()
                }
            }
    }


    /**
     * Loads the home fragment's second ad spot, targeted by section when one is set.
     */
    private fun runSecondAdChecker() {
        // A section id of 0 means no section, so the ad uses home keywords and the home page URL;
        // otherwise keywords and URL come from the section, e.g. id 12 gives ".../section/12".
        if (sectionId == 0) {
            // Set before the ad request, so the spot counts as loaded even if the request later
            // fails.
            isSecondAdLoaded = true

            AdsHelper.addMPUFromCustomProvider(
                binding?.adView2,
                context,
                AdsHelper.getHomeMRKeywords(),  //items names of the ad spot in the KW targeting
                AdsHelper.getPositionsMRKeywords(2),
                AdsHelper.isCustomAdsEnabledForHome(requireActivity()),
                "https://www.football-portal.example/"
            )
        } else {
            Log.e(TAG, "runSecondAdChecker: adView2 TRUE 2")
            isSecondAdLoaded = true

            AdsHelper.addMPUFromCustomProvider(
                binding?.adView2,
                context,
                AdsHelper.getSectionMRKeywords(SectionsDataHelper.getSectionName(sectionId)),  //items names of the ad spot in the KW targeting
                AdsHelper.getPositionsMRKeywords(2),
                AdsHelper.isCustomAdsEnabledForHome(requireActivity()),
                String.format(
                    "https://www.football-portal.example/section/%s", sectionId
                )
            )
        }
    }

    internal fun saveUserChampionships() {
        // Saving runs on the IO dispatcher and is cancelled with the fragment's lifecycle scope.
        lifecycleScope.launch(Dispatchers.IO) {
            favoriteViewModel.saveUserChampionships(favoriteViewModel.getChampionshipIds())
        }
    }

    private val TAG: String = ""


    companion object {

        /**
         * Shared by every HomeFragment instance and kept for the whole process, not reset when a
         * fragment is recreated.
         */
        var homeAlbumsLastPageNumber = 1

        /**
         * Only acts when hosted by SectionProfileActivity; in any other host the click does
         * nothing.
         */
        private fun HomeFragment.onMatchesTabClick(view: View) {
            if (activity is SectionProfileActivity) {
                navigateToSelectedTab(getString(com.renvodex.filgoal.R.string.matches_tab))
            }
        }

        private fun onSaveUserChampionshipsResult(result: ResultModel) {
            Log.d("HomeFragment", "Observer triggered: $result")

            when (result) {
                is ResultModel.Loading -> {
                    Log.d("HomeFragment", "Observer Loading: $result")
                }

                is ResultModel.Success -> {
                    Log.d("HomeFragment", "responseChampionships ${result.data}")
                }

                is ResultModel.Failure -> {
                    Log.d("HomeFragment", "Observer Error ${result.code}")
                }
            }
        }

    }

    private fun setAdvertingId(result: AdvertisingIdClient.Info?) {
        try {
            // Returns without storing anything when there is no info or no id; any thrown error is
            // swallowed below, so a failure leaves the stored ID unchanged.
            if (requireActivity() == null || result == null || result.getId() == null) return
            // The first argument records the limit-ad-tracking flag: 1 when the user limited
            // tracking, 0 otherwise.
            if (result.isLimitAdTrackingEnabled()) {
                GApplication.setAdvertisingID(1, result.getId())
            } else {
                GApplication.setAdvertisingID(0, result.getId())
            }
        } catch (e: Throwable) {
        }
    }

    private fun setAlbums(homeData: ArrayList<Part>) {
        try {
            val arrayPhotoAlbums =
                HomeDataHelper.getRecentAlbums(homeData)
            // A null or empty album list adds no rows and leaves the page counter untouched.
            if (arrayPhotoAlbums != null && arrayPhotoAlbums.size > 0) {
                // Incremented once per non-empty load, so two loads move it from 1 to 3.
                homeAlbumsLastPageNumber++
                run {
                    // Rows are appended in order: one title row, one album row per album with its
                    // index, then one footer row; N albums add N + 2 items.
                    val item = HomeEntity()
                    item.setType(9) //title View Item
                    item.setTitle(resources.getString(com.renvodex.filgoal.R.string.albums_tab))
                    mHomeItems.add(item)

                    for (i in arrayPhotoAlbums.indices) {
                        val item = HomeEntity()
                        item.setAlbumItem(arrayPhotoAlbums[i])
                        item.setItemPos(i)
                        item.setType(5) //ALbum cell View Item
                        mHomeItems.add(item)
                    }

                    val listViewFooterItem = HomeEntity()
                    listViewFooterItem.setType(6) //footer View Item
                    mHomeItems.add(listViewFooterItem)

                    // The same list instance is resubmitted after being mutated in place.
                    homeAdapter.submitList(mHomeItems)
                }
            }
        } catch (e: Throwable) {
            Logger.Log_E(e)
        }
    }

    private fun setBannerAdapter(list: ArrayList<SpecialSectionBanner>) {

        try {
            val adapter = SpecialBannerAdapter(requireContext(), list)
            binding?.vSpecialBanner?.vSpecialBannerPager?.adapter = adapter
            binding?.vSpecialBanner?.vSpecialBannerPager?.direction = 0
            val indicator: IconPageIndicator? = binding?.vSpecialBanner?.vSpecialBannerIndicator
            indicator?.setViewPager(
                binding?.vSpecialBanner?.vSpecialBannerPager,
                (list.size - 1)
            )
        } catch (e: Throwable) {
            Logger.Log_E(e)
        }

        // Margin and left padding are applied even if adapter setup threw, so the pager keeps its
        // layout styling.
        binding?.vSpecialBanner?.vSpecialBannerPager?.pageMargin =
            resources.getDimensionPixelOffset(com.renvodex.filgoal.R.dimen.viewpager_margin)
        binding?.vSpecialBanner?.vSpecialBannerPager?.clipToPadding = false
        binding?.vSpecialBanner?.vSpecialBannerPager?.setPadding(
            resources.getDimensionPixelOffset(com.renvodex.filgoal.R.dimen.viewpager_padding),
            0,
            0,
            0
        )
    }

    private fun setBannerView() {
        // The banner is only shown inside MainActivity and only when app info has a featured home
        // section.
        if (requireActivity() is MainActivity) {
            val appInfo = GApplication.getAppInfo()
            if (appInfo?.getiSection() != null && appInfo.getiSection()!!.getHomeFeaturedSection() != null) {
                UIManager.checkSpecialSectionBanner(requireActivity(), binding?.sectionBannar)
                binding?.sectionBannar?.setOnClickListener {
                    // Only reads the featured section and its dates; the click has no other effect
                    appInfo.getiSection()!!.getHomeFeaturedSection()
                    appInfo.getiSection()!!.getStartDate()
                    appInfo.getiSection()!!.getEndDate()
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setCurrentMatchesList(matchesList: ArrayList<MatchItemOfMatchCenter>) {
        // Clearing and notifying before refilling makes the adapter drop old rows and recycled
        // views, so no stale match view is reused with new data.
        mMatchesList.clear()
        binding?.lvHeader?.rvMatches?.recycledViewPool?.clear()
        matchesAdapter.notifyDataSetChanged()
        mMatchesList.addAll(matchesList)

        // An empty list shows the no-data text, clears grouped matches and checks sponsorship; a
        // non-empty one hides the text and rebuilds the grouped result.
        if (mMatchesList.size == 0) {
            checkSponsorship()
            binding?.lvHeader?.tvNoData?.visibility = View.VISIBLE
            mMatchesFromMatchCenterWithChampsList.clear()
            binding?.lvHeader?.rvMatches?.recycledViewPool?.clear()
            matchesAdapter.notifyDataSetChanged()

        } else {
            binding?.lvHeader?.tvNoData?.visibility = View.GONE
            manageMatchesResult()
        }

        // Runs in both cases, so the teams widget is refreshed even when there are no matches.
        handleTeamsWidget()
    }
}
