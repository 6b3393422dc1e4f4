/*
 * Groups a team's players under one position label, with a mutable flag recording whether that
 * group is shown collapsed.
 */
package com.renvodex.newfilgoal.data.model

import com.renvodex.filgoal.engine.entities.TeamPlayerItem
import java.util.ArrayList

data class TeamPlayersPerPosition(
    var playersPerPositionList: ArrayList<TeamPlayerItem> = arrayListOf(),
    var positionStr: String,
    var isCollapsed: Boolean
)
