/*
 * Publishes each emitted matches response for one round into the view model's by-round result,
 * then posts Loading(false) on that result.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import com.renvodex.filgoal.engine.servicefactory.response.MatchesPickerResponse
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.network.MatchesByRoundResultModel
import kotlinx.coroutines.flow.FlowCollector

class MatchesByRoundCollector(
    private val viewModel: ChampionshipOverviewViewModel,
    private val roundType: Int

) : FlowCollector<MatchesPickerResponse> {
    override suspend fun emit(value: MatchesPickerResponse) {
        Logger.Log_D("Response List Size: ${value.matchesList.size}")
        // The result carries the roundType this collector was built with, so it shows which round
        // request it answers.
        viewModel._filterMatchesByRound.value =
            MatchesByRoundResultModel.SuccessMatchesByRound(
                value,
                roundType
            )
        viewModel._filterMatchesByRound.postValue(MatchesByRoundResultModel.Loading(false))
    }
}
