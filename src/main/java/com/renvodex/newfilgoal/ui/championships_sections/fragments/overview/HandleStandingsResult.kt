/*
 * Handles the overall standings result by showing standings when they are present, then requests
 * teams whatever the outcome.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import android.view.View
import com.renvodex.filgoal.engine.servicefactory.response.TeamChampionsStandingsResponse
import com.renvodex.newfilgoal.network.ResultModel

internal fun RegularChampionOverviewFragment.handleStandingsResult(result: ResultModel<TeamChampionsStandingsResponse>) {
   when (result) {
        is ResultModel.Loading -> {
            handleProgress(result.isLoading)
        }

        is ResultModel.Success -> {
            binding?.pgProgress?.visibility= View.GONE

            val data = result.data
            // Standings are skipped when the payload has no data or the fragment has no activity,
            // but teams are still requested.
            if (data.data != null && activity != null) {
                setStandings(data)
            }
            callGetTeams()
        }

        is ResultModel.Failure -> {
            onFailure(result.code, 48)
            callGetTeams()
        }

    }
}
