package com.renvodex.newfilgoal.ui.home

import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.gson.Gson
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.databinding.FragmentHomeBinding
import com.renvodex.filgoal.engine.entities.Part
import com.renvodex.filgoal.engine.entities.SectionChamp
import com.renvodex.filgoal.engine.manager.datahelper.ChampsDataHelper
import com.renvodex.filgoal.engine.manager.datahelper.HomeDataHelper
import com.renvodex.filgoal.ui.activities.main.entities.HomeEntity
import com.renvodex.filgoal.ui.activities.main.entities.HomePartsResp
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.ui.championships_sections.championships.championships_profile.ChampionshipProfileViewModel
import com.renvodex.newfilgoal.ui.championships_sections.sections.section_profile.SectionProfileActivity
import com.renvodex.newfilgoal.ui.favorite.FavoriteViewModel
import com.renvodex.newfilgoal.ui.fbfeeds.FacebookFeedsViewModel
import com.renvodex.newfilgoal.ui.fbfeeds.FacebookTutorialListener
import com.renvodex.newfilgoal.ui.home.adapters.ChampionShipsGridAdapter
import com.renvodex.newfilgoal.ui.home.adapters.TeamsWidgetAdapter
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.ArrayList

@AndroidEntryPoint
class HomeFragment : BaseFragment<FragmentHomeBinding>(), HomeListener, FacebookTutorialListener,
    ChampionShipsGridAdapter.Callback {

    /**
     * Set once the teams widget has been handled, so later fills don't rebuild it or its banner.
     */
    private var hasHomeData = false
    private var mIsTeamsWidgetShowed = false
    private var mStartTimeInterval: Long = 0
    private var sectionId = 0

    private val viewModel: HomeViewModel by viewModels()
    internal val championshipViewModel: ChampionshipProfileViewModel by viewModels()
    private val facebookFeedsViewModel: FacebookFeedsViewModel by viewModels()
    private val favoriteViewModel: FavoriteViewModel by viewModels<FavoriteViewModel>()
    private val proNewsViewModel: ProNewsViewModel by viewModels<ProNewsViewModel>()
    private lateinit var widgetTeamsAdapter: TeamsWidgetAdapter

    private var homePartsResp: HomePartsResp = HomePartsResp()
    private var homeParts: ArrayList<Part> = ArrayList()
    private var toDate: String = ""
    private var fromDate: String = ""
    private var currentTimeWithUTC: String = ""
    private var mHomeItems: ArrayList<HomeEntity> = ArrayList()

    private val TAG: String = HomeFragment::class.java.simpleName

    /**
     * Runs on the io scheduler because getAdvertisingIdInfo blocks, and delivers the result to
     * setAdvertingId on the main thread. Both handled exceptions end in a null result instead of a
     * rethrow.
     */
    @SuppressLint("CheckResult")
    private fun fetchAdvertisingId() {
        if (GApplication.isGooglePlayServicesAvailable()) {
            Observable.fromCallable<AdvertisingIdClient.Info> {
                try {
                    return@fromCallable AdvertisingIdClient.getAdvertisingIdInfo(
                        requireContext()
                    )
                } catch (e: IOException) {
                    return@fromCallable null
                } catch (e: NullPointerException) {
                    return@fromCallable null
                }
            }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError { throwable -> Logger.Log_D("Throwable " + throwable.message) }
                    .subscribe({ ad -> setAdvertingId(ad) }) { t -> Logger.Log_E(t) }
        }
    }

    /**
     * Rebuilds every home block from homeParts. mHomeItems is cleared first so that a repeated
     * fill does not append duplicates.
     */
    private fun fillViewWithData() {
        try {
            mHomeItems.clear()
            setSliderNews(homeParts)

            // The championship grid and featured matches appear only on a section page, where
            // sectionId is non-zero.
            if (sectionId != 0) {
                initChampionGrid()
                getFeaturedMatches()
            }
            setNews(homeParts)
            setReels(homeParts)
            setAlbums(homeParts)
            setupFaceBookFeeds()
            handleTeamsWidget()

            // The main home (sectionId 0) and section pages check different special banners.
            if(sectionId == 0)
                checkMainHomeSectionSpecialBanner()
            else
                checkSectionSpecialBanner()

            loadFirstAd()

            val pollItem = HomeDataHelper.getPollItem(homeParts)
            if (pollItem != null) {
                showPolls(pollItem)
            }

        } catch (t: Throwable) {
            Logger.Log_E(t)
        }

    }

    /**
     * This does anything only when hosted by SectionProfileActivity.
     */
    private fun getFeaturedMatches() {
        val activity = requireActivity()
        if (activity is SectionProfileActivity) {
            val sectionChampions = ChampsDataHelper.getSectionChamps(sectionId)
            val mSecChamps = ArrayList<SectionChamp>()
            var sectionChampionshipIDs = ""
            for (champ in sectionChampions) {
                val c = champ as SectionChamp
                val name = ChampsDataHelper.getChampNameByChampId(c.getChampID())
                // Championships whose name lookup gives an empty string are dropped and never
                // reach the request.
                if (name!!.length > 0) {
                    c.setChampName(name)
                    mSecChamps.add(c)
                }
            }
            val size = mSecChamps.size
            // This builds a repeated query parameter, e.g. ids 5 and 9 give
            // "championshipIds=5&championshipIds=9&", with a trailing '&'.
            for (i in 0..<size) {
                val champ = mSecChamps[i]
                sectionChampionshipIDs += "championshipIds=" + champ.getChampID() + "&"

            }
            // With no named championships, no request is sent and the progress bar stays as it
            // was.
            if (mSecChamps.size > 0) {
                getBinding()?.loadingProgress?.visibility = View.VISIBLE
                viewModel.fetchChampionshipsFeaturedMatches(sectionChampionshipIDs)
            }
        }
    }

    private fun getFeeds() {
        // The start time is recorded before fetching, so the elapsed load time can be measured
        // from here.
        mStartTimeInterval = UIUtilities.getCurrentSystemMillisecond()
        viewModel.fetchHomeFeeds(sectionId)
    }

    private fun getIntentData() {

        hasHomeData = arguments?.getBoolean("hasHomeData") ?: false
        // fillViewWithData runs here, before secId is read below, so during this fill sectionId
        // still holds its earlier value (0 on a fresh fragment).
        if (hasHomeData) {
            val mGson = Gson()
            homePartsResp =
                mGson.fromJson(
                    arguments?.getString("HomePartsObject"),
                    HomePartsResp::class.java
                )
            homeParts = homePartsResp.getHomeData()
            fillViewWithData()
        }
        sectionId = arguments?.getInt("secId") ?: 0
        Log.e(TAG, "getIntentData Section Id: $sectionId")
    }

    private fun getMatches() {

        mStartTimeInterval = UIUtilities.getCurrentSystemMillisecond()

        // On a section page with no championship ids, no matches request is made at all. The main
        // home always fetches.
        if (sectionId != 0) {
            val champIDs = viewModel.getChampionsIds(sectionId)
            if (champIDs == "") {
                return
            }
        }
        val champIDs = viewModel.getChampionsIds(sectionId)
        viewModel.fetchHomeMatches(fromDate, toDate, currentTimeWithUTC, champIDs)
    }

    /**
     * Section pages map tomorrow, today and yesterday to 0, 1 and 2. The main home maps them to 3,
     * 4 and 5. With no button selected, the result is 0.
     */
    private fun getMatchesTabPosition(): Int {

        if (sectionId != 0) {
            if (getBinding()?.lvHeader?.btnTomorrow != null && getBinding()?.lvHeader?.btnTomorrow?.isSelected == true) {
                return 0
            }
            if (getBinding()?.lvHeader?.btnToday != null && getBinding()?.lvHeader?.btnToday?.isSelected == true) {
                return 1
            }
            if (getBinding()?.lvHeader?.btnYesterday != null && getBinding()?.lvHeader?.btnYesterday?.isSelected == true) {
                return 2
            }
        } else {
            if (getBinding()?.lvHeader?.btnTomorrow != null && getBinding()?.lvHeader?.btnTomorrow?.isSelected == true) {
                return 3
            }
            if (getBinding()?.lvHeader?.btnToday != null && getBinding()?.lvHeader?.btnToday?.isSelected == true) {
                return 4
            }
            if (getBinding()?.lvHeader?.btnYesterday != null && getBinding()?.lvHeader?.btnYesterday?.isSelected == true) {
                return 5
            }
        }
        return 0
    }

    private fun handleProgress(isLoading: Boolean) {
        if (isLoading) {
            getBinding()?.loadingProgress?.visibility = View.VISIBLE
        } else {
            getBinding()?.loadingProgress?.visibility = View.GONE
        }
    }

    private fun handleTeamsWidget() {
        if (!mIsTeamsWidgetShowed) {
            // When the list is missing, the flag stays false, so a later call can try again.
            if (GApplication.getAppInfo() != null && GApplication.getAppInfo().getWidgetTeamsList() != null) {
                // An empty list also returns before the flag is set, so the widget is reconsidered
                // on the next fill.
                if (GApplication.getAppInfo().getWidgetTeamsList().size == 0) {
                    return
                }
                // Only the main home shows the widget and its small banner. On section pages the
                // flag is still set, so the check is not repeated.
                if (sectionId == 0) {
                    getBinding()?.adViewSmallDfp?.visibility = View.VISIBLE
                    // Old banner views are removed before a new one is added, so banners don't
                    // stack up in the container.
                    getBinding()?.adViewSmallDfp?.removeAllViews()
                    UIUtilities.AdsHelper.addSmallBannerDFP(
                        getBinding()?.adViewSmallDfp,
                        context,
                        UIUtilities.AdsHelper.getHomeMRKeywords(),
                        UIUtilities.AdsHelper.getPositionsMRKeywords(1),
                        "https://www.sportsnews.example/"
                    )
                    getBinding()?.rvTeams?.visibility = View.VISIBLE
                    widgetTeamsAdapter = TeamsWidgetAdapter(requireActivity())
                    // The third argument, true, reverses the layout, so the first team is drawn at
                    // the far end of the row.
                    getBinding()?.rvTeams?.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, true)
                    getBinding()?.rvTeams?.adapter = widgetTeamsAdapter
                    widgetTeamsAdapter.submitList(GApplication.getAppInfo().getWidgetTeamsList() ?: ArrayList())
                }
                mIsTeamsWidgetShowed = true
            }
        }
    }

}
