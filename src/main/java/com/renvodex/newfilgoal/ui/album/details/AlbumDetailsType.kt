package com.renvodex.newfilgoal.ui.album.details

/**
 * Where the album details pager was opened from: the list whose next pages it loads, or a single
 * album by id (INDIVIDUAL).
 */
enum class AlbumDetailsType {
    /**
     * MAIN to CHAMPIONSHIP name the list whose next pages the pager keeps loading.
     */
    MAIN,
    SECTION,
    TEAM,
    PLAYER,
    CHAMPIONSHIP,
    INDIVIDUAL
}
