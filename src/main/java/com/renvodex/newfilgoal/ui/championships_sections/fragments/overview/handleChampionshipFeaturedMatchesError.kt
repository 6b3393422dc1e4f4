/*
 * Records a failed featured-matches fetch as Failure with its status code; it attempts no retry
 * and posts no Loading(false).
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.network.ResultModel

internal fun ChampionshipOverviewViewModel.handleChampionshipFeaturedMatchesError(e: Throwable) {
    Logger.Log_D("Exception : ${e.message}")
    _featuredMatches.value = ResultModel.Failure(getStatusCode(e))
}
