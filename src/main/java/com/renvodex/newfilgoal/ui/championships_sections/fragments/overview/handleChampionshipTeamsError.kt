/*
 * Records a failed teams fetch as Failure and logs it at error level; it attempts no retry and
 * posts no Loading(false).
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.network.ResultModel

internal fun ChampionshipOverviewViewModel.handleChampionshipTeamsError(e: Throwable) {
    Logger.Log_E("fetchChampionshipTeams Exception : ${e.message}")
    _championshipTeamsObserver.value = ResultModel.Failure(getStatusCode(e))
}
