/*
 * Parcelable holder of related championships, teams, people and matches; every list is nullable
 * and starts null.
 */
package com.renvodex.filgoal.engine.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class RelatedFeedsData(
    var championships: ArrayList<RelatedSubItem>? = null,
    var teams: ArrayList<RelatedSubItem>? = null,
    var people: ArrayList<RelatedSubItem>? = null,
    var matches: ArrayList<MatchItemOfMatchCenter>? = null
) : Parcelable
