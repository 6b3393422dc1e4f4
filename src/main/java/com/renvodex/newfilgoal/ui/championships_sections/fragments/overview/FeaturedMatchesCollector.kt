/*
 * Publishes each emitted list of featured matches as a success on the view model's
 * featured-matches result. Unlike the other collectors here, it posts no Loading(false)
 * afterwards, so this collector leaves the loading state unchanged.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.network.ResultModel
import kotlinx.coroutines.flow.FlowCollector

class FeaturedMatchesCollector(
    private val viewModel: ChampionshipOverviewViewModel
) : FlowCollector<ArrayList<MatchItemOfMatchCenter>> {
    override suspend fun emit(value: ArrayList<MatchItemOfMatchCenter>) {
        Logger.Log_D("Response List Size: ${value.size}")
        viewModel._featuredMatches.value =
            ResultModel.Success(value)
    }
}
