/*
 * Reacts to the scorers request result for the overview fragment: loading is ignored, success
 * hides the progress bar and shows the scorers, and failure reports the error code. Either outcome
 * then starts the news request, so news still loads after a failure.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import android.view.View
import com.renvodex.filgoal.engine.servicefactory.response.TeamsScorersResponse
import com.renvodex.newfilgoal.network.ResultModel

internal fun handleScorersResult(
    fragment: RegularChampionOverviewFragment,
    result: ResultModel<TeamsScorersResponse>,
) {
    when (result) {
        is ResultModel.Loading -> Unit

        is ResultModel.Success -> {
            fragment.binding?.pgProgress?.visibility = View.GONE
            fragment.setScorersData(result.data.data)
            fragment.callNewsApi()
        }

        is ResultModel.Failure -> {
            fragment.onFailure(result.code, 44)
            fragment.callNewsApi()
        }
    }
}
