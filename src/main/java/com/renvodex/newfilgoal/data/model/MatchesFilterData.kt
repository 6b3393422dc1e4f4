/*
 * Immutable filter holding championship, team, week and round ids. Equal values compare equal.
 */
package com.renvodex.newfilgoal.data.model

data class MatchesFilterData(
                             val championId: Int,
                             val teamId :Int,
                             val weekId: Int,
                             val roundId: Int
                             )
