/*
 * Publishes a successful news page as Success, then posts Loading(false), which is delivered after
 * the Success value.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import com.renvodex.filgoal.engine.entities.NewsItem
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.network.ResultModel

internal fun ChampionshipOverviewViewModel.handleChampionshipNewsResponse(list: List<NewsItem>) {
    Logger.Log_D("Response : ${list.size}")
    _resultNewsList.value = ResultModel.Success(list)
    _resultNewsList.postValue(ResultModel.Loading(false))
}
