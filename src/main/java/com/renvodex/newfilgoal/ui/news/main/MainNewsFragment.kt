/*
 * Shows the latest news as a paged list. setupView hands a NewsListController two callbacks: one
 * asks the ViewModel for a given page with section 0, and the other opens NewsDetailsActivity at
 * the tapped position. The result observer forwards Success and Failure to the controller. After
 * each success it copies the controller's page number into a companion field that
 * getCurrentPageNumber returns.
 */
package com.renvodex.newfilgoal.ui.news.main

import androidx.fragment.app.viewModels
import com.renvodex.filgoal.databinding.FragmentNewsListRecylcerBinding
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.ui.news.NewsListController
import com.renvodex.newfilgoal.ui.news.details.NewsDetailsActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * The list of all the latest news, page by page.
 */
@AndroidEntryPoint
class MainNewsFragment :
    Hilt_MainNewsFragment<FragmentNewsListRecylcerBinding>(FragmentNewsListRecylcerBinding::inflate) {

    private val viewModel: MainNewsViewModel by viewModels()
    private var controller: NewsListController? = null

    override fun setupView() {
        // With no binding, setupView returns early and the controller stays null, so the
        // observer's calls below do nothing.
        val binding = binding ?: return
        controller = NewsListController(
            requireActivity(), binding,
            { page -> viewModel.fetchMainNews(page, 0) },
            { list, position -> NewsDetailsActivity.startMainDetails(requireActivity(), list, position) }
        ).also { it.init() }
    }

    override fun setupViewModelObservers() {
        viewModel.result.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ResultModel.Loading -> {}
                is ResultModel.Success -> {
                    // A response without a news list is passed on as an empty list.
                    controller?.onSuccess(result.data.news ?: arrayListOf())
                    // This is read after onSuccess so that it holds the controller's updated page.
                    // It falls back to 1 when there is no controller.
                    currentPageNumber = controller?.currentPageNumber ?: 1
                }
                is ResultModel.Failure -> controller?.onFail()
            }
        }
    }

    override fun setupAnalytics() {
        GoogleAnalyticsUtilities.setTracker(
            activity, "Android-News List Screen", 0, false, UIUtilities.AdsHelper.getInnerMRKeywords()
        )
    }

    /**
     * This screen has no sponsorship setup.
     */
    override fun setupSponsorShip() {
    }

    companion object {
        /**
         * Kept in the companion object, so one value is shared by every instance and outlives any
         * single fragment.
         */
        private var currentPageNumber = 1

        /** The page that the list asks for next, where the details pager goes on from. */
        fun getCurrentPageNumber(): Int = currentPageNumber
    }
}
