/*
 * Handles the round standings result. Success hides the progress bar and passes the data to
 * manageRoundStanding. Either outcome then calls callGetTeams, so the teams still load when the
 * standings fail.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import android.view.View
import com.renvodex.filgoal.engine.servicefactory.response.TeamChampionsStandingsResponse
import com.renvodex.newfilgoal.network.ResultModel

suspend fun SectionChampionOverviewFragment.handleRoundStandings(model: ResultModel<TeamChampionsStandingsResponse>) {
    when (model) {
        is ResultModel.Success -> {
            binding?.pgProgress?.visibility = View.GONE
            manageRoundStanding(model.data)
            callGetTeams()
        }

        is ResultModel.Failure -> {
            onFailure(model.code, 49)
            callGetTeams()
        }

        is ResultModel.Loading -> {
            // Handle loading state
            handleProgress(model.isLoading)
        }
    }
}
