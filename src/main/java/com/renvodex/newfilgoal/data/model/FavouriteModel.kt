package com.renvodex.newfilgoal.data.model

/**
 * Implementers expose a nullable favourite flag, so null must be handled apart from false.
 */
interface FavouriteModel {
    var isFavourite: Boolean?
    val type: String?

    /**
     * A copy of this item with its favourite flag set to isSelected.
     */
    fun copyWithIsSelected(isSelected: Boolean): FavouriteModel
}
