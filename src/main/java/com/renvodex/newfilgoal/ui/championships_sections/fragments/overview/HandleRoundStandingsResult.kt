/*
 * Handles the round-standings result by applying it to the view, then requests teams.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import android.view.View
import com.renvodex.filgoal.engine.servicefactory.response.TeamChampionsStandingsResponse
import com.renvodex.newfilgoal.network.ResultModel

internal fun RegularChampionOverviewFragment.handleRoundStandingsResult(result: ResultModel<TeamChampionsStandingsResponse>) {
    when (result) {
        is ResultModel.Loading -> {
            handleProgress(result.isLoading)

        }

        is ResultModel.Success -> {
            binding?.pgProgress?.visibility= View.GONE

            manageRoundStanding(result.data)
            callGetTeams()

        }

        is ResultModel.Failure -> {
            onFailure(result.code, 49)

            // Teams are requested after a failure as well, so the team list still loads when round
            // standings are unavailable.
            callGetTeams()
        }

    }
}
