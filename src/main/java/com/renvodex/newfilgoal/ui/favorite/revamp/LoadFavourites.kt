/*
 * Builds the activity's favourites from one search result: teams, players and championships are
 * mapped concurrently as child coroutines of the receiver scope. Once all three finish, their
 * combined list replaces the activity's master list and the activity refreshes its display.
 */
package com.renvodex.newfilgoal.ui.favorite.revamp

import android.util.Log
import com.renvodex.newfilgoal.data.model.search.SearchResult
import com.renvodex.newfilgoal.data.model.search.mapDocumentsToPlayers
import com.renvodex.newfilgoal.data.model.search.mapDocumentsToTeams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.loadFavourites(activity: FavouritesActivity, result: SearchResult) {
    val teamsDeferred = async { mapDocumentsToTeams(result.documents) {
        activity.favoriteViewModel.isTeamFavourite(it.id)
    } }
    val playersDeferred = async { mapDocumentsToPlayers(result.documents) {
        activity.favoriteViewModel.isPlayerFavourite(it.id)
    } }
    val championshipsDeferred = async { championshipsDeferred(result, activity) }

    // All three results are awaited before the list is cleared, so the master list is never seen
    // half-filled. A failure in any mapping surfaces at its await, leaving the old list untouched.
    val teams = teamsDeferred.await()
    val players = playersDeferred.await()
    val championships = championshipsDeferred.await()

    activity.masterFavList.clear()
    // Items keep the order teams, then players, then championships.
    activity.masterFavList.addAll(teams + players + championships)
    Log.d("FavouritesActivity", "Loaded Items: ${activity.masterFavList.size}")
    activity.updateFavsList()
}
