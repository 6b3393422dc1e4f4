/*
 * Applies a match-details result to the match screen. On success it stores the response and match
 * on the activity, records the match id and passes the events to the list. It then sets up sponsor
 * ads from the championship and team names, and shows the home-leg result when there is one.
 * Finally it requests statistics, rebuilds the center and starts gRPC live updates. Loading does
 * nothing, and failure goes to the activity's error path.
 */
package com.renvodex.newfilgoal.ui.match_center_new

import android.widget.ImageView

import com.renvodex.filgoal.R
import com.renvodex.filgoal.engine.entities.models_match_center.MatchEventItem
import com.renvodex.filgoal.engine.manager.datahelper.ChampsDataHelper
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.data.model.MatchDetailsFromMatchServiceResponse
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.sponsorship.NewSponsorshipManager

class MatchResultHandler(
    private val model: ResultModel<MatchDetailsFromMatchServiceResponse>,
    private val activity: MatchDetailsActivity
) {
    fun handle() {
        when (model) {
            is ResultModel.Loading -> { }
            is ResultModel.Success -> {
                activity.matchDetailsFromMatchServiceResponse = model.data
                activity.match  = activity.matchDetailsFromMatchServiceResponse!!.matchDetails

                val matchStatusHistory = activity.match!!.matchStatusHistory
                // Reverses the status history in place on the match object, so every later reader
                // of that list sees the flipped order.
                matchStatusHistory.reverse()
                // The id is set here because fetchMatchStatistics below is passed
                // activity.matchId, and live updates start only after that.
                activity.matchId = activity.match!!.id
                MatchDetailsActivity.matchID = activity.match!!.id
                val mMatchEvents: ArrayList<MatchEventItem>? = activity.match!!.events
                // The events flag is set even when the list is null or empty; only a non-empty
                // list is passed to the activity.
                activity.mHasMatchEvents = true
                if (mMatchEvents != null && mMatchEvents.isNotEmpty()) {
                    activity.setMatchEventsList(mMatchEvents)
                }
                val manager = NewSponsorshipManager()
                manager.mangeSpecialSponsor(
                    activity,
                    activity.binding.adViewExpandedDfp,
                    activity.match!!.championshipId.toInt(),
                    -1, null,
                    UIUtilities.AdsHelper.getMatchMRKeywords(
                        activity.match!!.homeTeamName,
                        activity.match!!.awayTeamName,
                        activity.match!!.championshipName
                    )
                )
                manager.mangeCoSponsorMatches(
                    activity,
                    null,
                    activity.binding.matchCenterHeader.findViewById<ImageView>(R.id.iv_co_sponsor),
                    null,
                    activity.match!!.championshipId.toInt(),
                    -1,
                    UIUtilities.AdsHelper.getChampionShipMRKeywords(
                        ChampsDataHelper.getChampNameByChampId(
                            activity.match!!.championshipId.toInt()
                        )
                    )
                )
                activity.mHasMatchNews = true
                // The home-leg result is shown only for an away match that has a home match id.
                if (activity.match!!.isAwayMatch && activity.match!!.homeMatchId != null) {
                    activity.binding.matchCenterHeader.bindHomeMatchResultData(
                        activity.match,
                        activity.matchDetailsFromMatchServiceResponse!!.homeMatch
                    )
                }
                activity.viewModel.fetchMatchStatistics(activity.matchId)
                activity.buildMatchCenter()
                activity.getMatchesLiveUpdatesUsingGrpc(false)
                activity.registerGRPCNotificationBackgroundService()
            }
            is ResultModel.Failure -> {
                activity.onFail(model.code, 19)
            }
        }
    }
}
