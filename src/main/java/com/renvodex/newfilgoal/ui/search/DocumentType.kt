/*
 * Names the kinds of search document and maps the source strings that documents carry onto them.
 */
package com.renvodex.newfilgoal.ui.search

import android.util.Log

enum class DocumentType(val source: String) {
    VIDEO("Video"),
    ALBUM("Album"),
    NEWS("News"),
    TEAM("Team"),
    CHAMPIONSHIP("Championship"),
    PLAYER("Player");

    companion object {
        /**
         * Matches a source string to a type ignoring case, so "video" gives VIDEO; a null or
         * unmatched source gives NEWS, and every call logs its input at error level.
         */
        fun fromSource(source: String?): DocumentType {
            Log.e("DocumentType", "Mapping source: $source")
            return values().firstOrNull { it.source.equals(source, ignoreCase = true) } ?: NEWS
        }

        /**
         * Gives the plural label by way of fromSource, so an unknown source yields "News".
         */
        fun pluralize(source: String): String {
            return when (fromSource(source)) {
                VIDEO -> "Videos"
                ALBUM -> "Albums"
                NEWS -> "News"
                TEAM -> "Teams"
                CHAMPIONSHIP -> "Championships"
                PLAYER -> "Players"
            }
        }
    }
}
