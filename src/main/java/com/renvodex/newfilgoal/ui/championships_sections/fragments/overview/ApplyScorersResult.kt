/*
 * Routes a scorers network result into the overview fragment: loading changes nothing, success
 * hides the progress bar and passes the scorer list on, and failure forwards the error code.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import android.view.View
import com.renvodex.filgoal.engine.servicefactory.response.TeamsScorersResponse
import com.renvodex.newfilgoal.network.ResultModel

internal fun applyScorersResult(
    fragment: SectionChampionOverviewFragment,
    result: ResultModel<TeamsScorersResponse>,
) {
    when (result) {
        is ResultModel.Loading -> Unit
        is ResultModel.Success -> {
            fragment.binding?.pgProgress?.visibility = View.GONE
            fragment.setScorersData(result.data.data)
        }
        is ResultModel.Failure -> fragment.onFailure(result.code, 44)
    }
}
