package com.renvodex.newfilgoal.ui.player

import com.renvodex.filgoal.R

/**
 * Both the expanded and collapsed header icons get the same star, so they stay in step.
 */
fun updateFavoriteIcons(activity: PlayerActivity, isFavorite: Boolean) {
    activity.binding.ivFavoriteExpanded.setImageResource(
        if (isFavorite) R.drawable.ic_favorite_star_white else R.drawable.ic_unfavorite_star_white
    )
    activity.binding.ivFavoriteCollapsed.setImageResource(
        if (isFavorite) R.drawable.ic_favorite_star_white else R.drawable.ic_unfavorite_star_white
    )
}
