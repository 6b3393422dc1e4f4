/*
 * Carries the single championship id to save for the user.
 */
package com.renvodex.newfilgoal.data.model

data class SaveUserChampionshipIdRequest(
    val championshipId: Int
)
