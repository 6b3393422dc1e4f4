/*
 * Receives lists of championship card statistics from a flow and stores each as a success in the
 * view model's statistics result. It then posts Loading(false), so the loading state ends after
 * the data arrives.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import com.renvodex.filgoal.engine.entities.ChampionShipCardStatistics
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.network.ResultModel
import kotlinx.coroutines.flow.FlowCollector

class MatchesCollector(
    private val viewModel: ChampionshipOverviewViewModel
) : FlowCollector<ArrayList<ChampionShipCardStatistics>> {
    override suspend fun emit(value: ArrayList<ChampionShipCardStatistics>) {
        Logger.Log_D("Response : ${value}")
        viewModel._resultChampStatistics.value = ResultModel.Success(value)
        viewModel._resultChampStatistics.postValue(ResultModel.Loading(false))
    }
}
