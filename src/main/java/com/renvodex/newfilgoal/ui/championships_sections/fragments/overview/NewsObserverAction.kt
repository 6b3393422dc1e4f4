/*
 * Handles a news result for the overview fragment: success fills the news slider and failure
 * reports the error code. Both paths then request team videos, so the next load runs either way.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import com.renvodex.filgoal.engine.entities.NewsItem
import com.renvodex.newfilgoal.network.ResultModel

internal class NewsObserverAction(
    private val result: ResultModel<List<NewsItem>>,
    private val fragment: RegularChampionOverviewFragment
) {

    fun run() {
        // Loading results are ignored, so this step never changes the progress state.
        when (result) {
            is ResultModel.Success -> {
                fragment.setSliderNews(result.data)
                fragment.callTeamVideosApi()
            }
            is ResultModel.Failure -> {
                fragment.onFailure(result.code, 50)
                fragment.callTeamVideosApi()
            }
            is ResultModel.Loading -> {}
        }
    }
}
