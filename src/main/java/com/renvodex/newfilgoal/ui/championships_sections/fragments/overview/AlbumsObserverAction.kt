/*
 * Handles one album result for the overview fragment: success fills the album slider and failure
 * reports the error code. Either way, the next step in the chain, the transfers request, then
 * starts.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import com.renvodex.filgoal.engine.entities.AlbumItem
import com.renvodex.newfilgoal.network.ResultModel

internal class AlbumsObserverAction(
    private val result: ResultModel<List<AlbumItem>>,
    private val fragment: RegularChampionOverviewFragment
) {

    fun run() {
        when (result) {
            is ResultModel.Success -> {
                fragment.setSliderAlbums(result.data)
                // This call is made in both branches, so a failed album load never stops transfers
                // from loading.
                fragment.callChampionshipProfileTransfers()
            }
            is ResultModel.Failure -> {
                fragment.onFailure(result.code, 52)
                fragment.callChampionshipProfileTransfers()
            }
            is ResultModel.Loading -> {}
        }
    }
}
