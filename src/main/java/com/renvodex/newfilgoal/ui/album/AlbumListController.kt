package com.renvodex.newfilgoal.ui.album

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.FragmentAlbumListBinding
import com.renvodex.filgoal.engine.entities.AlbumItem
import com.renvodex.filgoal.ui.customviews.WrapContentLinearLayoutManager
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.ui.album.details.GalleryViewActivity

/**
 * The paged album list of the main, section, team, player and championship album screens: it asks
 * loadPage for page 1 at start, for the next page when the list is scrolled near its end and for
 * page 1 again on pull to refresh; a tapped album opens in the gallery.
 */
class AlbumListController(
    private val activity: Activity,
    private val binding: FragmentAlbumListBinding,
    private val loadPage: (page: Int) -> Unit
) : AlbumListener {

    /** The page that the next request asks for. */
    var currentPageNumber = 1
        private set
    /**
     * True while a request is in flight; it also stays true after an empty page, which stops
     * further paging.
     */
    private var isLoading = false
    private val albumsWithAds = ArrayList<AlbumItem>()
    private val albumsWithoutAds = ArrayList<AlbumItem>()
    private val adapter = AlbumAdapter(activity, albumsWithAds, albumsWithoutAds, this)

    fun init() {
        // The list screens are tabs of other screens: their own toolbar and filter stay hidden.
        binding.idCustomToolbar.root.visibility = View.GONE
        binding.spMainLayout.visibility = View.GONE
        val manager = WrapContentLinearLayoutManager(activity)
        binding.rvAlbums.layoutManager = manager
        binding.rvAlbums.adapter = adapter
        binding.rvAlbums.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val lastVisibleItem = manager.findLastVisibleItemPosition()
                // Loads when the last visible index reaches itemCount - 2, and only past index 3.
                // For example, 20 rows load once index 18 shows.
                if (!isLoading && manager.itemCount <= lastVisibleItem + 2 && lastVisibleItem > 3) {
                    loadMore()
                }
            }
        })
        UIUtilities.setSwipeRefreshLayoutColorSchema(activity, binding.swipeContainer)
        binding.swipeContainer.setOnRefreshListener {
            // Resetting to page 1 makes onSuccess clear the list before adding the fresh rows.
            currentPageNumber = 1
            isLoading = true
            loadPage(currentPageNumber)
        }
        binding.progressBar.visibility = View.VISIBLE
        isLoading = true
        loadPage(currentPageNumber)
    }

    /**
     * Adds a loading row (album id -1) below the list and asks for the next page.
     */
    private fun loadMore() {
        isLoading = true
        // Id -1 marks the loading row; removeLoadingRow removes a last row only if it carries that
        // id.
        albumsWithAds.add(AlbumItem(-1))
        adapter.notifyItemInserted(albumsWithAds.size - 1)
        loadPage(currentPageNumber)
    }

    private fun removeLoadingRow() {
        if (albumsWithAds.isNotEmpty() && albumsWithAds[albumsWithAds.size - 1].albumId == -1) {
            albumsWithAds.removeAt(albumsWithAds.size - 1)
            // After removeAt, the size equals the old last index, which is the position that was
            // removed.
            adapter.notifyItemRemoved(albumsWithAds.size)
        }
    }

    /**
     * Shows a page: page 1 replaces the list, later pages are appended. An empty page ends the
     * paging.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun onSuccess(items: List<AlbumItem>) {
        // Clearing first means removeLoadingRow finds no stale loading row on a refresh.
        if (currentPageNumber == 1) {
            albumsWithAds.clear()
            albumsWithoutAds.clear()
            adapter.notifyDataSetChanged()
        }
        removeLoadingRow()
        if (items.isNotEmpty()) {
            // albumsWithoutAds holds only real albums and decides whether the list counts as
            // empty; albumsWithAds backs the visible rows.
            albumsWithoutAds.addAll(items)
            val itemsWithAds = adapter.addAdViews(ArrayList(items), albumsWithAds)
            val oldSize = albumsWithAds.size
            albumsWithAds.addAll(itemsWithAds)
            adapter.notifyItemRangeInserted(oldSize, itemsWithAds.size)
            // Only a non-empty page advances the page and frees isLoading; after an empty page,
            // only refresh or reload asks again.
            currentPageNumber++
            isLoading = false
        }
        binding.swipeContainer.isRefreshing = false
        binding.progressBar.visibility = View.GONE
        binding.vReload.root.visibility = View.GONE
        binding.rvAlbums.visibility = View.VISIBLE
        binding.tvNoData.setText(R.string.no_albums)
        // A list that has only ad rows still shows the no-albums text.
        binding.tvNoData.visibility = if (albumsWithoutAds.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * With rows shown a failure only says so; with none, the reload view offers another try.
     */
    fun onFail() {
        // The page number is unchanged, so the next scroll or reload asks for the same page again.
        isLoading = false
        removeLoadingRow()
        binding.swipeContainer.isRefreshing = false
        binding.progressBar.visibility = View.GONE
        if (albumsWithoutAds.isNotEmpty()) {
            Toast.makeText(activity, R.string.reload_error, Toast.LENGTH_LONG).show()
        } else {
            binding.vReload.root.visibility = View.VISIBLE
            binding.vReload.rlReload.setOnClickListener {
                binding.vReload.root.visibility = View.GONE
                binding.progressBar.visibility = View.VISIBLE
                isLoading = true
                loadPage(currentPageNumber)
            }
        }
    }

    override fun onAlbumClick(itemsWithoutAds: ArrayList<AlbumItem>, actualPosition: Int, albumItem: AlbumItem) {
        // An album without an id is ignored.
        GalleryViewActivity.startActivity(activity, albumItem.albumId ?: return)
    }

    override fun bindAds(adLayout: LinearLayout, positions: ArrayList<String>, position: Int?) {
        UIUtilities.AdsHelper.addMPU(
            adLayout,
            activity,
            UIUtilities.AdsHelper.getInnerMRKeywords(),
            positions,
            "https://www.sportsnews.example/albums"
        )
    }
}
