/*
 * Reaction summary read from snake_case JSON keys: a total count and two like flags, defaulting to
 * zero and false.
 */
package com.renvodex.newfilgoal.data.model.facebook

import com.google.gson.annotations.SerializedName

data class Summary(
    @SerializedName("total_count")
    var totalCount: Int? = 0,
    @SerializedName("can_like")
    var canLike: Boolean? = false,
    @SerializedName("has_liked")
    var hasLiked: Boolean? = false
)
