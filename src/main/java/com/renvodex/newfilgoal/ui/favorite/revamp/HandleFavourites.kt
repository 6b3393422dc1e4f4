/*
 * Replaces the activity's favourites list wholesale with the received items, then triggers the
 * activity's list refresh.
 */
package com.renvodex.newfilgoal.ui.favorite.revamp

import android.util.Log
import com.renvodex.newfilgoal.data.model.FavouriteModel

suspend fun FavouritesActivity.handleFavourites(list: List<FavouriteModel>) {
    Log.d("FavouritesActivity", "Received data: ${list.size}")
    masterFavList.clear()
    masterFavList.addAll(list)
    updateFavsList()
}
