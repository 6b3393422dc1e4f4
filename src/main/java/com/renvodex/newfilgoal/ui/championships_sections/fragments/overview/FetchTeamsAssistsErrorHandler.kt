/*
 * Handles a failed assists fetch by logging the message and setting _resultAssists to a Failure
 * that carries the code the view model derives from the exception, then posting Loading(false).
 * The direct set requires the main thread.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import com.renvodex.filgoal.engine.servicefactory.response.TeamsScorersResponse
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.network.ResultModel
import kotlinx.coroutines.flow.FlowCollector

internal class FetchTeamsAssistsErrorHandler(private val model: ChampionshipOverviewViewModel) :
    FlowErrorHandler<TeamsScorersResponse> {
    override suspend fun invoke(
        collector: FlowCollector<TeamsScorersResponse>,
        e: Throwable
    ) {
        Logger.Log_D("Exception : ${e.message}")
        model._resultAssists.value = ResultModel.Failure(model.getStatusCode(e))
        model._resultAssists.postValue(ResultModel.Loading(false))
    }
}
