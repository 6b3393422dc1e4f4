package com.renvodex.newfilgoal.data.model.match_center

/**
 * The match centre's PlayersStatistics of the engine's models, under the name that this package's
 * callers use.
 */
typealias PlayersStatistics = com.renvodex.filgoal.engine.entities.models_match_center.PlayersStatistics
