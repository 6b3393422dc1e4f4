/*
 * Exposes the view model's player id lookup as a suspending load call.
 */
package com.renvodex.newfilgoal.ui.favorite

class AllFavoritesPlayerIdsTask(private val model: FavoriteViewModel) {
    suspend fun load(): List<Int> = model.getPlayerIdsOnly()
}
