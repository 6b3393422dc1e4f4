/*
 * Holds one TV channel's coverage; only tvChannelId is non-null, defaulting to 0.
 */
package com.renvodex.newfilgoal.data.model.match_center

class TVCoverage {

    var commenterId: Int? = null

    var commenterName: String? = null

    var satelliteName: String? = null

    var tvChannelId: Int = 0

    var tvChannelName: String? = null
}
