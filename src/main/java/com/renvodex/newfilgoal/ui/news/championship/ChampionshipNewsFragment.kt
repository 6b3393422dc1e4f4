/*
 * Shows one championship's news as a paged list. setupView reads the championship id and builds a
 * NewsListController whose page requests go to the view model's fetchChampionshipNews with that
 * id. setupViewModelObservers passes each Success result to the controller's onSuccess and each
 * Failure to onFail. Results that arrive while no controller exists are dropped by the null-safe
 * calls. The controller's next page number is copied into the companion's currentPageNumber after
 * every successful page and before an article is opened, and getCurrentPageNumber exposes it.
 */
package com.renvodex.newfilgoal.ui.news.championship

import androidx.fragment.app.viewModels
import com.renvodex.filgoal.databinding.FragmentNewsListRecylcerBinding
import com.renvodex.filgoal.engine.manager.datahelper.ChampsDataHelper
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.ui.championships_sections.fragments.overview.ChampionshipOverviewViewModel
import com.renvodex.newfilgoal.ui.news.NewsListController
import com.renvodex.newfilgoal.ui.news.details.NewsDetailsActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * The news of the championship given by the "champ_id" argument, page by page.
 */
@AndroidEntryPoint
class ChampionshipNewsFragment :
    Hilt_ChampionshipNewsFragment<FragmentNewsListRecylcerBinding>(FragmentNewsListRecylcerBinding::inflate) {

    private val viewModel: ChampionshipOverviewViewModel by viewModels()
    private var controller: NewsListController? = null
    private var championshipId = 0

    override fun setupView() {
        // A missing argument gives id 0, which is still sent with every page request.
        championshipId = arguments?.getInt("champ_id") ?: 0
        // Without a view binding no controller is made, and later results are then ignored.
        val binding = binding ?: return
        controller = NewsListController(
            requireActivity(), binding,
            { page -> viewModel.fetchChampionshipNews(page, championshipId) },
            { list, position ->
                currentPageNumber = controller?.currentPageNumber ?: 1
                NewsDetailsActivity.startChampionshipDetails(requireActivity(), list, position, championshipId)
            }
        ).also { it.init() }
    }

    override fun setupViewModelObservers() {
        viewModel.resultNewsList.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ResultModel.Loading -> {}
                is ResultModel.Success -> {
                    controller?.onSuccess(result.data)
                    // For a non-empty page onSuccess has already moved the controller to the next
                    // page, so the copy names the page to ask for next.
                    currentPageNumber = controller?.currentPageNumber ?: 1
                }
                is ResultModel.Failure -> controller?.onFail()
            }
        }
    }

    override fun setupAnalytics() {
        GoogleAnalyticsUtilities.setTracker(
            activity, "Android-ChampionShip News List Screen with ID", championshipId, false,
            UIUtilities.AdsHelper.getChampionShipMRKeywords(ChampsDataHelper.getChampNameByChampId(championshipId))
        )
    }

    override fun setupSponsorShip() {
    }

    companion object {
        /**
         * A companion field is one value shared by every instance and outlives this fragment, so
         * the list that last loaded or opened news sets it.
         */
        private var currentPageNumber = 1

        /** The page that the list asks for next, where the details pager goes on from. */
        fun getCurrentPageNumber(): Int = currentPageNumber
    }
}
