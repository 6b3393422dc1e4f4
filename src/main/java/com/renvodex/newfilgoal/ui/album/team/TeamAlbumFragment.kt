/*
 * Shows one team's albums page by page, leaving the paging to AlbumListController, which asks
 * TeamOverviewViewModel for a page of the stored team through a callback. Results arrive through
 * that view model's teamAlbums LiveData and go to the controller as they are. After each
 * successful page the controller's page number is copied into a counter shared by the whole class.
 */
package com.renvodex.newfilgoal.ui.album.team

import androidx.fragment.app.viewModels
import com.renvodex.filgoal.databinding.FragmentAlbumListBinding
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.ui.album.AlbumListController
import com.renvodex.newfilgoal.ui.team.overview.TeamOverviewViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The albums of the team given by the "teamId" argument, page by page.
 */
@AndroidEntryPoint
class TeamAlbumFragment :
    Hilt_TeamAlbumFragment<FragmentAlbumListBinding>(FragmentAlbumListBinding::inflate) {

    /**
     * viewModels() scopes this instance to the fragment itself, so it is a separate
     * TeamOverviewViewModel from any that another screen holds.
     */
    private val viewModel: TeamOverviewViewModel by viewModels()
    private var controller: AlbumListController? = null
    private var teamId = 0

    override fun setupView() {
        // getInt gives 0 when the key is missing, and the elvis gives 0 when there are no
        // arguments, so in both cases team 0 is requested.
        teamId = arguments?.getInt("teamId") ?: 0
        // With no binding no controller is built, so the observer's controller calls do nothing.
        val binding = binding ?: return
        controller = AlbumListController(requireActivity(), binding) { page -> viewModel.fetchTeamAlbums(page, teamId) }
            .also { it.init() }
    }

    override fun setupViewModelObservers() {
        viewModel.teamAlbums.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ResultModel.Loading -> {}
                is ResultModel.Success -> {
                    controller?.onSuccess(result.data)
                    currentPageNumber = controller?.currentPageNumber ?: 1
                }
                is ResultModel.Failure -> controller?.onFail()
                else -> {}
            }
        }
    }

    override fun setupAnalytics() {
    }

    override fun setupSponsorShip() {
    }

    companion object {
        /**
         * Shared by every instance, starting at 1 and overwritten by the latest successful load.
         */
        private var currentPageNumber = 1

        /** The page that the list asks for next, where the details pager goes on from. */
        @JvmStatic
        fun getCurrentPageNumber(): Int = currentPageNumber
    }
}
