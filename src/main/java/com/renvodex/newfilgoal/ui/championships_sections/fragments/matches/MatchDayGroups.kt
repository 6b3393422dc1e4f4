/*
 * Builds the row list for MatchesGroupAdapter by walking the matches in order and closing a day
 * each time the date changes. A local flush() emits the header and match group for the collected
 * day. Days are neither sorted nor merged, so a date that reappears later in the input yields a
 * second header and group.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.matches

import android.content.Context
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter
import com.renvodex.newfilgoal.ui.matches.helper.model.MatchGroup
import com.renvodex.newfilgoal.ui.matches.helper.model.ViewType
import com.renvodex.newfilgoal.utils.DateManipulationHelper

/**
 * Cuts a list of matches, in the order given, into one date header and one match group per local
 * day, for MatchesGroupAdapter. Matches without a status are left out; an empty result is a single
 * no-matches row.
 */
fun matchDayGroups(
    context: Context,
    matches: List<MatchItemOfMatchCenter>,
    isShowWeekOrRound: Boolean
): ArrayList<MatchGroup> {
    val groups = ArrayList<MatchGroup>()
    val shown = matches.filter { it.currentMatchStatus != null && it.date != null }
    if (shown.isEmpty()) {
        groups.add(MatchGroup(type = ViewType.NO_MATCHES.type))
        return groups
    }
    var dayMatches = mutableListOf<MatchItemOfMatchCenter>()
    // Starts at the first match's day, so the first iteration does not close an empty day.
    var dayCalendar = DateManipulationHelper.toCalendar(shown[0].date)
    fun flush() {
        if (dayMatches.isEmpty()) return
        // The header text comes from the first match of the day, so every match in the group
        // shares that label.
        val dayName = DateManipulationHelper.getCountryDateTimeFromUTC(
            context, DateManipulationHelper.getEpochTimeUTC(dayMatches[0].date).toString(), false
        ) ?: ""
        groups.add(MatchGroup(type = ViewType.DATE.type, dayName = dayName, matchesNum = dayMatches.size))
        groups.add(
            MatchGroup(
                champId = dayMatches[0].championshipId,
                isMatchGroup = true,
                isShowWeekOrRound = isShowWeekOrRound,
                matches = dayMatches,
                dayName = dayName,
                matchesNum = dayMatches.size,
                type = ViewType.MATCH_LIST.type
            )
        )
    }
    for (match in shown) {
        val calendar = DateManipulationHelper.toCalendar(match.date)
        if (!DateManipulationHelper.isDateSame(dayCalendar, calendar)) {
            flush()
            // A fresh list is needed because the finished group keeps a reference to the old one.
            dayMatches = mutableListOf()
            dayCalendar = calendar
        }
        dayMatches.add(match)
    }
    // The last day has no following date change, so it is flushed here.
    flush()
    return groups
}
