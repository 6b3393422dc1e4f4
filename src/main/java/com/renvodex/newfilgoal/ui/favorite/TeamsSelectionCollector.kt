package com.renvodex.newfilgoal.ui.favorite

import com.renvodex.newfilgoal.data.model.Team

/**
 * The action loadAllSelectionsTeams runs for each emitted list of stored teams: it makes that
 * list the selected teams.
 */
class TeamsSelectionCollector(private val model: FavoriteViewModel) : suspend (List<Team>) -> Unit {
    /**
     * A new applier is made for each emitted list, so nothing carries over between emissions.
     */
    override suspend fun invoke(list: List<Team>) {
        LoadAllSelectionsTeamsApplier(model).apply(list)
    }
}
