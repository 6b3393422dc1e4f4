/*
 * Moves the favourites wizard forward one step, going from teams to players to championships. For
 * the current kind, it saves the selection to the data store, records it on the activity, and
 * shows the next list. After championships, it shows a finish dialog if any of the three lists
 * holds something. Otherwise it shows a default-selections dialog. It then marks the flow done.
 * Every path ends with a short pause and then clears the activity's navigating flag.
 */
package com.renvodex.newfilgoal.ui.favorite.revamp

import android.util.Log
import com.renvodex.newfilgoal.ui.favorite.revamp.filgoal_selections_dialog.FilGoalDefaultSelectionsDialog
import com.renvodex.newfilgoal.ui.favorite.revamp.utils.FavsType
import com.renvodex.newfilgoal.ui.favorite.revamp.utils.ObsalioHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

suspend fun CoroutineScope.saveFavouritesFlow(activity: FavouritesActivity) {
    when (FavouritesActivity.favsType) {
        FavsType.TEAMS -> {
            Log.d("FavouritesActivity", "teams")
            val teamsDeferred =
                async { activity.favoriteViewModel.saveSelectedItemsToDataStore(FavsType.TEAMS) }
            // Waiting here makes the data store write finish before the user items are saved and
            // the next list appears.
            teamsDeferred.await()
            activity.saveUserTeams()
            activity.showPlayersList()
        }
        FavsType.PLAYERS -> {
            val playersDeferred =
                async { activity.favoriteViewModel.saveSelectedItemsToDataStore(FavsType.PLAYERS) }
            playersDeferred.await()
            activity.saveUserPlayers()
            activity.showChampsList()
        }
        FavsType.CHAMPIONSHIPS -> {
            Log.d("FavouritesActivity", "CHAMPIONSHIPS")
            val championshipsDeferred =
                async { activity.favoriteViewModel.saveSelectedItemsToDataStore(FavsType.CHAMPIONSHIPS) }
            championshipsDeferred.await()
            activity.saveUserChampionships()
            // Each list is read once via first(), and any non-empty one leads to the same finish
            // dialog.
            if (activity.favoriteViewModel.teams.first().isNotEmpty()) {
                activity.showFinishDialog()
            } else if (activity.favoriteViewModel.players.first().isNotEmpty()) {
                activity.showFinishDialog()

            } else if (activity.favoriteViewModel.championships.first().isNotEmpty()) {
                activity.showFinishDialog()
            } else {
                // Nothing was selected at all: offer the default selections instead
                ObsalioHelper().updateObsalioFilGoalDefaultSelections(true)

                FilGoalDefaultSelectionsDialog(
                    activity,
                    FavouritesDoneCallback(activity)
                ).show()

            }
            activity.showDone()

        }
        else -> Log.d("FavouritesActivity", "Done")
    }

    delay(300)

    // This is reset on every branch, including the else one, but only after the 300 ms pause.
    activity.isNavigatingNext = false

}
