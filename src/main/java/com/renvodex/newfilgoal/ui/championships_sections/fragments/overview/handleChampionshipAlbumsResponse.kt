/*
 * Publishes a successful albums page as Success, then posts Loading(false) so observers see the
 * list before loading ends.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import com.renvodex.filgoal.engine.entities.AlbumItem
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.network.ResultModel

internal fun ChampionshipOverviewViewModel.handleChampionshipAlbumsResponse(list: List<AlbumItem>) {
    Logger.Log_D("Response : ${list.size}")
    _resultAlbumsList.value = ResultModel.Success(list)
    _resultAlbumsList.postValue(ResultModel.Loading(false))
}
