/*
 * Shows one section's news as a paged list and opens the details screen for a tapped item.
 * setupView reads the section id and builds a NewsListController whose page requests go to
 * SectionNewsViewModel. The observer passes each response's news list to that controller. The
 * controller's page number is copied into a companion field after each success and before each
 * details launch, and getCurrentPageNumber reads it from there.
 */
package com.renvodex.newfilgoal.ui.news.sections

import androidx.fragment.app.viewModels
import com.renvodex.filgoal.databinding.FragmentNewsListRecylcerBinding
import com.renvodex.filgoal.engine.manager.datahelper.SectionsDataHelper
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.ui.news.NewsListController
import com.renvodex.newfilgoal.ui.news.details.NewsDetailsActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * The news of the section given by the "secId" argument, page by page.
 */
@AndroidEntryPoint
class SectionNewsFragment :
    Hilt_SectionNewsFragment<FragmentNewsListRecylcerBinding>(FragmentNewsListRecylcerBinding::inflate) {

    /**
     * Scoped to this fragment by viewModels(), so it outlives view recreation and configuration
     * changes.
     */
    private val viewModel: SectionNewsViewModel by viewModels()
    private var controller: NewsListController? = null
    private var sectionId = 0

    override fun setupView() {
        // A missing argument gives 0, and the fetch lambda reads this field, so every request then
        // asks for section 0.
        sectionId = arguments?.getInt("secId") ?: 0
        // Without a binding the controller stays null, so every controller?. call in the observer
        // does nothing.
        val binding = binding ?: return
        controller = NewsListController(
            requireActivity(), binding,
            { page -> viewModel.fetchSectionNews(page, sectionId) },
            { list, position ->
                currentPageNumber = controller?.currentPageNumber ?: 1
                NewsDetailsActivity.startSectionDetails(requireActivity(), list, position, sectionId)
            }
        ).also { it.init() }
    }

    override fun setupViewModelObservers() {
        viewModel.result.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ResultModel.Loading -> {}
                is ResultModel.Success -> {
                    // A response with null news is turned into an empty list, so the controller
                    // still gets an onSuccess call.
                    controller?.onSuccess(result.data.news ?: arrayListOf())
                    currentPageNumber = controller?.currentPageNumber ?: 1
                }
                is ResultModel.Failure -> controller?.onFail()
            }
        }
    }

    /**
     * This uses sectionId from setupView; if it runs first, the id is still 0 and the name is
     * looked up for 0.
     */
    override fun setupAnalytics() {
        GoogleAnalyticsUtilities.setTracker(
            activity, "Android-News List Screen", sectionId, false,
            UIUtilities.AdsHelper.getSectionMRKeywords(SectionsDataHelper.getSectionName(sectionId))
        )
    }

    override fun setupSponsorShip() {
    }

    companion object {
        /**
         * The field lives in the companion, so every instance of this fragment shares it and the
         * last write wins. It starts at 1, and a null controller also yields 1.
         */
        private var currentPageNumber = 1

        /** The page that the list asks for next, where the details pager goes on from. */
        fun getCurrentPageNumber(): Int = currentPageNumber
    }
}
