/*
 * Handles a failed weekly standings fetch by logging the message and setting _resultWeeksStanding
 * to a Failure that carries the code the view model derives from the exception, then posting
 * Loading(false). The direct set requires the main thread.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import com.renvodex.filgoal.engine.servicefactory.response.TeamChampionsStandingsResponse
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.network.ResultModel
import kotlinx.coroutines.flow.FlowCollector

internal class FetchWeeksStandingErrorHandler(private val model: ChampionshipOverviewViewModel) :
    FlowErrorHandler<TeamChampionsStandingsResponse> {

    override suspend fun invoke(
        collector: FlowCollector<TeamChampionsStandingsResponse>,
        e: Throwable
    ) {
        Logger.Log_D("Exception : ${e.message}")
        model._resultWeeksStanding.value = ResultModel.Failure(model.getStatusCode(e))
        model._resultWeeksStanding.postValue(ResultModel.Loading(false))
    }
}
