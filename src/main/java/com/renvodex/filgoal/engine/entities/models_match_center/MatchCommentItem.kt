package com.renvodex.filgoal.engine.entities.models_match_center

/**
 * A minute-by-minute comment: the one class of newfilgoal's match-centre models, under the name
 * that this package's callers use.
 */
typealias MatchCommentItem = com.renvodex.newfilgoal.data.model.match_center.MatchCommentItem
