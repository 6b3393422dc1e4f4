/*
 * Holds one game's active, logo, title and url values, all nullable strings.
 */
package com.renvodex.newfilgoal.data.model

data class Game (
    val active: String?,
    val logo: String?,
    val title: String?,
    val url: String?
)
