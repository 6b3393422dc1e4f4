/*
 * Publishes a successful videos page as Success, then posts Loading(false) so loading ends after
 * the list arrives.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import com.renvodex.filgoal.engine.entities.VideoItem
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.network.ResultModel

internal fun ChampionshipOverviewViewModel.handleChampionshipVideosResponse(list: List<VideoItem>) {
    Logger.Log_D("Response : ${list.size}")
    _resultVideos.value = ResultModel.Success(list)
    _resultVideos.postValue(ResultModel.Loading(false))
}
