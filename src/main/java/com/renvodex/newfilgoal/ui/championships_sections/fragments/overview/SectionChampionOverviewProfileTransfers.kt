/*
 * Maps each state of the transfers request to UI: loading toggles progress, success hides it and
 * shows the transfers, failure hides progress and the transfers section.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import android.view.View
import com.renvodex.filgoal.engine.entities.PlayerDetails
import com.renvodex.newfilgoal.network.ResultModel

/** Handles the championship profile mercato transfers result. */
internal fun SectionChampionOverviewFragment.handleChampionshipProfileTransfers(result: ResultModel<List<PlayerDetails>?>) {
    when (result) {
        is ResultModel.Loading -> handleProgress(result.isLoading)

        is ResultModel.Success -> {
            handleProgress(false)
            setChampionshipProfileTransfers(result.data)
        }

        is ResultModel.Failure -> {
            handleProgress(false)
            // If the binding or component is null, hiding is skipped, but the failure is still
            // reported below.
            binding?.mercatoTransferComponent?.let { mercatoTransferComponent ->
                mercatoTransferComponent.linearRoot.visibility = View.GONE
            }
            onFailure(result.code, 0)
        }
    }
}
