/*
 * Replaces the contents of the view model's selectedTeams with a given list, clearing it first so
 * no earlier entries remain.
 */
package com.renvodex.newfilgoal.ui.favorite

import com.renvodex.newfilgoal.data.model.Team

class LoadAllSelectionsTeamsApplier(private val model: FavoriteViewModel) {
    fun apply(list: List<Team>) {
        model.selectedTeams.clear()
        model.selectedTeams.addAll(list)
    }
}
