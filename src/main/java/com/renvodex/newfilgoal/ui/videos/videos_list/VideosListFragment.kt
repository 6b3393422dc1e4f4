/*
 * Shows reels as a paged list or grid using Paging. loadReels collects the PagingData flow from
 * VideosViewModel.fetchReels into VideosListAdapter, passing callId under the filter that matches
 * callType. The adapter's load states drive the progress bar, the reload view, the empty text and
 * the swipe spinner. fetchReels receives this fragment as its analytics listener, and onNewPage
 * stores the page it is given in the class-wide currentPageNumber, which Java reads through
 * getCurrentPageNumber. A tapped reel starts PagerVideosActivity with the reels as JSON plus the
 * call type, id and names. On the Videos tab, the section dialog swaps callId and restarts the
 * paging.
 */
package com.renvodex.newfilgoal.ui.videos.videos_list

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.FragmentReelsListBinding
import com.renvodex.filgoal.engine.entities.Reel
import com.renvodex.filgoal.engine.entities.ReelsResponse
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.data.model.SectionsReels
import com.renvodex.newfilgoal.ui.videos.VideosAnalyticsListener
import com.renvodex.newfilgoal.ui.videos.videos_list.adapter.SpaceItemDecoration
import com.renvodex.newfilgoal.ui.videos.videos_list.adapter.VideoLoadStateAdapter
import com.renvodex.newfilgoal.ui.videos.videos_list.adapter.VideosListAdapter
import com.renvodex.newfilgoal.ui.videos.videos_list.champs_dialog.ChampsReelDialog
import com.renvodex.newfilgoal.ui.videos.videos_list.champs_dialog.ChampsReelDialogCallback
import com.renvodex.newfilgoal.ui.videos.videos_pager.PagerVideosActivity
import com.renvodex.newfilgoal.ui.videos.videos_search.VideoSearchResultActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The paged reels of the Videos tab (call type 10) and of a section (5), championship (6), player
 * (7) or team (8): a tapped reel opens the videos pager on it, followed by the rest of the list.
 */
