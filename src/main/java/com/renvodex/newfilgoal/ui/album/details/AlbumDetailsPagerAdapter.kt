package com.renvodex.newfilgoal.ui.album.details

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.renvodex.filgoal.engine.entities.AlbumItem

/**
 * Pages of the album details screen: one AlbumDetailsFragment per album of the list, or a single
 * page for an album opened by id. Albums with the dummy ads id (-110) are ad pages.
 */
class AlbumDetailsPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    private val albumList = ArrayList<AlbumItem>()
    private var albumId = 0
    private var isSingleItem = false

    fun submitItem(albumId: Int) {
        this.albumId = albumId
        // Single mode ignores albumList without clearing it. A later submitList replaces the list
        // anyway.
        isSingleItem = true
        notifyDataSetChanged()
    }

    fun submitList(list: List<AlbumItem>) {
        isSingleItem = false
        albumList.clear()
        albumList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Appends the next page of albums; a single-album pager keeps its one page.
     */
    fun setAlbums(list: List<AlbumItem>) {
        // Single-album pagers and empty pages change nothing, so no refresh is triggered.
        if (isSingleItem || list.isEmpty()) return
        albumList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = if (isSingleItem) 1 else albumList.size

    override fun getItem(position: Int): Fragment {
        val fragment = AlbumDetailsFragment()
        fragment.arguments = Bundle().apply {
            // A listed album with a null id gets -1, the same value the page uses for a missing
            // argument.
            putInt("albumId", if (isSingleItem) albumId else albumList[position].albumId ?: -1)
        }
        return fragment
    }
}
