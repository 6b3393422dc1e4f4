/*
 * Orders career entries by from in descending natural order, without parsing it as a date, and
 * puts null values last.
 */
package com.renvodex.newfilgoal.ui.player

import com.renvodex.filgoal.engine.entities.PlayerCareerData

import java.util.Comparator

class TransferFromDescendingComparator: Comparator<PlayerCareerData> {
    override fun compare(a:PlayerCareerData, b:PlayerCareerData) = compareValues(b.from, a.from)

}
