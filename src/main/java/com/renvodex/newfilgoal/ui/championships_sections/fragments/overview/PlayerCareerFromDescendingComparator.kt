/*
 * Orders career entries by their from value, largest first, by comparing the second argument to
 * the first.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import com.renvodex.filgoal.engine.entities.PlayerCareerData
import kotlin.comparisons.compareValues

@Suppress("unused")
class PlayerCareerFromDescendingComparator<T> : Comparator<Any> {
    /**
     * Both arguments must be PlayerCareerData, or the cast throws.
     */
    override fun compare(o1: Any, o2: Any): Int {
        return compareValues(
            (o2 as PlayerCareerData).from,
            (o1 as PlayerCareerData).from)
    }
}
