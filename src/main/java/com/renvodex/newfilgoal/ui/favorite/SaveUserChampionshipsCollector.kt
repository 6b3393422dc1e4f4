package com.renvodex.newfilgoal.ui.favorite

import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.data.model.SaveUserChampionshipIdRequest
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.ui.favorite.revamp.utils.ObsalioHelper

import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds the championships being saved so they can be pushed to Obsalio once the save responds.
 */
internal class SaveUserChampionshipsCollector(
    private val model: FavoriteViewModel,
    private val list: List<SaveUserChampionshipIdRequest>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        Logger.Log_D("saveUserChampionships Response : $value")
        // Obsalio is updated before observers are notified, and for any emitted value, even false.
        ObsalioHelper().updateObsalioUserChampionships(list)
        model._saveUserChampionshipsObserver.value =
            ResultModel.Success(value, false)
    }
}
