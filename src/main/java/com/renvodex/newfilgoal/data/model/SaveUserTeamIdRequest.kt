/*
 * Carries the single team id to save for the user.
 */
package com.renvodex.newfilgoal.data.model

data class SaveUserTeamIdRequest(
    val teamId: Int
)
