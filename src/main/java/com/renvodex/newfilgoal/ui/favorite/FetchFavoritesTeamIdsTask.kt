/*
 * Exposes the view model's team id lookup as a suspending load call.
 */
package com.renvodex.newfilgoal.ui.favorite

class FetchFavoritesTeamIdsTask(private val model: FavoriteViewModel) {
    suspend fun load(): List<Int> = model.getTeamIdsOnly()
}
