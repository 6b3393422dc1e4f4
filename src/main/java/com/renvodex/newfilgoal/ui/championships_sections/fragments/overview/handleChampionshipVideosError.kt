/*
 * Handles a failed championship videos fetch by optionally retrying and then publishing failure
 * state.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.network.ResultModel

internal fun ChampionshipOverviewViewModel.handleChampionshipVideosError(e: Throwable, page: Int, championshipId: Int) {
    // On 401, sync the server time and then fetch again
    if (getStatusCode(e) == 401) {
        // Refetches the same page and championship id once the server time has been obtained.
        getServerTime { fetchChampionshipVideos(page, championshipId) }
    }
    Logger.Log_D("Exception : ${e.message}")
    _resultVideos.value = ResultModel.Failure(getStatusCode(e))
    _resultVideos.postValue(ResultModel.Loading(false))
}
