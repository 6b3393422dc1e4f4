/*
 * Sorts standings by points, highest first.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import com.renvodex.filgoal.engine.entities.models_match_center.Standing

/** Descending points (highest first). */
class StandingPointsComparator : Comparator<Standing> {
    override fun compare(o1: Standing, o2: Standing): Int {
        // Null points count as 0, so such teams rank with zero-point teams.
        val p2 = o2.points ?: 0
        val p1 = o1.points ?: 0
        return p2.compareTo(p1)
    }
}
