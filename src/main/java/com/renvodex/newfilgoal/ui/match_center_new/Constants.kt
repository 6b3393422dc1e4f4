/*
 * Groups string keys used by the match center code so each one is written in one place.
 */
package com.renvodex.newfilgoal.ui.match_center_new

object Constants {
    const val KEY_TO_NAVIGATE = "key_man_of_the_match"
    const val MATCH_BTN_PHASE1 = "chooseManOfTheMatchBtnPhase1"
    const val MATCH_BTN_PHASE2 = "chooseManOfTheMatchBtnPhase2"
    const val SQUADS = "squads"
    const val ContributeBtn = "contributeBtn"
    const val VotesBtn = "votesBtn"
}
