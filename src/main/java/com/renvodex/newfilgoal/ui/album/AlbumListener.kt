/*
 * Callbacks from AlbumAdapter for opening an album with its ad-free list and index, and for
 * filling designated ad slots.
 */
package com.renvodex.newfilgoal.ui.album

import android.widget.LinearLayout
import com.renvodex.filgoal.engine.entities.AlbumItem

interface AlbumListener {
    fun onAlbumClick(
        itemsWithoutAds: ArrayList<AlbumItem>,
        actualPosition: Int,
        albumItem: AlbumItem
    )
    fun bindAds(
        adLayout: LinearLayout,
        positions: java.util.ArrayList<String>,
        position: Int? = 0
    )

}
