/*
 * Exposes the view model's championship id lookup as a suspending load call.
 */
package com.renvodex.newfilgoal.ui.favorite

class AllFavoritesChampionshipIdsTask(private val model: FavoriteViewModel) {
    suspend fun load(): List<Int> = model.getChampionshipIdsOnly()
}
