/*
 * Shows all albums page by page, leaving the paging to AlbumListController, which asks the view
 * model for a page through a callback. Results arrive through the view model's LiveData and go to
 * the controller; a response with no albums becomes an empty list. After each successful page the
 * controller's page number is copied into a counter shared by the whole class.
 */
package com.renvodex.newfilgoal.ui.album.main

import androidx.fragment.app.viewModels
import com.renvodex.filgoal.databinding.FragmentAlbumListBinding
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.ui.album.AlbumListController

import dagger.hilt.android.AndroidEntryPoint

/**
 * All albums, page by page.
 */
@AndroidEntryPoint
class MainAlbumFragment :
    Hilt_MainAlbumFragment<FragmentAlbumListBinding>(FragmentAlbumListBinding::inflate) {

    private val viewModel: MainAlbumViewModel by viewModels()
    private var controller: AlbumListController? = null

    override fun setupView() {

        // With no binding no controller is built, so the observer's controller calls do nothing.
        val binding = binding ?: return
        controller = AlbumListController(requireActivity(), binding) { page -> viewModel.fetchMainAlbums(page) }
            .also { it.init() }
    }

    override fun setupViewModelObservers() {
        viewModel.result.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ResultModel.Loading -> {}
                is ResultModel.Success -> {
                    controller?.onSuccess(result.data.albums ?: arrayListOf())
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
