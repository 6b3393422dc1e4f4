/*
 * Handles the matches picker result by setting mCurrentWeek before requesting the standings. A
 * failure still calls getStandings, so the load chain goes on.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import android.view.View
import com.renvodex.filgoal.engine.servicefactory.response.MatchesPickerResponse
import com.renvodex.newfilgoal.network.ResultModel

suspend fun SectionChampionOverviewFragment.handleMatchesPicker(model: ResultModel<MatchesPickerResponse>) {
    when (model) {
        is ResultModel.Success -> {
            binding?.pgProgress?.visibility = View.GONE
            // On success, if the fragment is no longer attached, neither mCurrentWeek nor
            // getStandings is touched, so the chain stops here.
            if (activity != null && isAdded) {
                mCurrentWeek =
                    if (model.data.matchesList?.isNotEmpty() == true) {
                        getChampionShipCurrentWeek(model.data)
                    } else {
                        // A null or empty matches list falls back to week 1.
                        1
                    }
                getStandings()
            }
        }

        is ResultModel.Failure -> {
            onFailure(model.code, 71)
            getStandings()
        }

        is ResultModel.Loading -> {
            // Handle loading state
            handleProgress(model.isLoading)
        }
    }
}
