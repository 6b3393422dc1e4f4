/*
 * Handles a failed championships save by logging the message and publishing a Failure with the
 * status code from getStatusCode.
 */
package com.renvodex.newfilgoal.ui.favorite

import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.network.ResultModel

internal fun FavoriteViewModel.saveUserChampionshipsError(e: Throwable) {
    Logger.Log_E("saveUserChampionships Exception : ${e.message}")
    _saveUserChampionshipsObserver.value =
        ResultModel.Failure(getStatusCode(e), false)
}
