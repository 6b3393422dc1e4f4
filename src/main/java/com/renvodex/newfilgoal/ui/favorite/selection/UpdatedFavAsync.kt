/*
 * Starts a coroutine in the receiving scope that yields a copy of a player, team or championship
 * marked as favourite, with its type filled in when missing; any other model is returned as the
 * same object.
 */
package com.renvodex.newfilgoal.ui.favorite.selection

import com.renvodex.newfilgoal.data.model.Championship
import com.renvodex.newfilgoal.data.model.FavouriteModel
import com.renvodex.newfilgoal.data.model.Player
import com.renvodex.newfilgoal.data.model.Team
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

fun CoroutineScope.updatedFavAsync(item: FavouriteModel): Deferred<FavouriteModel> {
    return when (item) {
        is Player -> async {
            // An existing type is kept; only a null type becomes "Player", and likewise below for
            // teams and championships.
            item.copy(
                type = item.type ?: "Player",
                isFavourite = true
            )
        }

        is Team -> async {
            item.copy(
                type = item.type ?: "Team",
                isFavourite = true
            )
        }

        is Championship -> async {
            item.copy(
                type = item.type ?: "Championship",
                isFavourite = true
            )
        }

        else -> async { item }
    }
}
