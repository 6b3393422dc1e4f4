/*
 * Publishes each emitted standings response as a success on the view model's rounds-standing
 * result.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import com.renvodex.filgoal.engine.servicefactory.response.TeamChampionsStandingsResponse
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.network.ResultModel
import kotlinx.coroutines.flow.FlowCollector

class RoundsStandingCollector(
    private val viewModel: ChampionshipOverviewViewModel
) : FlowCollector<TeamChampionsStandingsResponse> {
    override suspend fun emit(value: TeamChampionsStandingsResponse) {
        Logger.Log_D("Response : ${value.data}")
        viewModel._roundsStandingResult.value =
            ResultModel.Success(value)
        // Loading(false) is posted after the direct assignment and queued for the main thread, so
        // it reaches observers after the success value.
        viewModel._roundsStandingResult.postValue(ResultModel.Loading(false))
    }
}
