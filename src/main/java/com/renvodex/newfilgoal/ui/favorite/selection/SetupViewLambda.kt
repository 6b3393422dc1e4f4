/*
 * Collects the ViewModel's session-expired flow; invoke suspends for as long as that flow keeps
 * running.
 */
package com.renvodex.newfilgoal.ui.favorite.selection

internal class SetupViewLambda(private val activity: SelectionActivity) {
    suspend fun invoke() {
        activity.viewModel.ssoSessionExpiredFlow.collect(SessionExpiredCollector(activity))

    }
}
