/*
 * Wraps the top-level data array of posts, and the list defaults to empty.
 */
package com.renvodex.newfilgoal.data.model.facebook

data class FacebookFeedsResponse(
    val data: List<FacebookFeed>? = arrayListOf()
)
