/*
 * Publishes each emitted current-week matches response into the view model's current-week result
 * as a success, then clears that result's loading state.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import com.renvodex.filgoal.engine.servicefactory.response.MatchesPickerResponse
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.network.ResultModel
import kotlinx.coroutines.flow.FlowCollector

class CurrentWeekCollector(
    private val viewModel: ChampionshipOverviewViewModel
) : FlowCollector<MatchesPickerResponse> {
    override suspend fun emit(value: MatchesPickerResponse) {
        Logger.Log_D("Response CurrentWeek: ${value.matchesList}")
        viewModel._resultCurrentWeek.value =
            ResultModel.Success(value)
        // postValue is queued for the main thread, so observers see the Success first and
        // Loading(false) after it.
        viewModel._resultCurrentWeek.postValue(ResultModel.Loading(false))
    }
}
