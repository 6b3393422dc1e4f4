/*
 * Reports whether a search document's id is a favourite player, using the activity's view model.
 */
package com.renvodex.newfilgoal.ui.favorite.revamp

import com.renvodex.newfilgoal.data.model.search.Document

suspend fun isPlayerDocumentFavourite(activity: FavouritesActivity, document: Document) =
    activity.favoriteViewModel.isPlayerFavourite(document.id)
