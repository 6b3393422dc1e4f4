/*
 * Logs a failed favourite-teams fetch and publishes a Failure, carrying the view model's status
 * code for that throwable, on the team favourites observer.
 */
package com.renvodex.newfilgoal.ui.favorite

import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.network.ResultModel

class FetchFavoriteTeamsErrorHandler(private val model: FavoriteViewModel) {
    fun handle(e: Throwable) {
        Logger.Log_E("fetchFavoriteTeams Exception : ${e.message}")
        model._teamFavoritesObserver.value =
            ResultModel.Failure(model.getStatusCode(e))
    }
}
