/*
 * Describes one event in a match as a mutable bean whose properties are set after construction:
 * the event type, the match status, the team, the minute and up to two players with their role
 * names. Properties marked @JvmField become public fields without generated accessors, so the
 * hand-written getters below give Java callers the usual methods for them.
 */
package com.renvodex.filgoal.engine.entities.models_match_center

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlin.jvm.JvmField

// Only the empty constructor is parcelled; the body properties are not written to the parcel.
@Parcelize
class MatchEventItem : Parcelable {
				var id: Int = 0
				@JvmField var matchEventTypeId: Int = 0
				@JvmField var matchEventTypeName: String? = null
				var matchId: Int = 0
				var matchStatusId: Int = 0
				var matchStatusMaxTime: Int? = null
				@JvmField var matchStatusName: String? = null
				var numberOfComments: Int = 0
				/**
				 * Player ids are Int? while teamId is a plain Int defaulting to 0, so a missing
				 * player reads as null rather than 0.
				 */
				@JvmField var playerAId: Int? = null
				@JvmField var playerAName: String? = null
				@JvmField var playerARoleName: String? = null
				@JvmField var playerBId: Int? = null
				@JvmField var playerBName: String? = null
				@JvmField var playerBRoleName: String? = null
				@JvmField var teamId: Int = 0
				var teamName: String? = null
				@JvmField var time: Int = 0

    /**
     * Accessors of the fields above for the Java callers that use them.
     */
    fun getMatchEventTypeId(): Int = matchEventTypeId
    fun getMatchEventTypeName(): String? = matchEventTypeName
    fun getMatchStatusName(): String? = matchStatusName
    fun getPlayerAId(): Int? = playerAId
    fun getPlayerAName(): String? = playerAName
    fun getPlayerARoleName(): String? = playerARoleName
    fun getPlayerBId(): Int? = playerBId
    fun getPlayerBName(): String? = playerBName
    fun getPlayerBRoleName(): String? = playerBRoleName
    fun getTeamId(): Int = teamId
    fun getTime(): Int = time
    fun setTime(time: Int) {
        this.time = time
    }
}
