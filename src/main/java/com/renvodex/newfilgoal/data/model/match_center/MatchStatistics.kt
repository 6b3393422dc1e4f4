package com.renvodex.newfilgoal.data.model.match_center

/**
 * The match centre's MatchStatistics of the engine's models, under the name that this package's
 * callers use.
 */
typealias MatchStatistics = com.renvodex.filgoal.engine.entities.models_match_center.MatchStatistics
