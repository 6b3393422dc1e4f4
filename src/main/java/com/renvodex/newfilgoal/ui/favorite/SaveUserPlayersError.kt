/*
 * Handles a failed players save by logging the message and publishing a Failure with the status
 * code from getStatusCode.
 */
package com.renvodex.newfilgoal.ui.favorite

import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.network.ResultModel

internal fun FavoriteViewModel.saveUserPlayersError(e: Throwable) {
    Logger.Log_E("saveUserPlayers Exception : ${e.message}")
    _saveUserPlayersObserver.value =
        ResultModel.Failure(getStatusCode(e), false)
}
