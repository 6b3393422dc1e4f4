/*
 * Handles a failed home-section feeds request for one section. A 401 status calls getServerTime
 * with a callback that refetches this section's feeds. The feeds result is then set to Failure in
 * every case.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.network.ResultModel

class HomeSectionFeedsErrorHandler(
    private val viewModel: ChampionshipOverviewViewModel,
    private val sectionId: Int
) {
    suspend fun handle(e: Throwable) {
        Logger.Log_E("Exception : ${e.message}")
        if (viewModel.getStatusCode(e) == 401) {
            viewModel.getServerTime(apiService = { viewModel.fetchHomeSectionFeeds(sectionId) })
        }
        viewModel._homeFeeds.value =
            ResultModel.Failure(code = viewModel.getStatusCode(e))
    }
}
