/*
 * Shows a championship's albums as a paged list. setupView reads the id and hands
 * AlbumListController a callback that asks the view model for a page, and the observer feeds each
 * result back into the controller. After every successful page, the controller's page number is
 * copied into the companion, where getCurrentPageNumber reads it.
 */
package com.renvodex.newfilgoal.ui.album.championship

import androidx.fragment.app.viewModels
import com.renvodex.filgoal.databinding.FragmentAlbumListBinding
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.ui.album.AlbumListController
import com.renvodex.newfilgoal.ui.championships_sections.fragments.overview.ChampionshipOverviewViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The albums of the championship given by the "champ_id" argument, page by page.
 */
@AndroidEntryPoint
class ChampionshipAlbumFragment :
    Hilt_ChampionshipAlbumFragment<FragmentAlbumListBinding>(FragmentAlbumListBinding::inflate) {

    private val viewModel: ChampionshipOverviewViewModel by viewModels()
    private var controller: AlbumListController? = null
    private var championshipId = 0

    override fun setupView() {
        // A missing argument gives 0, and that 0 is still passed to every page request.
        championshipId = arguments?.getInt("champ_id") ?: 0
        // Without a view no controller is made, and the observer's calls on it then do nothing.
        val binding = binding ?: return
        controller = AlbumListController(requireActivity(), binding) { page -> viewModel.fetchChampionshipAlbums(page, championshipId) }
            .also { it.init() }
    }

    override fun setupViewModelObservers() {
        viewModel.resultAlbumsList.observe(viewLifecycleOwner) { result ->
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
         * Lives in the companion, so every instance shares it and it keeps its last value after
         * the fragment is gone.
         */
        private var currentPageNumber = 1

        /** The page that the list asks for next, where the details pager goes on from. */
        @JvmStatic
        fun getCurrentPageNumber(): Int = currentPageNumber
    }
}
