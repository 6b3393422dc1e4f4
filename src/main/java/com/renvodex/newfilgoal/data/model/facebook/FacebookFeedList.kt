/*
 * Mutable holder for a list of posts, which starts empty.
 */
package com.renvodex.newfilgoal.data.model.facebook

data class FacebookFeedList (
    var fbFeedsList : ArrayList<FacebookFeed> = arrayListOf()
)
