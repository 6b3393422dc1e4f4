/*
 * Carries the single player id to save for the user.
 */
package com.renvodex.newfilgoal.data.model

data class SaveUserPlayerIdRequest(
    val playerId: Int
)
