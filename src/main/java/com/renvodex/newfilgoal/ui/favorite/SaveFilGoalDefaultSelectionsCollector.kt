/*
 * Turns a default-selections save response into a logged Success on the view model's observer,
 * passing the Boolean through unchanged, so a false response still publishes Success rather than
 * Failure.
 */
package com.renvodex.newfilgoal.ui.favorite

import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.network.ResultModel

import kotlinx.coroutines.flow.FlowCollector

internal class SaveFilGoalDefaultSelectionsCollector(
    private val model: FavoriteViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        Logger.Log_D("saveHasFilGoalDefaultSelections Response : $value")
        model._saveFilGoalDefaultSelectionsObserver.value =
            ResultModel.Success(value, false)
    }
}
