/*
 * Collects lists of favourite items from a flow, splits each list by concrete type into players,
 * teams and championships, and publishes the result to the view model. Each emission first writes
 * a Success wrapping the built UserSelections to the most-selected observer, then writes the raw
 * list to the favourite items holder.
 */
package com.renvodex.newfilgoal.ui.favorite

import android.util.Log

import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.data.model.Championship
import com.renvodex.newfilgoal.data.model.FavouriteModel
import com.renvodex.newfilgoal.data.model.Player
import com.renvodex.newfilgoal.data.model.Team
import com.renvodex.newfilgoal.data.model.UserSelections
import com.renvodex.newfilgoal.network.ResultModel

import kotlinx.coroutines.flow.FlowCollector

class MostSelectedPreferencesCollector(private val model: FavoriteViewModel) : FlowCollector<List<FavouriteModel>> {
    override suspend fun emit(value: List<FavouriteModel>) {
        Logger.Log_D("mostSelectedPreferences Response : $value")

        // Separate the items by type
        val players = value.filterIsInstance<Player>()
        val teams = value.filterIsInstance<Team>()
        val championships = value.filterIsInstance<Championship>()

        Log.d("UserSelections", "Players: $players")
        Log.d("UserSelections", "Teams: $teams")
        Log.d("UserSelections", "Championships: $championships")

        // Build the UserSelections object, leaving the first flag at its default
        val userSelections = UserSelections(
            players = players,
            teams = teams,
            championships = championships
        )

        // An empty input still gives a Success with three empty lists, and items of any other
        // FavouriteModel subtype appear only in the raw list.
        model._mostSelectedPreferencesObserver.value = ResultModel.Success(userSelections, false)
        model._favouriteItems.value = value
    }
}
