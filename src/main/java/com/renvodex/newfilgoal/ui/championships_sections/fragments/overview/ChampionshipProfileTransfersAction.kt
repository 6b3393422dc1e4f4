/*
 * Applies the transfers result, the step that follows the album load, to the overview fragment.
 * Success and failure both hide the progress indicator. A loading result passes its own flag
 * through instead.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import android.view.View
import com.renvodex.filgoal.engine.entities.PlayerDetails
import com.renvodex.newfilgoal.network.ResultModel

internal class ChampionshipProfileTransfersAction(
    private val result: ResultModel<List<PlayerDetails>?>,
    private val fragment: RegularChampionOverviewFragment
) {

    fun run() {
        when (result) {
            is ResultModel.Success -> {
                fragment.handleProgress(false)
                // The list type is nullable, so data may be null here and is passed on unchanged.
                fragment.setChampionshipProfileTransfers(result.data)
            }
            is ResultModel.Failure -> {
                fragment.handleProgress(false)
                // binding is nullable, so the transfers block is hidden only when a binding
                // exists; GONE also removes it from layout.
                fragment.binding?.apply {
                    mercatoTransferComponent.linearRoot.visibility = View.GONE
                }
                fragment.onFailure(result.code, 0)
            }
            is ResultModel.Loading -> {
                fragment.handleProgress(result.isLoading)
            }
        }
    }
}
