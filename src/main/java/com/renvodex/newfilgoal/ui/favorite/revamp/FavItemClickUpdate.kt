/*
 * Applies a favourite toggle: flags the tapped item, rebuilds the activity's shared masterFavList
 * with a flipped copy of each matching entry, redraws the list, then reports the change to the
 * view model.
 */
package com.renvodex.newfilgoal.ui.favorite.revamp

import com.renvodex.newfilgoal.data.model.Championship
import com.renvodex.newfilgoal.data.model.FavouriteModel
import com.renvodex.newfilgoal.data.model.Player
import com.renvodex.newfilgoal.data.model.Team

internal class FavItemClickUpdate(
    private val userSelections: FavouriteModel,
    private val isFavourite: Boolean,
    private val activity: FavouritesActivity,
) {
    suspend operator fun invoke() {
        userSelections.isFavourite = isFavourite
        val model = userSelections
        val favourite = isFavourite
        // An entry matches only when class and id both agree: tapping Team 7 as favourite replaces
        // Team 7 with a copy marked true, while Player 7 stays as is.
        val nextList =
            activity.masterFavList.map { checkList ->
                when {
                    checkList is Player && model is Player && checkList.playerId == model.playerId -> {
                        checkList.copy(isFavourite = favourite)
                    }

                    checkList is Team && model is Team && checkList.teamId == model.teamId -> {
                        checkList.copy(isFavourite = favourite)
                    }

                    checkList is Championship && model is Championship &&
                        checkList.championshipId == model.championshipId
                    -> {
                        checkList.copy(isFavourite = favourite)
                    }

                    else -> checkList
                }
            }
        // Contents are replaced in place, so the same list object the activity holds stays in use.
        activity.masterFavList.clear()
        activity.masterFavList.addAll(nextList)
        activity.updateFavsList()
        activity.favoriteViewModel.onFavItemClicked(userSelections, isFavourite)
    }
}
