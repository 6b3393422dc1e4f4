package com.renvodex.filgoal.engine.entities.models_match_center

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlin.jvm.JvmField

// Only the empty constructor is parcelled; the body properties are not written to the parcel.
@Parcelize
class MatchTeamsSquads : Parcelable {
                /**
                 * These fields, including matchEvents, are lost when the object passes through a
                 * Parcel, since only the empty constructor is parcelled.
                 */
                var id: Int = 0
                @JvmField var isSpare: Boolean = false
                @JvmField var matchEvents: ArrayList<MatchEventItem>? = null
                var matchId: Int = 0
                @JvmField var order: Int? = null
                @JvmField var personId: Int = 0
                var personLogoUrl: String? = null
                @JvmField var personName: String? = null
                var playerPositionId: Int = 0
                @JvmField
                var playerPositionName: String? = null
                @JvmField var shirtNumber: Int? = null
                @JvmField var teamId: Int = 0


	/**
	 * Creates the list lazily on first add, so matchEvents stays null for a player with no events;
	 * duplicates are not filtered.
	 */
	fun addToMatchEvents(matchEvent: MatchEventItem) {
		if (matchEvents == null)
			matchEvents = ArrayList()

		matchEvents!!.add(matchEvent)
	}

    /**
     * Getters of the fields above for the Java callers that read them through accessors.
     */
    fun isSpare(): Boolean = isSpare
    fun getMatchEvents(): ArrayList<MatchEventItem>? = matchEvents
    fun getOrder(): Int? = order
    fun getPersonId(): Int = personId
    fun getPersonName(): String? = personName
    fun getPlayerPositionName(): String? = playerPositionName
    fun getShirtNumber(): Int? = shirtNumber
    fun getTeamId(): Int = teamId
}
