package com.renvodex.newfilgoal.ui.matches.helper.model

import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter

/**
 * this data class is base class for all objects that are going to considered as group header in
 * matches recycler view adapter.
 */
data class MatchGroup(
    val champId: Int = -1,
    val isMatchGroup: Boolean = false,
    var isExpanded: Boolean = true,
    var isShowWeekOrRound: Boolean = false,
    var isShowGroupChampName: Boolean = false,
    val adPosition: Int = -1,
    val matches: MutableList<MatchItemOfMatchCenter> = mutableListOf(),
    /**
     * to use it with matchHeader items
     */
    val dayName: String = "",
    val matchesNum: Int = 0,
    val type: Int = ViewType.NO_MATCHES.type
)
