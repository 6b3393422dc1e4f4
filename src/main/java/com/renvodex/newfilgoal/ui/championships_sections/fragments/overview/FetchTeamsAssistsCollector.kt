/*
 * Publishes each assists response from a flow into the view model's _resultAssists. The Success is
 * set directly, so emit must run on the main thread, and Loading(false) is posted after it.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import com.renvodex.filgoal.engine.servicefactory.response.TeamsScorersResponse
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.network.ResultModel
import kotlinx.coroutines.flow.FlowCollector

internal class FetchTeamsAssistsCollector(private val model: ChampionshipOverviewViewModel) :
    FlowCollector<TeamsScorersResponse> {
    override suspend fun emit(value: TeamsScorersResponse) {
        Logger.Log_D("Response : ${value.data}")
        model._resultAssists.value = ResultModel.Success(value)
        model._resultAssists.postValue(ResultModel.Loading(false))
    }
}
