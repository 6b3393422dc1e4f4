/*
 * Publishes the teams response as Success and then posts Loading(false); the log line prints the
 * whole response through its toString.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import com.renvodex.filgoal.engine.servicefactory.response.TeamDetailsResponse
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.network.ResultModel

internal fun ChampionshipOverviewViewModel.handleChampionshipTeamsResponse(response: TeamDetailsResponse) {
    Logger.Log_D("fetchChampionshipTeams Response : ${response}")
    _championshipTeamsObserver.value = ResultModel.Success(response)
    _championshipTeamsObserver.postValue(ResultModel.Loading(false))
}
