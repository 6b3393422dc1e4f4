package com.renvodex.newfilgoal.ui.player

import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.ActivityPlayerProfileBinding

/**
 * Both the expanded and collapsed header icons get the same star, so they stay in step; the cast
 * fails unless binding is ActivityPlayerProfileBinding.
 */
fun updateFavoriteIcons(activity: PlayerActivity, isFavorite: Boolean) {
    (activity.binding as ActivityPlayerProfileBinding).ivFavoriteExpanded.setImageResource(
        if (isFavorite) R.drawable.ic_favorite_star_white else R.drawable.ic_unfavorite_star_white
    )
    (activity.binding as ActivityPlayerProfileBinding).ivFavoriteCollapsed.setImageResource(
        if (isFavorite) R.drawable.ic_favorite_star_white else R.drawable.ic_unfavorite_star_white
    )
}
