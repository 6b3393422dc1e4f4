/*
 * Rebuilds a mixed result list with one async job per element in the caller's scope; Players,
 * Teams and Championships get their type label and a favourite flag read from the view model.
 */
package com.renvodex.newfilgoal.ui.favorite.revamp

import com.renvodex.newfilgoal.data.model.Championship
import com.renvodex.newfilgoal.data.model.Player
import com.renvodex.newfilgoal.data.model.Team
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Applies the current local favorite state and section to each API item; other items pass through unchanged.
 */
internal class MergeApiWithLocalFavoritesBlock(
    private val allItems: List<Any>,
    private val activity: FavouritesActivity,
) {
    /**
     * awaitAll returns results in input order regardless of which job finishes first, and fails as
     * soon as any lookup throws.
     */
    suspend operator fun invoke(scope: CoroutineScope): List<Any> {
        return allItems.map { item ->
            scope.async {
                // Copies are made, so the items passed in keep their old flags.
                when (item) {
                    is Player -> item.copy(
                        type = "Player",
                        isFavourite = activity.favoriteViewModel.isPlayerFavourite(item.playerId),
                    )

                    is Team -> item.copy(
                        type = "Team",
                        isFavourite = activity.favoriteViewModel.isTeamFavourite(item.teamId),
                    )

                    is Championship -> item.copy(
                        type = "Championship",
                        isFavourite = activity.favoriteViewModel.isChampionshipFavourite(item.championshipId),
                    )

                    else -> item
                }
            }
        }.awaitAll()
    }
}
