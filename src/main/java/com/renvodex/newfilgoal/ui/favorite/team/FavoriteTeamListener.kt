/*
 * Callback through which team rows report the tapped team to their host.
 */
package com.renvodex.newfilgoal.ui.favorite.team

import com.renvodex.filgoal.engine.entities.TeamDetails

interface FavoriteTeamListener {
    fun onFavoriteTeamClick(team : TeamDetails)
}
