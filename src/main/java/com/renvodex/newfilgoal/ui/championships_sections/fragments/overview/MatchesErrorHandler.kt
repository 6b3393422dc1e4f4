/*
 * Sets the statistics result to a Failure with the view model's status code for the throwable,
 * then posts Loading(false) on the same result.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.network.ResultModel

class MatchesErrorHandler(
    private val viewModel: ChampionshipOverviewViewModel
) {
    suspend fun handle(e: Throwable) {
        Logger.Log_D("Exception : ${e.message}")
        viewModel._resultChampStatistics.value =
            ResultModel.Failure(code = viewModel.getStatusCode(e))
        viewModel._resultChampStatistics.postValue(ResultModel.Loading(false))
    }
}
