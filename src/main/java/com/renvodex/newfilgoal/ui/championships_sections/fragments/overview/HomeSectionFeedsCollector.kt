/*
 * Publishes each emitted home-section news response as a success on the view model's home-feeds
 * result.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import com.renvodex.filgoal.engine.servicefactory.response.MainNewsScreenResponse
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.network.ResultModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class HomeSectionFeedsCollector(
    private val viewModel: ChampionshipOverviewViewModel
) : FlowCollector<MainNewsScreenResponse> {
    override suspend fun emit(value: MainNewsScreenResponse) {
        Logger.Log_D("Response : ${value.homePart}")
        // Switching to Dispatchers.Main makes the direct value assignment run on the main thread,
        // whatever dispatcher the flow emits on.
        withContext(Dispatchers.Main) {
            viewModel._homeFeeds.value = ResultModel.Success(value)
        }
    }
}
