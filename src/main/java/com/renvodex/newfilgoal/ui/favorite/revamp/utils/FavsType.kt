/*
 * Names the favourite categories TEAMS, PLAYERS and CHAMPIONSHIPS, plus a DONE value.
 */
package com.renvodex.newfilgoal.ui.favorite.revamp.utils

enum class FavsType {
    TEAMS,
    PLAYERS,
    CHAMPIONSHIPS,
    DONE
}
