package com.renvodex.newfilgoal.data.model.search

/**
 * Count is kept apart from Documents, so it need not equal Documents.size.
 */
data class SearchResult(val Count: Int, val Documents: List<Document>)
