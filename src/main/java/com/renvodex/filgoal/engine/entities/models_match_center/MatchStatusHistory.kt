/*
 * Records one status phase of a match: its name, maximum time, indicator, whether the counter
 * runs, and the start timestamp as text. All constructor properties are written to the parcel.
 * dateCalendar turns startAt into a Calendar on each read, and the hand-written getters give Java
 * callers accessors for the @JvmField properties.
 */
package com.renvodex.filgoal.engine.entities.models_match_center

import android.os.Parcelable
import com.renvodex.newfilgoal.utils.DateManipulationHelper
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.text.ParseException
import java.util.Calendar
import kotlin.jvm.JvmField

@Parcelize
class MatchStatusHistory(var id: Int = 0,
                         var matchId: Int = 0,
                         @JvmField var matchStatusId: Int = 0,
                         @JvmField var isCounterEnabled: Boolean = false,
                         @JvmField var matchStatusName: String? = null,
                         @JvmField var matchStatusMaxTime: Int = 0,
                         @JvmField var startAt: String? = null,
                         @JvmField var matchStatusIndicatorId: Int? = null,
                         var isShowStartCircle: Boolean = false) : Parcelable {

	/**
	 * Computed on every read rather than stored, so it stays out of the parcel and always reflects
	 * the current startAt.
	 */
	@IgnoredOnParcel
	val dateCalendar: Calendar?
		get() {
			// A ParseException is printed and swallowed, so a startAt that fails to parse gives
			// null instead of throwing.
			try {
				return DateManipulationHelper.toCalendar(startAt)
			} catch (e: ParseException) {
				e.printStackTrace()
			}

			return null
		}

    /**
     * Getters of the fields above for the Java callers that read them through accessors.
     */
    fun getMatchStatusId(): Int = matchStatusId
    fun isCounterEnabled(): Boolean = isCounterEnabled
    fun getMatchStatusName(): String? = matchStatusName
    fun getMatchStatusMaxTime(): Int = matchStatusMaxTime
    fun getStartAt(): String? = startAt
    fun getMatchStatusIndicatorId(): Int? = matchStatusIndicatorId
}
