/*
 * Callback through which the adapter passes the tapped row's championship.
 */
package com.renvodex.newfilgoal.ui.favorite.championship

import com.renvodex.filgoal.engine.entities.Championship

interface FavoriteChampionshipListener {
    fun onChampionshipClick(championship: Championship)
}
