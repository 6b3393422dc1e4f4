/*
 * Logs a failed most-selected-preferences load and publishes a Failure carrying the view model's
 * status code for the throwable, with the same false flag the success path passes.
 */
package com.renvodex.newfilgoal.ui.favorite

import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.network.ResultModel

class MostSelectedPreferencesErrorHandler(private val model: FavoriteViewModel) {
    fun handle(e: Throwable) {
        Logger.Log_E("mostSelectedPreferences Exception : ${e.message}")
        model._mostSelectedPreferencesObserver.value =
            ResultModel.Failure(model.getStatusCode(e), false)
    }
}
