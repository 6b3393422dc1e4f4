/*
 * Maps a failed by-round matches request to a Failure that holds the status code and the request's
 * roundType, then posts Loading(false) on the by-round result.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.network.MatchesByRoundResultModel

class MatchesByRoundErrorHandler(
    private val viewModel: ChampionshipOverviewViewModel,
    private val roundType: Int
) {
    suspend fun handle(e: Throwable) {
        Logger.Log_D("Exception : ${e.message}")
        viewModel._filterMatchesByRound.value =
            MatchesByRoundResultModel.Failure(
                code = viewModel.getStatusCode(e),
                roundType = roundType
            )
        viewModel._filterMatchesByRound.postValue(MatchesByRoundResultModel.Loading(false))
    }
}
