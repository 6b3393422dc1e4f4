/*
 * Handles a failed default-selections save by logging the exception message and publishing a
 * Failure that carries the status code getStatusCode derives from the exception.
 */
package com.renvodex.newfilgoal.ui.favorite

import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.network.ResultModel

internal fun FavoriteViewModel.saveFilGoalDefaultSelectionsError(e: Throwable) {
    Logger.Log_E("saveHasFilGoalDefaultSelections Exception : ${e.message}")
    _saveFilGoalDefaultSelectionsObserver.value =
        ResultModel.Failure(getStatusCode(e), false)
}