@AndroidEntryPoint
class VideosListFragment :
    Hilt_VideosListFragment<FragmentReelsListBinding>(FragmentReelsListBinding::inflate),
    VideosListAdapter.Callback, VideosAnalyticsListener, ChampsReelDialogCallback {

    /**
     * by viewModels() scopes the view model to this fragment and builds it with the factory from
     * getDefaultViewModelProviderFactory in the Hilt base class.
     */
    private val viewModel: VideosViewModel by viewModels()
    private lateinit var adapter: VideosListAdapter
    private lateinit var layoutManager: GridLayoutManager
    private var callType = TYPE_VIDEOS_MAIN
    private var callId = 0
    private var teamName: String? = null
    private var playerName: String? = null
    /**
     * Holds the collector of the current paging flow so loadReels can cancel it before starting
     * another.
     */
    private var reelsJob: Job? = null

    companion object {
        /**
         * Matched against the "reelsCallType" argument. Only TYPE_VIDEOS_MAIN shows the toolbar
         * and the section filter, and both it and TYPE_VIDEOS_SECTION send callId as the section
         * id.
         */
        private const val TYPE_VIDEOS_MAIN = 10
        private const val TYPE_VIDEOS_SECTION = 5
        private const val TYPE_VIDEOS_CHAMPIONSHIP = 6
        private const val TYPE_VIDEOS_PLAYER = 7
        private const val TYPE_VIDEOS_TEAM = 8

        /** The last page the list loaded; details screens page on from it. */
        private var currentPageNumber = 1

        /**
         * One static value for every instance. loadReels resets it to 1 and onNewPage overwrites
         * it, so whichever list last loaded a page decides what this returns.
         */
        @JvmStatic
        fun getCurrentPageNumber(): Int = currentPageNumber

        /**
         * The keys written here are the same ones setupView reads back. A null team or player name
         * is stored as null.
         */
        @JvmStatic
        fun newInstance(callType: Int, callId: Int, teamName: String?, playerName: String?): VideosListFragment {
            val fragment = VideosListFragment()
            fragment.arguments = Bundle().apply {
                putInt("reelsCallType", callType)
                putInt("reelCallId", callId)
                putString("teamName", teamName)
                putString("playerName", playerName)
            }
            return fragment
        }
    }

    override fun setupView() {
        // A missing key or missing arguments give the main tab and a callId of 0.
        callType = arguments?.getInt("reelsCallType", TYPE_VIDEOS_MAIN) ?: TYPE_VIDEOS_MAIN
        callId = arguments?.getInt("reelCallId", 0) ?: 0
        teamName = arguments?.getString("teamName")
        playerName = arguments?.getString("playerName")
        val binding = binding ?: return

        // Only the Videos tab has the toolbar, the search and the section filter.
        val isMainTab = callType == TYPE_VIDEOS_MAIN
        binding.idCustomToolbar.root.visibility = if (isMainTab) View.VISIBLE else View.GONE
        binding.spMainLayout.visibility = if (isMainTab) View.VISIBLE else View.GONE
        // The titles are set for every call type, even when their views are hidden.
        binding.idCustomToolbar.tvHeaderTitle.text = getString(R.string.videos_tab)
        binding.spText.text = getString(R.string.videos_tab)
        binding.idCustomToolbar.ivSearch.setOnClickListener { openSearch() }
        binding.spMainLayout.setOnClickListener { openSectionsDialog() }

        // Starts with one column. The grid and list buttons switch between 2 columns and 1 through
        // setSpanCount.
        layoutManager = GridLayoutManager(requireContext(), 1)
        adapter = VideosListAdapter(layoutManager, callId, callType, playerName, teamName)
        adapter.setCallback(this)
        // Ads take the whole row of the grid.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // The itemCount check sends positions past the reels, such as the load-state footer
            // when it is shown, to span 1. For example, with 2 columns and 6 reels, an ad at
            // position 3 spans 2 while the footer at position 6 spans 1.
            override fun getSpanSize(position: Int): Int =
                if (position < adapter.itemCount && adapter.getItemViewType(position) == VideosListAdapter.VIEW_TYPE_AD)
                    layoutManager.spanCount
                else 1
        }
        binding.rvReels.layoutManager = layoutManager
        // withLoadStateFooter returns a ConcatAdapter of the reels plus a footer. The footer's
        // retry calls adapter.retry(), which repeats the failed load.
        binding.rvReels.adapter = adapter.withLoadStateFooter(VideoLoadStateAdapter { adapter.retry() })
        binding.rvReels.addItemDecoration(SpaceItemDecoration(30))

        // For each layout choice, both its layout and its button switch the column count.
        binding.lChangeGrid.setOnClickListener { setSpanCount(2) }
        binding.btnChangeLayoutGrid.setOnClickListener { setSpanCount(2) }
        binding.lChangeList.setOnClickListener { setSpanCount(1) }
        binding.btnChangeLayoutList.setOnClickListener { setSpanCount(1) }

        UIUtilities.setSwipeRefreshLayoutColorSchema(requireContext(), binding.pullToRefresh)
        // refresh() reloads the list from a new paging source. This path does not reset
        // currentPageNumber itself.
        binding.pullToRefresh.setOnRefreshListener { adapter.refresh() }
        binding.vReload.rlReload.setOnClickListener {
            // The reload view is hidden before retrying. The load-state observer shows it again if
            // the retried first load also fails with no reels.
            binding.vReload.root.visibility = View.GONE
            adapter.retry()
        }
        // Runs after the adapter is attached, so the first PagingData goes to a list that is
        // already bound.
        loadReels()
    }

    private fun setSpanCount(spanCount: Int) {
        // A repeated choice returns early. Otherwise only the reel items are rebound, not the
        // footer.
        if (layoutManager.spanCount == spanCount) return
        layoutManager.spanCount = spanCount
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
    }

    /**
     * (Re)starts the paged list for the current call type and id.
     */
    private fun loadReels() {
        // Reset before collecting so the shared page number starts at 1 for the new list.
        currentPageNumber = 1
        // Cancelling the previous collector stops the old flow from feeding submitData after a
        // section change.
        reelsJob?.cancel()
        // Launched in the view's lifecycle scope, so the collection ends when the view is
        // destroyed.
        reelsJob = viewLifecycleOwner.lifecycleScope.launch {
            // For each of the five call types, exactly one filter receives callId. For example,
            // callType 7 with callId 42 gives playerId 42 and null for the other three, while the
            // main tab and a section both use secId.
            viewModel.fetchReels(
                secId = if (callType == TYPE_VIDEOS_MAIN || callType == TYPE_VIDEOS_SECTION) callId else null,
                championshipId = if (callType == TYPE_VIDEOS_CHAMPIONSHIP) callId else null,
                playerId = if (callType == TYPE_VIDEOS_PLAYER) callId else null,
                teamId = if (callType == TYPE_VIDEOS_TEAM) callId else null,
                callType = callType,
                analyticsListener = this@VideosListFragment
            ).collectLatest { adapter.submitData(it) }
        }
    }

    override fun setupViewModelObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops an unfinished pass when a newer load state arrives. A missing
            // binding skips only that one state.
            adapter.loadStateFlow.collectLatest { states ->
                val binding = binding ?: return@collectLatest
                val refresh = states.refresh
                // The central progress bar shows only while a refresh loads into an empty list, so
                // a pull-to-refresh over loaded reels shows just the swipe spinner.
                binding.progressBar.visibility =
                    if (refresh is LoadState.Loading && adapter.itemCount == 0) View.VISIBLE else View.GONE
                // Any finished refresh, whether successful or failed, stops the swipe spinner.
                if (refresh !is LoadState.Loading) binding.pullToRefresh.isRefreshing = false
                binding.vReload.root.visibility =
                    if (refresh is LoadState.Error && adapter.itemCount == 0) View.VISIBLE else View.GONE
                binding.textViewEmpty.setText(R.string.no_videos)
                // The empty text needs three things: the refresh finished, the source reported its
                // last page, and no reels. A first page that comes back empty and marks the end
                // meets all three.
                binding.textViewEmpty.visibility =
                    if (refresh is LoadState.NotLoading && states.append.endOfPaginationReached && adapter.itemCount == 0)
                        View.VISIBLE else View.GONE
            }
        }
    }

    override fun setupAnalytics() {
        // The keywords depend on the call type. Player and team lists use their names, and every
        // other type uses the inner keywords.
        GoogleAnalyticsUtilities.setTracker(
            activity, "Android-Videos List Screen", callId, false,
            when (callType) {
                TYPE_VIDEOS_PLAYER -> UIUtilities.AdsHelper.getPlayerMRKeywords(playerName)
                TYPE_VIDEOS_TEAM -> UIUtilities.AdsHelper.getTeamMRKeywords(teamName)
                else -> UIUtilities.AdsHelper.getInnerMRKeywords()
            }
        )
    }

    override fun setupSponsorShip() {
    }

    override fun onNewPage(page: Int) {
        // Overwrites the class-wide page with whatever page number the caller passes.
        currentPageNumber = page
    }

    /**
     * Opens the pager on the tapped reel, followed by the other reels of the list (ads left out).
     */
    override fun onReelClicked(reel: Reel?, pos: Int) {
        // A null reel is ignored.
        if (reel == null) return
        // Works on a copy of the adapter's pager list with ad and premium ad entries left out.
        val reels = ArrayList(adapter.getPagerList().filter { !it.isAd && !it.isPremiumAd })
        // Removing every entry with the tapped reel's id and reinserting the reel at index 0 puts
        // it first, exactly once. For example, A, B, an ad and C with C tapped give C, A, B.
        reels.removeIf { it.video_id == reel.video_id }
        reels.add(0, reel)
        val intent = Intent(requireContext(), PagerVideosActivity::class.java)
        // pos is passed on as received, while in the JSON the tapped reel is always first.
        intent.putExtra("page", reel.reelsPageNumber)
        intent.putExtra("pos", pos)
        intent.putExtra("reelCallId", callId)
        intent.putExtra("reelsCallType", callType)
        intent.putExtra("teamName", teamName)
        intent.putExtra("playerName", playerName)
        // The list travels as a Gson JSON string of a ReelsResponse whose videos are these reels.
        val response = ReelsResponse()
        response.videos = reels
        intent.putExtra("reels", Gson().toJson(response))
        startActivity(intent)
    }

    private fun openSearch() {
        val intent = Intent(requireContext(), VideoSearchResultActivity::class.java)
        intent.action = Intent.ACTION_SEARCH
        // The current callId is sent as "secId" whatever the call type is.
        intent.putExtra("secId", callId)
        startActivity(intent)
    }

    /**
     * The section filter of the Videos tab lists the sections of the app's metadata, after "all".
     */
    private fun openSectionsDialog() {
        val sections = ArrayList<SectionsReels>()
        // Entry 0 carries id 0 and the tab title. Null metadata or a null section list leaves only
        // this entry, and a null section name becomes empty.
        sections.add(SectionsReels(0, getString(R.string.videos_tab), ""))
        GApplication.getAppMetaData()?.sections?.forEach {
            sections.add(SectionsReels(it.section_id, it.section_name ?: "", ""))
        }
        ChampsReelDialog(requireContext(), sections, this).show()
    }

    override fun onChampClicked(champ: SectionsReels) {
        // The label follows every pick, but paging restarts only when the id changes, so choosing
        // the current section keeps the loaded list.
        binding?.spText?.text = champ.secName
        if (champ.secId != callId) {
            callId = champ.secId
            loadReels()
        }
    }

    override fun onDialogClosed() {
    }
}
