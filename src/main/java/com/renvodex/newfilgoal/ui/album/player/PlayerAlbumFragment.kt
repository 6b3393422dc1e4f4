/*
 * Shows one player's albums page by page, leaving the paging to AlbumListController, which asks
 * the view model for a page of the stored player through a callback. Results arrive through the
 * view model's LiveData and the list goes to the controller unchanged. After each successful page
 * the controller's page number is copied into a counter shared by the whole class.
 */
package com.renvodex.newfilgoal.ui.album.player

import androidx.fragment.app.viewModels
import com.renvodex.filgoal.databinding.FragmentAlbumListBinding
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.ui.album.AlbumListController

import dagger.hilt.android.AndroidEntryPoint

/**
 * The albums about the player given by the "playerId" argument, page by page.
 */
@AndroidEntryPoint
class PlayerAlbumFragment :
    Hilt_PlayerAlbumFragment<FragmentAlbumListBinding>(FragmentAlbumListBinding::inflate) {

    private val viewModel: PlayerAlbumViewModel by viewModels()
    private var controller: AlbumListController? = null
    private var playerId = 0

    override fun setupView() {
        // getInt gives 0 when the key is missing, and the elvis gives 0 when there are no
        // arguments, so in both cases player 0 is requested.
        playerId = arguments?.getInt("playerId") ?: 0
        // With no binding no controller is built, so the observer's controller calls do nothing.
        val binding = binding ?: return
        controller = AlbumListController(requireActivity(), binding) { page -> viewModel.fetchPlayerAlbums(page, playerId) }
            .also { it.init() }
    }

    override fun setupViewModelObservers() {
        viewModel.result.observe(viewLifecycleOwner) { result ->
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
