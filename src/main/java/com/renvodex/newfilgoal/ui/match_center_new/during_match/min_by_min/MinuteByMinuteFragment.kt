/*
 * Shows a paged, newest-first list of match commentary, fetched through MatchCenterViewModel and
 * linked to the host activity's match status history. setupView creates the adapter and scroll
 * listener. buildView then runs once, from onResume, onStart or the visibility hint, and requests
 * the first page. The matchComments observer switches between progress bar, footers and error
 * text, and passes each non-empty page to appendApiComments. That method prepares the items off
 * the main thread and appends them to the adapter's current list. Scrolling near the end calls
 * onLoadMore until an empty page sets allCommentsLoaded.
 */
package com.renvodex.newfilgoal.ui.match_center_new.during_match.min_by_min

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.FragmentMinuteByMinuteRevampBinding
import com.renvodex.filgoal.engine.entities.models_match_center.Match
import com.renvodex.filgoal.engine.entities.models_match_center.MatchStatusHistory
import com.renvodex.filgoal.ui.customviews.OnLoadMoreListener
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.data.model.match_center.MatchCommentItem
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.ui.match_center_new.MatchCenterViewModel
import com.renvodex.newfilgoal.ui.match_center_new.MatchDetailsActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class MinuteByMinuteFragment :
    Hilt_MinuteByMinuteFragment<FragmentMinuteByMinuteRevampBinding>
        (FragmentMinuteByMinuteRevampBinding::inflate), OnLoadMoreListener {
    //region Data Members
    private val TAG = "MinuteByMinuteFragment"

    /**
     * Read from the "matchId" argument and parsed to Int before every fetch; a null or non-numeric
     * id means no request is made.
     */
    private var matchId: String? = null
    private var match: Match? = null
    /**
     * Becomes true once a page comes back with no items; it then blocks both the scroll trigger
     * and onLoadMore.
     */
    private var allCommentsLoaded = false
    /**
     * False while a request is loading and true only after a submitted list has been committed, so
     * the scroll listener asks for one page at a time.
     */
    internal var isListReadyForPagination = false

    private var mAdapter: MinByMinAdapter? = null
    private var viewPagerController: ViewPagerController? = null

    /**
     * isStarted and isVisible together let setUserVisibleHint and onStart call buildView only when
     * the fragment is both started and visible.
     */
    private var isStarted: Boolean = false
    private var isVisible: Boolean = false
    /**
     * Makes buildView run at most once per fragment instance, whichever lifecycle callback reaches
     * it first.
     */
    private var isBuildBefore = false
    //endregion

    private val viewModel: MatchCenterViewModel by viewModels()
    /**
     * A value of 1 marks the first load, which uses the full-screen progress bar and error text;
     * later pages use adapter footers instead.
     */
    private var currentPage = 1

    //region Methods
    private fun buildAdView() {
        if (match != null) {
            val mrKeys = UIUtilities.AdsHelper.getMatchMRKeywords(
                match!!.awayTeamName,
                match!!.homeTeamName,
                match!!.championshipName
            )
            UIUtilities.AdsHelper.addMPU(
                binding?.adView,
                context,
                mrKeys,
                UIUtilities.AdsHelper.getPositionsMRKeywords(1),
                String.format("https://www.matchnews.example/matches/%s", MatchDetailsActivity.matchID)
            )
        }
    }

    private fun buildView() {
        // onResume, onStart and setUserVisibleHint can all call this, so only the first call does
        // any work.
        if (isBuildBefore) return
        isBuildBefore = true

        // Match is required to build the view
        match = (activity as? MatchDetailsActivity)?.match
        // Without a match there is no adapter (setupView returned early), so only the empty state
        // and the ad are shown.
        if (match == null) {
            showEmptyState()
            return
        }

        val mrKeys = UIUtilities.AdsHelper.getMatchMRKeywords(
            match!!.awayTeamName,
            match!!.homeTeamName,
            match!!.championshipName
        )
        GoogleAnalyticsUtilities.setTracker(
            activity, "Android-Match center-Minute by Minute",
            MatchDetailsActivity.matchID, false, mrKeys
        )

        // Start Fetching Initial Data
        currentPage = 1
        allCommentsLoaded = false
        // The true flag is passed only for this first-page request; onLoadMore calls fetchComments
        // without it.
        matchId?.toIntOrNull()?.let { viewModel.fetchComments(it, true) }
    }

    private fun appendApiComments(apiComments: List<MatchCommentItem>) {
        // The observer only calls this with non-empty pages, so this guard skips an empty first
        // page.
        if (apiComments.isEmpty() && currentPage == 1) return

        // Switch to Default thread to prepare list, then switch to Main to submit
        lifecycleScope.launch(Dispatchers.Default) {

            // Process Data (Map, Calculate, Sort)
            val preparedList = prepareNewComments(apiComments)

            // Each prepared page, not just the first one, gets an ad item at its head for
            // non-premium users.
            if (!GApplication.isPremiumUser()) insertAds(preparedList)

            // Return to Main Thread to update UI
            withContext(Dispatchers.Main) {
                // A new ArrayList of old items plus the new page is submitted, so the adapter
                // receives a different list instance from the one it already holds.
                val oldList = mAdapter?.currentList ?: emptyList()
                val combinedList = ArrayList(oldList).apply {
                    addAll(preparedList)
                }

                mAdapter?.submitList(combinedList) {
                    // Callback once the new list has been committed
                    binding?.rvComments?.post {
                        // Posting to the RecyclerView resets the loading flags only after the
                        // committed list has been handed to the view.
                        mAdapter?.hideFooter()
                        mAdapter?.isLoading = false
                        isListReadyForPagination = true
                    }
                }
            }
        }
    }

    private fun getMinutesToAppend(statusHistory: MatchStatusHistory?): Int {
        // For example, a status with matchStatusId 6 gives 90; any other id, or a null status,
        // gives 0.
        return when (statusHistory?.matchStatusId) {
            5 -> 45
            6 -> 90
            7 -> 105
            else -> 0
        }
    }

    private fun insertAds(list: MutableList<MatchCommentItem>) {
        // Ad placeholder item; insertAds puts it at index 0 of the page's list.
        val item = MatchCommentItem()
        item.isAds = true
        item.adPos = 1
        list.add(0, item)
    }

    private fun prepareNewComments(newItems: List<MatchCommentItem>): MutableList<MatchCommentItem> {
        val statusList = match?.matchStatusHistory ?: emptyList()
        // Status entries are keyed by id; a comment whose matchStatusId matches no entry is
        // dropped by mapNotNull.
        val statusMap = statusList.associateBy { it.id }

        // Map comments to match histories
        val mappedList = newItems.mapNotNull { comment ->
            val status = statusMap[comment.matchStatusId]
            status?.let {
                comment.matchStatusHistory = it
                // Each kept comment gets its own copy of the full status history list.
                comment.matchStatusHistoryList = ArrayList(statusList)
                comment.isAds = false
                comment
            }
        }.toMutableList()

        // Calculate Time to Append
        for (item in mappedList) {
            item.matchStatusHistory?.let { status ->
                if (status.isCounterEnabled) {
                    // Only statuses with the counter enabled get an offset; for the others
                    // timeToAppend is left unchanged.
                    item.timeToAppend = getMinutesToAppend(item.matchStatusHistory)
                }
            }
        }

        // Sort and return
        mappedList.sortByDescending { it.order ?: 0 }
        // Sorted by order, highest first, with null treated as 0: orders 3, null, 7 become 7, 3,
        // null.
        return mappedList
    }

    private fun setupRecyclerView() {
        if (mAdapter == null) {
            // Needs match to be non-null; setupView returns before calling this when it is null.
            mAdapter = MinByMinAdapter(requireActivity(), match!!).apply {
                onLoadMoreListener = this@MinuteByMinuteFragment
            }
        }

            val verticalLayoutManager = LinearLayoutManager(requireContext())
            binding?.rvComments?.apply {
                this.layoutManager = verticalLayoutManager
                this.adapter = mAdapter
                this.isNestedScrollingEnabled = false
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Only downward scrolls can trigger pagination.
                        if (dy > 0) {
                            val visibleItemCount = verticalLayoutManager.findLastVisibleItemPosition()
                            val totalItemCount = mAdapter!!.itemCount
                            val isLoading = mAdapter!!.isLoading
                            val shouldLoadMore = !isLoading && !allCommentsLoaded && isListReadyForPagination
                            // With 20 items, the next page is requested once the last visible
                            // position reaches 17.
                            val threshold = totalItemCount - 3
                            if (shouldLoadMore && visibleItemCount >= threshold) {
                                // The flag is set before onLoadMore so later scroll events in the
                                // same gesture do not start a second request.
                                mAdapter!!.isLoading = true
                                onLoadMore()
                            }
                        }
                    }
                })
            }
    }

    private fun showEmptyState() {
        binding?.apply {
            progressBar.visibility = View.GONE
            emptyText.visibility = View.VISIBLE
            rvComments.visibility = View.GONE
        }
        buildAdView()
    }
    //endregion

    //region BaseFragment
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the parent fragment is checked; if it does not implement ViewPagerController,
        // attaching throws.
        viewPagerController = parentFragment as? ViewPagerController
            ?: throw RuntimeException("$context must implement ViewPagerController")
    }

    override fun onDetach() {
        super.onDetach()
        viewPagerController = null
    }

    override fun setupSponsorShip() {
    }

    override fun setupView() {
        // Fetch Args
        matchId = arguments?.getString("matchId")
        match = (activity as? MatchDetailsActivity)?.match
        // Without the activity's match, no adapter is set up; buildView then shows the empty
        // state.
        if (match == null) return
        //Recycler View
        setupRecyclerView()
    }

    override fun setupViewModelObservers() {
        viewModel.matchComments.observe(viewLifecycleOwner) { resultModel ->
            when (resultModel) {
                is ResultModel.Loading -> {
                    isListReadyForPagination = false
                    // currentPage 1 shows the centered progress bar; later pages show a footer row
                    // in the list.
                    if (currentPage == 1) binding?.progressBar?.visibility = View.VISIBLE
                    else mAdapter?.showLoadingFooter()
                }

                is ResultModel.Success -> {
                    binding?.progressBar?.visibility = View.GONE
                    mAdapter?.setLoaded()
                    mAdapter?.hideFooter()

                    val apiComments = resultModel.data.items ?: emptyList()

                    // An empty page ends pagination and leaves currentPage unchanged.
                    if (apiComments.isEmpty()) {
                        allCommentsLoaded = true
                    } else {
                        appendApiComments(apiComments) // Append to old list
                        // The page count goes up as soon as the append is started, before the
                        // prepared list is committed.
                        currentPage++
                    }
                }

                is ResultModel.Failure -> {
                    binding?.progressBar?.visibility = View.GONE
                    // A failed later page keeps the loaded items and shows an error footer; a
                    // failed first page shows the reload message.
                    if (currentPage > 1) mAdapter?.showErrorFooter()
                    else {
                        binding?.emptyText?.apply {
                            visibility = View.VISIBLE
                            text = getString(R.string.reload_error)
                        }
                    }
                    // Clearing isLoading lets the scroll listener start another request, but
                    // isListReadyForPagination stays false after a failure.
                    mAdapter?.isLoading = false
                }
            }
        }
    }

    override fun setupAnalytics() {
    }
    //endregion

    //region Life Cycle
    override fun onResume() {
        super.onResume()
        Log.e(TAG, "onResume: Called MinuteByMinuteFragment")
        buildView()
    }

    override fun onStart() {
        super.onStart()
        isStarted = true
        if (isVisible) buildView()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isVisible = isVisibleToUser
        if (isStarted && isVisible) buildView()
    }
    //endregion

    //region Paging
    override fun onLoadMore() {
        // The view model is asked for more comments until an empty page has set allCommentsLoaded.
        if (!allCommentsLoaded) matchId?.toIntOrNull()?.let { viewModel.fetchComments(it) }
    }
    //endregion

    //region Interface View Pager
    interface ViewPagerController {
        fun setViewPagerScrollable(isScrollable: Boolean)
    }
    //endregion

    companion object {
        /**
         * Stores the id under "matchId", the key setupView reads back.
         */
        fun newInstance(matchID: String?): MinuteByMinuteFragment {
            val fragment = MinuteByMinuteFragment()
            val args = Bundle()
            args.putString("matchId", matchID)
            fragment.arguments = args
            return fragment
        }
    }
}
