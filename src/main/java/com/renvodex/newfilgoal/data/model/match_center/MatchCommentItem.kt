/*
 * Holds one match commentary entry: nullable fields with zero or empty defaults, an optional
 * event, mutable flags and position for ad, loading or error rows, and status history.
 */
package com.renvodex.newfilgoal.data.model.match_center

import com.renvodex.filgoal.engine.entities.models_match_center.MatchStatusHistory

/**
 * As a data class, equals, hashCode and copy cover every constructor property, the var ones
 * included, so changing a var changes equality and hash.
 */
data class MatchCommentItem(
    val id: Int? = 0,
    var matchId: Int? = 0,
    val time: Int? = 0,
    var timeToAppend: Int? = 0,
    val contentUrl: String? = "",
    val imageUrl: String? = "",
    val content: String? = "",
    val languageId: Int? = 0,
    val languageName: String? = "",
    val matchStatusId: Int? = 0,
    val matchStatusName: String? = "",
    val matchStatusMaxTime: Int? = 0,
    val matchEventId: Int? = 0,
    val order: Int? = 0,

    val event: Event? = null,
    var isAds: Boolean = false,
    var adPos: Int = 0,
    var isAdMargin: Boolean = false,
    var isLoadingItem: Boolean = false,
    var isErrorItem: Boolean = false,
    var matchStatusHistory: MatchStatusHistory? = null,
    var matchStatusHistoryList: List<MatchStatusHistory>? = null
)
