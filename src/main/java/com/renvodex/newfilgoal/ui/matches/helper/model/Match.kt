package com.renvodex.newfilgoal.ui.matches.helper.model

/**
 * this data class to use it with matchHeader items
 */
data class Match(
    val matchId: Int,
    val isMatch: Boolean,
    val type: String = "",
    var isInfoExpanded: Boolean = true,
    val matchDate:String=""
)
