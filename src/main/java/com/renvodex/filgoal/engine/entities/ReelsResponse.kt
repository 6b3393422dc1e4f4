/*
 * Wraps a reels response; videos defaults empty but is nullable.
 */
package com.renvodex.filgoal.engine.entities

data class ReelsResponse (
    var videos: List<Reel>? = ArrayList()
)
