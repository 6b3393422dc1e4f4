/*
 * Shows one ad page inside the videos pager, with its ad settings taken from the fragment
 * arguments. setupView decodes the reel JSON and the call context from the arguments, then picks a
 * keyword set and a page URL and hands them to AdsHelper.addMPU for the lvAd view. Reels flagged
 * as premium ads go through bindAds, which chooses by call type; other reels use the keywords for
 * their own position. setupView also sets the sponsor view and wires the back button, and onResume
 * reports the screen to analytics.
 */
package com.renvodex.newfilgoal.ui.videos.videos_pager.ad

import com.google.gson.Gson
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.FragmentAdBinding
import com.renvodex.filgoal.engine.entities.Reel
import com.renvodex.filgoal.engine.manager.datahelper.ChampsDataHelper
import com.renvodex.filgoal.engine.manager.datahelper.SectionsDataHelper
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.filgoal.ui.utilities.UIUtilities.AdsHelper
import com.renvodex.newfilgoal.base.BaseFragment
import com.renvodex.newfilgoal.sponsorship.NewSponsorshipManager

class AdFragment : BaseFragment<FragmentAdBinding>(FragmentAdBinding::inflate) {


    /**
     * Nullable because it is read through the nullable arguments bundle; bindAds passes null on to
     * its fallback branch.
     */
    private var position: Int? = null
    private var callType: Int? = null
    /**
     * Stays 0 when the argument is absent and is used in the section, championship, player and
     * team URLs.
     */
    private var callId: Int = 0
    private var reel: Reel? = null
    private var isFromNotification = false
    private var teamName: String = ""
    private var playerName: String = ""

    private val screenName = "Android-Videos Details Screen"


    override fun setupViewModelObservers() {

    }

    /**
     * Reports the screen on every resume and passes the notification flag read from the arguments.
     */
    override fun onResume() {
        super.onResume()
        GoogleAnalyticsUtilities.setTracker(
            activity, screenName, 0, isFromNotification, null
        )
    }


    override fun setupView() {
        // Gson returns null for a null string, so a missing "reel" argument leaves reel null and
        // takes the non-premium branch below.
        reel = Gson().fromJson(arguments?.getString("reel"), Reel::class.java)
        callType = arguments?.getInt("reelsCallType")
        position = arguments?.getInt("pos", 0)
        callId = arguments?.getInt("reelCallId", 0) ?: 0
        teamName = arguments?.getString("teamName").toString()
        playerName = arguments?.getString("playerName").toString()
        // True only when the key is present and its value is true; a present key set to false
        // stays false.
        isFromNotification = arguments?.containsKey("push_notification_key") == true
                && arguments?.getBoolean("push_notification_key",false) == true

        val app = GApplication.getAppInfo()
        val repeatAdsIndex = app.videoListingAdsRepeatCount

        // For premium ads the keyword slot depends on where the ad sits. With a repeat count of 4,
        // position 4 gets slot 1 and any other position gets slot 2.
        if (reel?.isPremiumAd == true) {
            val positionsList: ArrayList<String> = if (position == repeatAdsIndex) {
                AdsHelper.getPositionsMRKeywords(1)
            } else {
                AdsHelper.getPositionsMRKeywords(2)
            }
            bindAds(callType, position,positionsList)
        } else {
            AdsHelper.addMPU(binding?.lvAd,
                context,
                AdsHelper.getInnerMRKeywords(),
                AdsHelper.getPositionsMRKeywords(position!!),
                "https://www.news-portal.example/albums"
            )
        }
        // Runs after the ad is bound, and for both premium and non-premium reels.
        setSponsors()
        // Finishes the hosting activity instead of popping only this fragment.
        binding?.ivBack?.setOnClickListener { requireActivity().finish() }

    }

    private fun setSponsors() {
        // Does nothing when the binding or the sponsor view is null.
        binding?.adViewExpandedDfp?.let {
            NewSponsorshipManager().mangeAppInnersSponsor(requireActivity(), it)
        }
    }

