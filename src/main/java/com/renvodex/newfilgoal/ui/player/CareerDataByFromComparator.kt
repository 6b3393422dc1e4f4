/*
 * Orders career entries by their from value, converted to calendars for comparison. An entry with
 * a missing from value, or one that fails to parse, compares as equal.
 */
package com.renvodex.newfilgoal.ui.player

import com.renvodex.filgoal.engine.entities.PlayerCareerData
import com.renvodex.newfilgoal.utils.DateManipulationHelper

import java.text.ParseException
import java.util.Comparator

class CareerDataByFromComparator: Comparator<PlayerCareerData> {
    override fun compare(first: PlayerCareerData, second:PlayerCareerData): Int {
        return if (first.from != null && second.from != null){
            try {
                DateManipulationHelper.toCalendar(first.from).compareTo(DateManipulationHelper.toCalendar(second.from))
            }catch (ex:ParseException){
                ex.printStackTrace()
                // A parse failure is logged and counted as a tie, so it does not stop the sort.
                0;
            }
        }else{
            0;
        }
    }
}
