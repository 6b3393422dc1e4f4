/*
 * Shows the page's Facebook posts in a paged list with pull-to-refresh, a loading bar, an empty
 * message and a reload view. setupView resets the adapter's shared paging cursor, attaches the
 * adapter, mirrors its refresh load state onto those views and asks the view model for the feed.
 * The observer hands each successful paging stream to the adapter, or shows the reload view on
 * failure. The reload view refetches through the view model or retries the adapter, depending on
 * where the last failure came from. The adapter calls back into bindAds for ad rows and into
 * onPageChangeListener as pages come into view.
 */
package com.renvodex.newfilgoal.ui.fbfeeds

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvodex.filgoal.databinding.FragmentFbFeedsBinding
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.data.model.facebook.FacebookFeed
import com.renvodex.newfilgoal.network.ResultModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.InternalCoroutinesApi

/**
 * The page's feed: the paged Facebook posts of the page, with MPU rows between them.
 */
@AndroidEntryPoint
class FbFeedsFragment : Hilt_FbFeedsFragment<FragmentFbFeedsBinding>(FragmentFbFeedsBinding::inflate),
    FacebookFeedListener {

    /**
     * Scoped to this fragment, so it lives as long as the fragment and not the activity.
     */
    private val viewModel: FacebookFeedsViewModel by viewModels()
    private lateinit var feedsAdapter: FbFeedsPagingAdapter
    /**
     * True only after the view model itself reported Failure and no paging stream exists. Paging
     * load errors leave it false, so the adapter can retry.
     */
    private var feedFetchFailed = false

    @OptIn(InternalCoroutinesApi::class)
    override fun setupView() {
        // The paging cursor is the last shown post; a new list starts from the newest posts.
        FbFeedsPagingAdapter.lastItemDisplay = FacebookFeed()
        // The sponsor view from the layout goes to the adapter, which is null when there is no
        // binding.
        feedsAdapter = FbFeedsPagingAdapter(requireActivity(), this, binding?.ivParallaxSponsor)
        binding?.rvFeeds?.layoutManager = LinearLayoutManager(requireActivity())
        binding?.rvFeeds?.adapter = feedsAdapter
        // Keyed on the refresh state only. Loading shows the bar; Error shows the reload view;
        // NotLoading with zero items shows the no-data text.
        feedsAdapter.addLoadStateListener { loadStates ->
            val refresh = loadStates.refresh
            binding?.progressBar?.visibility = if (refresh is LoadState.Loading) View.VISIBLE else View.GONE
            // Stops the pull-to-refresh spinner once a refresh has ended, whether it succeeded or
            // failed.
            if (refresh !is LoadState.Loading) binding?.swipeContainer?.isRefreshing = false
            binding?.vReload?.root?.visibility = if (refresh is LoadState.Error) View.VISIBLE else View.GONE
            // The item count is only checked after loading ends, so an empty list during loading
            // does not flash the no-data text.
            binding?.tvNoData?.visibility =
                if (refresh is LoadState.NotLoading && feedsAdapter.itemCount == 0) View.VISIBLE else View.GONE
        }
        UIUtilities.setSwipeRefreshLayoutColorSchema(requireContext(), binding?.swipeContainer)
        binding?.swipeContainer?.setOnRefreshListener {
            // Without this reset, a pull-to-refresh would continue from the last shown post
            // instead of the newest.
            FbFeedsPagingAdapter.lastItemDisplay = FacebookFeed()
            feedsAdapter.refresh()
        }
        binding?.vReload?.rlReload?.setOnClickListener {
            binding?.vReload?.root?.visibility = View.GONE
            // A view model failure means no paging data was ever submitted, so adapter.retry()
            // would have nothing to retry.
            if (feedFetchFailed) {
                feedFetchFailed = false
                viewModel.fetchFaceBookFeeds()
            } else {
                feedsAdapter.retry()
            }
        }
        // Starts the first load. Its result arrives through the observer set up in
        // setupViewModelObservers.
        viewModel.fetchFaceBookFeeds()
    }

    override fun setupViewModelObservers() {
        // Observed with the view's lifecycle, so updates stop when the view is destroyed even if
        // the fragment lives on.
        viewModel.pagingfeeds.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ResultModel.Success -> feedsAdapter.submitData(viewLifecycleOwner.lifecycle, result.data)
                is ResultModel.Failure -> {
                    feedFetchFailed = true
                    // Hidden here because, with no data submitted, the adapter's load state
                    // listener never reports an end to loading.
                    binding?.progressBar?.visibility = View.GONE
                    binding?.vReload?.root?.visibility = View.VISIBLE
                }
                is ResultModel.Loading -> {}
            }
        }
    }

    override fun setupAnalytics() {
    }

    override fun setupSponsorShip() {
    }

    /**
     * Adds an MPU into the given row layout using the Facebook keywords and the adapter's
     * positions.
     */
    override fun bindAds(adLayout: LinearLayout, positions: ArrayList<String>, position: Int?) {
        UIUtilities.AdsHelper.addMPU(
            adLayout,
            requireActivity(),
            UIUtilities.AdsHelper.getFacebookMRKeywords(),
            positions,
            "https://www.filgoal.com/"
        )
    }

    /**
     * Each page of posts that comes into view counts as a page view.
     */
    override fun onPageChangeListener(pageNumber: Int) {
        // Stops if the fragment is detached, since requireActivity below would throw.
        if (activity == null) return
        // The page number is part of the label; for page 3 it reads "Android-Facebook Timeline
        // page - 3".
        EffectiveMeasureUtils.setEffectiveMeasure(activity, "Android-Facebook Timeline page - $pageNumber")
        GoogleAnalyticsUtilities.setTracker(
            requireActivity(),
            "Android-Facebook Timeline page - $pageNumber",
            -1,
            false,
            UIUtilities.AdsHelper.getFacebookMRKeywords()
        )
    }
}
