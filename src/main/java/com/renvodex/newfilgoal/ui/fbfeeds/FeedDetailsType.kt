package com.renvodex.newfilgoal.ui.fbfeeds

/**
 * Selects which text setData shows as the caption.
 */
enum class FeedDetailsType {
    FEED, // Main feed image
    SUB_FEED // Sub feed item image
}
