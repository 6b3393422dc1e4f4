/*
 * Receives picks from the championship and team picker dialogs, a week or round pick, and notice
 * that a dialog has closed.
 */
package com.renvodex.newfilgoal.ui.matches.helper.filter

import com.renvodex.filgoal.engine.entities.ChampionShipRound
import com.renvodex.filgoal.engine.entities.Championship
import com.renvodex.filgoal.engine.entities.TeamDetails

interface ChampsDialogCallback {
    fun onTeamClicked(champ: TeamDetails)
    fun onChampClicked(champ: Championship)
    fun onWeekOrRoundClicked(selectedWeekOrRound: ChampionShipRound)
    fun onDialogClosed()
}
