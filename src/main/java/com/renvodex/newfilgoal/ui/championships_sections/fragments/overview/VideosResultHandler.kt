/*
 * Passes a finished video-list result to the overview fragment: success fills the slider and
 * failure reports its code, while loading does nothing.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import com.renvodex.filgoal.engine.entities.VideoItem
import com.renvodex.newfilgoal.network.ResultModel

internal class VideosResultHandler(
    private val result: ResultModel<List<VideoItem>>,
    private val fragment: RegularChampionOverviewFragment
) {
    fun handle() {
        when (result) {
            is ResultModel.Loading -> {
                // Nothing to do while loading
            }
            is ResultModel.Success -> {
                fragment.setSliderVideos(result.data)
                // The team albums request follows a success and a failure alike, so it only starts
                // once the videos result has settled.
                fragment.callTeamAlbumsApi()
            }
            is ResultModel.Failure -> {
                fragment.onFailure(result.code, 51)
                fragment.callTeamAlbumsApi()
            }
        }
    }
}
