/*
 * Persists the view model's selected championships to the data store; no other favourite type is
 * saved here.
 */
package com.renvodex.newfilgoal.ui.favorite.revamp

import com.renvodex.newfilgoal.ui.favorite.revamp.utils.FavsType

internal class SaveChampionshipsTask(
    private val activity: FavouritesActivity,
) {
    suspend operator fun invoke() {
        activity.favoriteViewModel.saveSelectedItemsToDataStore(FavsType.CHAMPIONSHIPS)
    }
}
