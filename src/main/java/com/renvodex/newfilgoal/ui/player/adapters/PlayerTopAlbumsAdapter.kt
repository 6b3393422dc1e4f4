/*
 * Feeds a paging view of top albums, building one TopAlbumFragment per page with its album
 * serialized to JSON under the "albums" argument. The looping pager's positions are mapped back to
 * a real index with LoopViewPager.toRealPosition before the album is looked up. submitList appends
 * copies of the given albums, keeping only id, photographer names, title, pictures and count.
 */
package com.renvodex.newfilgoal.ui.player.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.google.gson.Gson
import com.renvodex.filgoal.R
import com.renvodex.filgoal.engine.entities.AlbumItem
import com.renvodex.filgoal.ui.customviews.autoscrollpager.LoopViewPager
import com.renvodex.newfilgoal.ui.player.TopAlbumFragment
import com.viewpagerindicator.IconPagerAdapter

class PlayerTopAlbumsAdapter(fm: FragmentManager)
    : FragmentStatePagerAdapter(fm), IconPagerAdapter {

    private val albumsList = ArrayList<AlbumItem>()

    override fun getCount(): Int {
        return albumsList.size
    }

    override fun getIconResId(index: Int): Int {
        return R.drawable.indicator_selector
    }

    override fun getItem(position: Int): Fragment {
        // count here is getCount(), the number of albums. When it is zero the mapping is skipped
        // and index 0 is used.
        val pos = if (count > 0) LoopViewPager.toRealPosition(position, count) else 0

        val fragment: Fragment = TopAlbumFragment()
        val bundle = Bundle()
        bundle.putString("albums", Gson().toJson(albumsList[pos]))
        fragment.setArguments(bundle)

        return fragment
    }

    fun submitList(list: ArrayList<AlbumItem>) {
        // Each call adds to the albums already held and never clears them, so submitting the same
        // three albums twice gives six pages.
        for (item in list) {
            val item1 = AlbumItem()
            item1.setAlbumId(item.getAlbumId())
            item1.setPhotographerNames(item.getPhotographerNames())
            item1.setAlbumTitle(item.getAlbumTitle())
            item1.setPicturesList(item.getPicturesList())
            item1.setPicsCount(item.getPicsCount())
            albumsList.add(item1)
        }
        notifyDataSetChanged()
    }
}
