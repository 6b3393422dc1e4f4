/*
 * Turns a failed current-week request into a Failure that carries the view model's status code for
 * the throwable, then posts Loading(false) on the same result.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.network.ResultModel

class CurrentWeekErrorHandler(
    private val viewModel: ChampionshipOverviewViewModel
) {
    suspend fun handle(e: Throwable) {
        Logger.Log_D("Exception : ${e.message}")
        viewModel._resultCurrentWeek.value =
            ResultModel.Failure(
                code = viewModel.getStatusCode(e)
            )
        viewModel._resultCurrentWeek.postValue(ResultModel.Loading(false))
    }
}
