/*
 * Handles a failed teams save by logging the message and publishing a Failure with getStatusCode's
 * code.
 */
package com.renvodex.newfilgoal.ui.favorite

import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.network.ResultModel

internal fun FavoriteViewModel.saveUserTeamsError(e: Throwable) {
    Logger.Log_E("saveUserTeams Exception : ${e.message}")
    _saveUserTeamsObserver.value =
        ResultModel.Failure(getStatusCode(e), false)
}
