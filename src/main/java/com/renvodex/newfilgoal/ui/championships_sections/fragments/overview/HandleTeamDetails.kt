/*
 * Handles the team details result. Success hides the progress bar and shows the teams through
 * setTeams. Success and failure alike then call callGetScorers, so the scorers request does not
 * depend on a good team response.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import android.view.View
import com.renvodex.filgoal.engine.servicefactory.response.TeamDetailsResponse
import com.renvodex.newfilgoal.network.ResultModel

suspend fun SectionChampionOverviewFragment.handleTeamDetails(model: ResultModel<TeamDetailsResponse>) {
    when (model) {
        is ResultModel.Success -> {
            binding?.pgProgress?.visibility = View.GONE
            setTeams(model.data)
            callGetScorers()
        }

        is ResultModel.Failure -> {
            onFailure(model.code, 47)
            callGetScorers()
        }

        is ResultModel.Loading -> {
            // Handle loading state
            handleProgress(model.isLoading)
        }
    }
}
