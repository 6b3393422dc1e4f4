/*
 * Records a failed standings request as a Failure with the status code from the view model, then
 * posts Loading(false) on the rounds-standing result.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.network.ResultModel

class RoundsStandingErrorHandler(
    private val viewModel: ChampionshipOverviewViewModel
) {
    suspend fun handle(e: Throwable) {
        Logger.Log_D("Exception : ${e.message}")
        viewModel._roundsStandingResult.value =
            ResultModel.Failure(code = viewModel.getStatusCode(e))
        viewModel._roundsStandingResult.postValue(ResultModel.Loading(false))
    }
}
