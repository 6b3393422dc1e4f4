/*
 * Suspends while the activity's favoriteViewModel fetches all favorites.
 */
package com.renvodex.newfilgoal.ui.player

suspend fun fetchUserFavorites(activity: PlayerActivity) {
    activity.favoriteViewModel.fetchAllFavorites()
}
