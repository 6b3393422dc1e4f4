/*
 * Handles the team details result, the first step of a load chain: loading toggles the progress
 * indicator, success hides it and fills in the teams, failure reports the code. Both outcomes then
 * start the scorers request, so scorers load even when teams fail.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import android.view.View
import com.renvodex.filgoal.engine.servicefactory.response.TeamDetailsResponse
import com.renvodex.newfilgoal.network.ResultModel

internal fun handleTeamDetailsResult(
    fragment: RegularChampionOverviewFragment,
    result: ResultModel<TeamDetailsResponse>,
) {
    when (result) {
        is ResultModel.Loading -> fragment.handleProgress(result.isLoading)
        is ResultModel.Success -> {
            fragment.binding?.pgProgress?.visibility = View.GONE
            fragment.setTeams(result.data)
            fragment.callGetScorers()
        }

        is ResultModel.Failure -> {
            fragment.onFailure(result.code, 47)
            fragment.callGetScorers()
        }
    }
}