    /**
     * Chooses the keyword builder and page URL by call type, using the labels shown in each log
     * line. Names in URLs have their spaces replaced with hyphens. For example, callId 12 with
     * section name "Local League" gives ".../section/12/videos/Local-League".
     */
    private fun bindAds(type: Int?, position: Int?, positionsList: ArrayList<String>?) {
        when (type) {
            10 -> {
                Logger.Log_E("AdRequest : TYPE_VIDEOS_MAIN Ad $position")
                AdsHelper.addMPU(binding?.lvAd,
                    requireActivity(),
                    AdsHelper.getInnerSideMenuMRKeywords(requireActivity().getString(R.string.videos_tab)),
                    positionsList,
                    "https://www.news-portal.example/videos")
            }
            5 -> {
                Logger.Log_E("AdRequest : TYPE_VIDEOS_SECTION Ad $position")
                AdsHelper.addMPU(binding?.lvAd,
                    requireActivity(),
                    AdsHelper.getSectionMRKeywords(SectionsDataHelper.getSectionName(callId)),
                    positionsList,
                    String.format("https://www.news-portal.example/section/%s/videos/%s",
                        callId,
                        SectionsDataHelper.getSectionName(callId).replace(Regex(" "), "-")))
            }
            6 -> {
                Logger.Log_E("AdRequest : TYPE_VIDEOS_CHAMPIONSHIP Ad $position")
                AdsHelper.addMPU(binding?.lvAd,
                    requireActivity(),
                    AdsHelper.getChampionShipMRKeywords(ChampsDataHelper.getChampNameByChampId(callId)),
                    positionsList,
                    String.format("https://www.news-portal.example/section/%s/videos/%s",
                        callId,
                        ChampsDataHelper.getChampNameByChampId(callId).replace(Regex(" "),
                            "-")))
            }
            7 -> {
                Logger.Log_E("AdRequest : TYPE_VIDEOS_PLAYER Ad $position")
                AdsHelper.addMPU(binding?.lvAd,
                    requireContext(),
                    AdsHelper.getPlayerMRKeywords(playerName),
                    positionsList,
                    String.format("https://www.news-portal.example/players/%s/videos/%s",
                        callId,
                        playerName.replace(Regex(" "), "-")))
            }
            8 -> {
                Logger.Log_E("AdRequest : TYPE_VIDEOS_TEAM Ad $position")
                AdsHelper.addMPU(binding?.lvAd,
                    requireActivity(),
                    AdsHelper.getTeamMRKeywords(teamName),
                    positionsList,
                    String.format("https://www.news-portal.example/teams/%s/videos/%s",
                        callId,
                        teamName.replace(Regex(" "), "-")))
            }
            else -> {
                // Call types not listed above choose a slot from the position. With a repeat count
                // of 4, position 4 gets slot 1 and position 9 (4*2+1) gets slot 2. Any other
                // position gets its own keywords.
                val appInfo = GApplication.getAppInfo()
                if (appInfo != null && appInfo.isVideoListingAdsEnables) {
                    val postIndex = appInfo.videoListingAdsRepeatCount
                    if (position == postIndex) {
                        AdsHelper.addMPU(binding?.lvAd,
                            context,
                            AdsHelper.getInnerMRKeywords(),
                            AdsHelper.getPositionsMRKeywords(1),
                            "https://www.news-portal.example/videos")
                        // Returning here stops the fallback below from adding a second ad for the
                        // same position.
                        return
                    }
                }
                if (appInfo != null && appInfo.isVideoListingAdsEnables) {
                    val postIndex2 = (appInfo.videoListingAdsRepeatCount * 2) + 1
                    if (position == postIndex2) {
                        AdsHelper.addMPU(binding?.lvAd,
                            context,
                            AdsHelper.getInnerMRKeywords(),
                            AdsHelper.getPositionsMRKeywords(2),
                            "https://www.news-portal.example/videos")
                        return
                    }
                }
                // Also reached when video listing ads are disabled or app info is null. In that
                // case the position keywords are used whatever the repeat count is.
                AdsHelper.addMPU(binding?.lvAd,
                    context,
                    AdsHelper.getInnerMRKeywords(),
                    if (position == null) {
                        // A null position sends null keywords instead of calling
                        // getPositionsMRKeywords.
                        null
                    } else {
                        AdsHelper.getPositionsMRKeywords(position)
                    },
                    "https://www.news-portal.example/videos")
            }

        }

    }

    override fun setupAnalytics() {


    }

    /**
     * Left empty; sponsors for this page are set from setupView through setSponsors.
     */
    override fun setupSponsorShip() {}

}
