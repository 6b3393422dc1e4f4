/*
 * Turns a search result's documents into championships, marking each as favourite by asking the
 * activity's view model about that document's id.
 */
package com.renvodex.newfilgoal.ui.favorite.revamp

import com.renvodex.newfilgoal.data.model.Championship
import com.renvodex.newfilgoal.data.model.search.SearchResult
import com.renvodex.newfilgoal.data.model.search.mapDocumentsToChampionships

suspend fun championshipsDeferred(
    result: SearchResult,
    activity: FavouritesActivity
): List<Championship> {
    return mapDocumentsToChampionships(result.documents) { document ->
        activity.favoriteViewModel.isChampionshipFavourite(document.id)
    }
}
