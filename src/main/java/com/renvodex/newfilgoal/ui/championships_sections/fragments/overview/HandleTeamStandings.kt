/*
 * Handles the team standings result and then calls callGetTeams whether or not the request worked,
 * so a failed standings call does not stop the teams from loading.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import android.view.View
import com.renvodex.filgoal.engine.servicefactory.response.TeamChampionsStandingsResponse
import com.renvodex.newfilgoal.network.ResultModel

suspend fun SectionChampionOverviewFragment.handleTeamStandings(model: ResultModel<TeamChampionsStandingsResponse>) {
    when (model) {
        is ResultModel.Success -> {
            binding?.pgProgress?.visibility = View.GONE
            // Standings are set only when the response holds data and the fragment still has an
            // activity; the progress bar is hidden either way.
            if(model.data.data != null && activity != null) setStandings(model.data)
            callGetTeams()
        }

        is ResultModel.Failure -> {
            onFailure(model.code, 48)
            callGetTeams()
        }

        is ResultModel.Loading -> {
            // Handle loading state
            handleProgress(model.isLoading)
        }
    }
}
