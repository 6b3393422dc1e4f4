/*
 * Sorts player career entries by `from`, newest first.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import com.renvodex.filgoal.engine.entities.PlayerCareerData

/** Newest career `from` first (descending). */
class PlayerCareerDataFromComparator : Comparator<PlayerCareerData> {
    override fun compare(data1: PlayerCareerData, data2: PlayerCareerData): Int {
        // Swapped arguments give descending order; a null `from` sorts last.
        return compareValues(data2.from, data1.from)
    }
}
