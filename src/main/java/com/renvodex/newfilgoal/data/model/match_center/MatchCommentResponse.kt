package com.renvodex.newfilgoal.data.model.match_center

/**
 * One page of a match's minute-by-minute comments; a page shorter than the page size asked for is
 * the last one.
 */
data class MatchCommentResponse(
    val items: List<MatchCommentItem>? = null
)
