/*
 * Describes the top item of a favourites section: its SectionType and an item count, and never a
 * favourite by default.
 */
package com.renvodex.newfilgoal.data.model

import com.renvodex.newfilgoal.ui.favorite.selection.SectionType

data class TopItem(val sectionType: SectionType, val sectionCount: Int) : FavouriteModel {
    override val type: String = "top"
    override var isFavourite: Boolean? = false

    /**
     * isFavourite is declared in the class body, so copy() resets it to false; it is set on the
     * copy afterwards.
     */
    override fun copyWithIsSelected(isSelected: Boolean): FavouriteModel =
        copy().also { it.isFavourite = isSelected }
}
