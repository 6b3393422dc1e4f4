/*
 * Publishes each weekly standings response from a flow into the view model's _resultWeeksStanding.
 * The Success is set directly, so emit must run on the main thread, and Loading(false) is posted
 * after it.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import com.renvodex.filgoal.engine.servicefactory.response.TeamChampionsStandingsResponse
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.network.ResultModel
import kotlinx.coroutines.flow.FlowCollector

internal class FetchWeeksStandingCollector(private val model: ChampionshipOverviewViewModel) :
    FlowCollector<TeamChampionsStandingsResponse> {

    override suspend fun emit(value: TeamChampionsStandingsResponse) {
        Logger.Log_D("Response : ${value.data}")
        model._resultWeeksStanding.value = ResultModel.Success(value)
        model._resultWeeksStanding.postValue(ResultModel.Loading(false))

    }
}
