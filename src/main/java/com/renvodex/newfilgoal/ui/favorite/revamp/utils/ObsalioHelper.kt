/*
 * Translates favourite selections into Obsalio profile attributes. Each update method builds a new
 * CustomObsalioUserProfile, fills only the collections it concerns and hands it to
 * Obsalio.updateUserProfile, so no state is kept between calls. Ids become prefixed strings:
 * championship 7 becomes "champ7", player 12 becomes "player12" and team 3 becomes "team3".
 */
package com.renvodex.newfilgoal.ui.favorite.revamp.utils

import android.content.Context
import com.obsalio.NMUser
import com.obsalio.Obsalio
import com.renvodex.filgoal.engine.servicefactory.utils.Utils
import com.renvodex.newfilgoal.data.model.SaveUserChampionshipIdRequest
import com.renvodex.newfilgoal.data.model.SaveUserPlayerIdRequest
import com.renvodex.newfilgoal.data.model.SaveUserTeamIdRequest
import com.renvodex.newfilgoal.data.model.UserSelections

class ObsalioHelper {

    /**
     * Stores the flag as a one-element list, "True" or "False", and sets nothing else.
     */
    fun updateObsalioFilGoalDefaultSelections(isFilGoalDefaultSelectionsEnabled: Boolean) {
        val profile = CustomObsalioUserProfile()

        if (isFilGoalDefaultSelectionsEnabled) {
            profile.filgoalSelections.set(arrayListOf("True"))
        } else {
            profile.filgoalSelections.set(arrayListOf("False"))
        }

        Obsalio.updateUserProfile(profile)
    }


    /**
     * Uses the SSO account's userId when Utils.getSsoAccount returns an account, and otherwise
     * passes null to setUserId before identifyUser.
     */
    fun initObsalioUser(context: Context) {
        val user = NMUser()
        val ssoAccount = Utils.getSsoAccount(context)
        if (ssoAccount != null) {
            user.setUserId(ssoAccount.userId)
        } else user.setUserId(null)

        Obsalio.identifyUser(user)
    }

    /**
     * Writes all seven attributes in one update, including the hasFilGoalSelections flag.
     */
    fun updateObsalioUserProfile(userSelections: UserSelections) {
        val profile = CustomObsalioUserProfile()

        val chmapSet: MutableList<String> = mutableListOf<String>()

        // Ids are appended in input order without deduplication, so a repeated id gives a repeated
        // entry, and an empty input still sets an empty list.
        for (item in userSelections.championships) {
            chmapSet.add("champ" + item.championshipId)
        }
        profile.champ.set(chmapSet)

        val playerSet: MutableList<String> = mutableListOf<String>()

        for (item in userSelections.players) {
            playerSet.add("player" + item.playerId)
        }
        profile.player.set(playerSet)

        val teamSet: MutableList<String> = mutableListOf<String>()

        for (item in userSelections.teams) {
            teamSet.add("team" + item.teamId)
        }
        // Each of the four match collections receives teamSet; for example, teams 3 and 8 give
        // ["team3", "team8"] in every one of them.
        profile.matchEvent.set(teamSet)
        profile.matchStatus.set(teamSet)
        profile.matchFinalScore.set(teamSet)
        profile.matchTeamSquads.set(teamSet)

        if (userSelections.hasFilGoalSelections) {
            profile.filgoalSelections.set(arrayListOf("True"))
        } else {
            profile.filgoalSelections.set(arrayListOf("False"))
        }
        Obsalio.updateUserProfile(profile)
    }

    /*when user chooses his favorite teams*/
    fun updateObsalioUserTeams(userSelectedTeams: List<SaveUserTeamIdRequest>) {
        // Sets only the four team-derived collections and leaves champ, player and
        // filgoalSelections untouched on this profile.
        val profile = CustomObsalioUserProfile()

        val teamSet: MutableList<String> = mutableListOf<String>()

        for (item in userSelectedTeams) {
            teamSet.add("team" + item.teamId)
        }
        profile.matchEvent.set(teamSet)
        profile.matchStatus.set(teamSet)
        profile.matchFinalScore.set(teamSet)
        profile.matchTeamSquads.set(teamSet)

        Obsalio.updateUserProfile(profile)
    }

    /**
     * Despite the parameter name, reads championshipId from each request and sets only champ.
     */
    fun updateObsalioUserChampionships(userSelectedTeams: List<SaveUserChampionshipIdRequest>) {
        val profile = CustomObsalioUserProfile()

        val chmapSet: MutableList<String> = mutableListOf<String>()

        for (item in userSelectedTeams) {
            chmapSet.add("champ" + item.championshipId)
        }
        profile.champ.set(chmapSet)

        Obsalio.updateUserProfile(profile)
    }


    fun updateObsalioUserPlayers(userSelectedTeams: List<SaveUserPlayerIdRequest>) {
        val profile = CustomObsalioUserProfile()

        val playerSet: MutableList<String> = mutableListOf<String>()

        for (item in userSelectedTeams) {
            playerSet.add("player" + item.playerId)
        }
        profile.player.set(playerSet)

        Obsalio.updateUserProfile(profile)
    }

    /**
     * Unsets the six id-based collections but sets filgoalSelections to "True" instead of
     * unsetting it, then sends the profile.
     */
    fun clearObsalioProfile() {
        val profile = CustomObsalioUserProfile()
        profile.player.unset()
        profile.champ.unset()
        profile.matchStatus.unset()
        profile.matchEvent.unset()
        profile.matchTeamSquads.unset()
        profile.matchFinalScore.unset()

        profile.filgoalSelections.set(arrayListOf("True"))
        Obsalio.updateUserProfile(profile)
    }

}
