/*
 * Handles the player-feeds result, which starts no further fetch. Loading toggles progress,
 * success shows the feeds, and a failure is ignored.
 */
package com.renvodex.newfilgoal.ui.player

import com.renvodex.filgoal.engine.servicefactory.response.PlayerTeamHomeFeedsResponse
import com.renvodex.newfilgoal.network.ResultModel

fun PlayerActivity.handleFeedsResult(
    result: ResultModel<PlayerTeamHomeFeedsResponse>
) {
    when (result) {
        is ResultModel.Loading -> handleProgress(result.isLoading)
        is ResultModel.Success -> setPlayerFeeds(result.data)
        is ResultModel.Failure -> { }
    }
}
