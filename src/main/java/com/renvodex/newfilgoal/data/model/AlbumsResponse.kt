/*
 * Carries a list of albums with a total count, matched to JSON by property name.
 */
package com.renvodex.newfilgoal.data.model

import com.renvodex.filgoal.engine.entities.AlbumItem

data class AlbumsResponse(
    val totalCount: Int? = 0,
    var albums: ArrayList<AlbumItem>? = ArrayList()
)
