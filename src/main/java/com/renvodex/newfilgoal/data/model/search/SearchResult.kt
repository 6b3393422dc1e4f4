package com.renvodex.newfilgoal.data.model.search

import com.google.gson.annotations.SerializedName

/**
 * count is kept apart from documents, so it need not equal documents.size. The JSON keys are
 * capitalised.
 */
data class SearchResult(
    @SerializedName("Count") val count: Int,
    @SerializedName("Documents") val documents: List<Document>
)
