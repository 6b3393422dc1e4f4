package com.renvodex.newfilgoal.ui.videos

/**
 * Where a details pager was opened from: the list whose next pages it goes on loading, a single
 * item by id (INDIVIDUAL), or a featured slider (FEATURED).
 */
enum class VideoDetailsType {
    MAIN,
    SECTION,
    TEAM,
    PLAYER,
    CHAMPIONSHIP,
    SEARCH,
    /**
     * Reordering these constants changes each one's ordinal and the order of values().
     */
    INDIVIDUAL,
    FEATURED
}
