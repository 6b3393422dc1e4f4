/*
 * Publishes the whole championship details response as Success, not just its data, then posts
 * Loading(false) after logging the data field.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import com.renvodex.filgoal.engine.servicefactory.response.ChampionDetailsResponse
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.network.ResultModel

internal fun ChampionshipOverviewViewModel.handleChampionshipProfileResponse(response: ChampionDetailsResponse) {
    Logger.Log_D("Response : ${response.data}")
    _champDetails.value = ResultModel.Success(response)
    _champDetails.postValue(ResultModel.Loading(false))
}
