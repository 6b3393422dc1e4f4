/*
 * Replaces masterFavList with the API preferences merged against local favourites, then redraws;
 * result must be a Success, otherwise the cast throws.
 */
package com.renvodex.newfilgoal.ui.favorite.revamp

import com.renvodex.newfilgoal.data.model.FavouriteModel
import com.renvodex.newfilgoal.data.model.UserSelections
import com.renvodex.newfilgoal.network.ResultModel

internal class MostSelectedPreferencesUpdate(
    private val activity: FavouritesActivity,
    private val result: ResultModel<UserSelections>,
) {
    suspend operator fun invoke() {
        // The list is emptied before the merge suspends and refilled only after it returns.
        activity.masterFavList.clear()
        val mergedList: List<FavouriteModel> =
            activity.mergeApiWithLocalFavorites((result as ResultModel.Success<UserSelections>).data)
        activity.masterFavList.addAll(mergedList)
        activity.updateFavsList()
    }
}
