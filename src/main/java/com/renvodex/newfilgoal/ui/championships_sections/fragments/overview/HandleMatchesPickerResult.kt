/*
 * Handles the matches-picker result by working out the current week on success, then requests
 * standings after either outcome.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import android.view.View
import com.renvodex.filgoal.engine.servicefactory.response.MatchesPickerResponse
import com.renvodex.newfilgoal.network.ResultModel

internal fun RegularChampionOverviewFragment.handleMatchesPickerResult(result: ResultModel<MatchesPickerResponse>) {
    when (result) {
        is ResultModel.Loading -> {
            handleProgress(result.isLoading)
        }

        is ResultModel.Success -> {
            binding?.pgProgress?.visibility= View.GONE

            // A success that arrives after the fragment is detached skips both the week update and
            // the standings request, so the loading chain stops here.
            if (activity != null && isAdded) {
                // A null or empty matches list sets the current week to 1.
                if (result.data.matchesList != null && result.data.matchesList.size > 0) {
                    mCurrentWeek = getChampionShipCurrentWeek(result.data)
                } else
                    mCurrentWeek = 1
                getStandings()
            }
        }

        is ResultModel.Failure -> {

            onFailure(result.code, 71)
            getStandings()

        }
    }
}
