package com.renvodex.newfilgoal.data.model.search

import com.google.gson.annotations.SerializedName

/**
 * Count is kept apart from Documents, so it need not equal Documents.size.
 */
data class SearchResult(
    @SerializedName("Count") val count: Int,
    @SerializedName("Documents") val documents: List<Document>
)
