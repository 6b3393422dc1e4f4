package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import com.renvodex.filgoal.engine.entities.PlayerDetails
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.network.ResultModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reports a transfers-fetch failure as a Failure that is not loading; no Loading state is posted here.
 */
internal class GetChampionshipProfileTransfersErrorHandler(private val model: ChampionshipOverviewViewModel) :
    FlowErrorHandler<List<PlayerDetails>> {
    override suspend fun invoke(
        collector: FlowCollector<List<PlayerDetails>>,
        e: Throwable
    ) {
        Logger.Log_E("Exception: ${e.message}")
        // postValue allows this to run off the main thread, unlike assigning value.
        model._championshipProfileTransfers.postValue(ResultModel.Failure(
            code = model.getStatusCode(e),
            isLoading = false,
        ))
    }
}
