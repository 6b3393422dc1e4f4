/*
 * Holds a tab label and whether that tab is drawn as selected.
 */
package com.renvodex.newfilgoal.ui.match_center_new.over_view.adapter

data class TabModel(
    val tab: String,
    var isSelected: Boolean = false
)
