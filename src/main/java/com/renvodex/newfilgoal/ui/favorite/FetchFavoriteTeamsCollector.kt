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
        model._teamFavoritesObserver.value = ResultModel.Success(value)
        // The success value is set synchronously, while the Loading(false) is posted and lands on
        // a later main-thread pass after it.
        model._teamFavoritesObserver.postValue(ResultModel.Loading(false))
    }
}
