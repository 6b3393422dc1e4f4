package com.renvodex.filgoal.engine.entities

/**
 * A team, from two feeds: a championship's team list fills teamId and teamName, a team's profile
 * fills id, name and the rest. favourite and isChecked are list state set by the app, not by the
 * server; isFavourite is the same flag as favourite.
 */
data class TeamDetails(
    var teamId: Int = 0,
    var teamName: String? = null,
    var id: Int = 0,
    var name: String? = null,
    var website: String? = null,
    var founded: Int = 0,
    var countryName: String? = null,
    var currentChampionshipName: String? = null,
    var currentRankInChampionship: Int = 0,
    var careerData: ArrayList<PlayerCareerData> = arrayListOf(),
    var favourite: Boolean = false,
    var isChecked: Boolean = false
) {
    /**
     * No field of its own: it reads and writes favourite, so both names always agree.
     */
    var isFavourite: Boolean
        /**
         * Without these names Kotlin would map isFavourite to isFavourite() and setFavourite(),
         * and that setter would clash with favourite's.
         */
        @JvmName("getIsFavourite") get() = favourite
        @JvmName("setIsFavourite") set(value) {
            favourite = value
        }
}
