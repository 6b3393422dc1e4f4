/*
 * Handles the player-details result. Loading toggles progress, failure passes its code to onFail,
 * and success shows the details.
 */
package com.renvodex.newfilgoal.ui.player

import com.renvodex.filgoal.engine.entities.PlayerDetails
import com.renvodex.newfilgoal.network.ResultModel

fun PlayerActivity.handleDetailsResult(
    result: ResultModel<PlayerDetails>
) {
    when (result) {
        is ResultModel.Loading -> handleProgress(result.isLoading)
        is ResultModel.Success -> {
            setPlayerDetails(result.data)
            // Success also starts the statistics fetch, the next step in the chained loads.
            viewModel.fetchPlayerStatistics(PlayerActivity.playerId)
        }
        is ResultModel.Failure -> {
            onFail(result.code)
        }
    }
}
