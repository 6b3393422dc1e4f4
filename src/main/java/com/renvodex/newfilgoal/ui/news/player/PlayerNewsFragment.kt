/*
 * Shows one player's news as a paged list and opens the details screen for a tapped item.
 * setupView reads the player from the arguments and builds a NewsListController whose page
 * requests go to PlayerNewsViewModel. The observer then hands each result back to that controller.
 * The controller's page number is copied into a companion field after each success and before each
 * details launch, and getCurrentPageNumber reads it from there.
 */
package com.renvodex.newfilgoal.ui.news.player

import androidx.fragment.app.viewModels
import com.renvodex.filgoal.databinding.FragmentNewsListRecylcerBinding
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.ui.news.NewsListController
import com.renvodex.newfilgoal.ui.news.details.NewsDetailsActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * The news about the player given by the "playerId" (and "playerName") arguments, page by page.
 */
@AndroidEntryPoint
class PlayerNewsFragment :
    Hilt_PlayerNewsFragment<FragmentNewsListRecylcerBinding>(FragmentNewsListRecylcerBinding::inflate) {

    /**
     * viewModels() scopes this to the fragment, so it outlives view recreation and configuration
     * changes.
     */
    private val viewModel: PlayerNewsViewModel by viewModels()
    private var controller: NewsListController? = null
    private var playerId = 0
    private var playerName: String? = null

    override fun setupView() {
        // A missing argument gives 0, and the fetch lambda below captures the field, so every page
        // request then goes out with 0.
        playerId = arguments?.getInt("playerId") ?: 0
        playerName = arguments?.getString("playerName")
        // With no binding the controller stays null, so every controller?. call in the observer
        // does nothing.
        val binding = binding ?: return
        controller = NewsListController(
            requireActivity(), binding,
            { page -> viewModel.fetchPlayerNews(page, playerId) },
            { list, position ->
                currentPageNumber = controller?.currentPageNumber ?: 1
                NewsDetailsActivity.startPlayerDetails(requireActivity(), list, position, playerId)
            }
        ).also { it.init() }
    }

    override fun setupViewModelObservers() {
        viewModel.result.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ResultModel.Loading -> {}
                is ResultModel.Success -> {
                    controller?.onSuccess(result.data)
                    // This is read after onSuccess, so any change onSuccess makes to the
                    // controller's page is included.
                    currentPageNumber = controller?.currentPageNumber ?: 1
                }
                is ResultModel.Failure -> controller?.onFail()
            }
        }
    }

    /**
     * This uses playerId and playerName as set by setupView; if it runs first, they are still 0
     * and null.
     */
    override fun setupAnalytics() {
        GoogleAnalyticsUtilities.setTracker(
            activity, "Android-Player News List Screen with ID", playerId, false,
            UIUtilities.AdsHelper.getPlayerMRKeywords(playerName)
        )
    }

    override fun setupSponsorShip() {
    }

    companion object {
        /**
         * The field lives in the companion, so every instance of this fragment shares one value
         * and the last write wins. It starts at 1, and a null controller also yields 1.
         */
        private var currentPageNumber = 1

        /** The page that the list asks for next, where the details pager goes on from. */
        fun getCurrentPageNumber(): Int = currentPageNumber
    }
}
