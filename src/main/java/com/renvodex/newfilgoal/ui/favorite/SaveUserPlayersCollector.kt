/*
 * Handles the players save response by logging it, updating Obsalio with the held player list, and
 * then setting a Success that carries the raw Boolean on the view model's players observer.
 */
package com.renvodex.newfilgoal.ui.favorite

import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.data.model.SaveUserPlayerIdRequest
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.ui.favorite.revamp.utils.ObsalioHelper

import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds the players being saved so Obsalio receives the same list after the save responds.
 */
internal class SaveUserPlayersCollector(
    private val model: FavoriteViewModel,
    private val list: List<SaveUserPlayerIdRequest>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        Logger.Log_D("saveUserPlayers Response : $value")
        // This runs for any emitted value, including false, and before observers are notified.
        ObsalioHelper().updateObsalioUserPlayers(list)
        model._saveUserPlayersObserver.value =
            ResultModel.Success(value, false)
    }
}
