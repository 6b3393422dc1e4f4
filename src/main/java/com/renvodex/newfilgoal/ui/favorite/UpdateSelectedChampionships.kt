/*
 * Replaces the contents of the selected championships collection in place with the given list, and
 * an empty list clears it.
 */
package com.renvodex.newfilgoal.ui.favorite

import com.renvodex.newfilgoal.data.model.Championship

internal suspend fun FavoriteViewModel.updateSelectedChampionships(list: List<Championship>) {
    selectedChampionships.clear()
    selectedChampionships.addAll(list)
}
