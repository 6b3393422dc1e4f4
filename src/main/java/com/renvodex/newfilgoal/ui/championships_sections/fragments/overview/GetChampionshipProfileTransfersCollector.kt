package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import com.renvodex.filgoal.engine.entities.PlayerDetails
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.network.ResultModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Publishes each transfers list as a Success that is not loading; no Loading state is posted here.
 */
internal class GetChampionshipProfileTransfersCollector(private val model: ChampionshipOverviewViewModel) :
    FlowCollector<List<PlayerDetails>> {
    override suspend fun emit(value: List<PlayerDetails>) {
        Logger.Log_D("Response: $value")
        // postValue allows emission off the main thread.
        model._championshipProfileTransfers.postValue(
            ResultModel.Success(
                data = value,
                isLoading = false,
            )
        )
    }

}
