/*
 * Defines three section kinds, whose declaration order sets their ordinals and values() order.
 */
package com.renvodex.newfilgoal.ui.favorite.selection

enum class SectionType {
    PLAYER,
    TEAM,
    CHAMPIONSHIP
}
