/*
 * Resubmits the current favourite list unchanged through prepareAndSubmitList.
 */
package com.renvodex.newfilgoal.ui.favorite.selection

suspend fun SelectionActivity.submitUserPreferences() {
    prepareAndSubmitList(
        favList = favoriteList
    )
}
