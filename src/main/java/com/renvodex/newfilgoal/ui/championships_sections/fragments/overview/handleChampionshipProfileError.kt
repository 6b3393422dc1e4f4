/*
 * Records a failed championship profile fetch as Failure with its status code, then posts
 * Loading(false); a 401 triggers no retry here.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.network.ResultModel

internal fun ChampionshipOverviewViewModel.handleChampionshipProfileError(e: Throwable) {
    Logger.Log_D("Exception : ${e.message}")
    _champDetails.value = ResultModel.Failure(getStatusCode(e))
    _champDetails.postValue(ResultModel.Loading(false))
}
