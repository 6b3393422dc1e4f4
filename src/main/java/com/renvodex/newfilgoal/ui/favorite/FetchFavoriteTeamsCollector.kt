package com.renvodex.newfilgoal.ui.favorite

import com.renvodex.filgoal.engine.entities.TeamPreferences
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.network.ResultModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Publishes each emitted list of team preferences to the team favorites observer.
 */
class FetchFavoriteTeamsCollector(private val model: FavoriteViewModel) : FlowCollector<List<TeamPreferences>> {
    override suspend fun emit(value: List<TeamPreferences>) {
        Logger.Log_D("fetchFavoriteTeams Response : ${value.size}")
        // Setting value directly requires this emit to run on the main thread.
        model._teamFavoritesObserver.value = ResultModel.Loading(false)
        // The Loading(false) is set first, so the success value stays the latest value held
        // and is delivered to observers that subscribe or resume later.
        model._teamFavoritesObserver.value = ResultModel.Success(value)
    }
}
