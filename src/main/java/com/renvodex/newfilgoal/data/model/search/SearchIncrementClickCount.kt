/*
 * Carries one string, Message, with equals, hashCode and copy generated as a data class.
 */
package com.renvodex.newfilgoal.data.model.search

data class SearchIncrementClickCount(
    val Message: String
)
