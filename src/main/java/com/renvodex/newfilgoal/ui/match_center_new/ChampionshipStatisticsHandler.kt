/*
 * Applies a championship-statistics result to the match screen: loading is ignored, success stores
 * the data and rebuilds the match center, and failure goes to the activity's error path.
 */
package com.renvodex.newfilgoal.ui.match_center_new

import com.renvodex.filgoal.engine.entities.models_match_center.ChampionshipStatistics
import com.renvodex.newfilgoal.network.ResultModel

class ChampionshipStatisticsHandler(
    private val model: ResultModel<ChampionshipStatistics>,
    private val activity: MatchDetailsActivity
) {
    fun handle() {
        when (model) {
            is ResultModel.Loading -> { }
            is ResultModel.Success -> {
                // A zero homeTeamId keeps the previous statistics, yet the ready flag is still set
                // and the center is still rebuilt.
                if(model.data.homeTeamId != 0){
                    activity.matchStatistics = model.data
                }
                activity.mHasMatchStatistics = true
                activity.buildMatchCenter()
            }
            is ResultModel.Failure -> {
                activity.onFail(model.code, 20)
            }
        }
    }
}
