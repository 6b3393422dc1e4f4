/*
 * Handles the statistics result and requests transfers whether it succeeds or fails, so a
 * statistics failure does not stall the later loads.
 */
package com.renvodex.newfilgoal.ui.player

import com.renvodex.filgoal.engine.entities.PlayerStatisticsInChamp
import com.renvodex.newfilgoal.network.ResultModel

fun PlayerActivity.handleStatisticsResult(
    result: ResultModel<List<PlayerStatisticsInChamp>?>
) {
    when (result) {
        is ResultModel.Loading -> handleProgress(result.isLoading)
        is ResultModel.Success -> {
            // The data may be null, since the result type allows a null list.
            setPlayerStatistics(result.data)
            getPlayerTransfers()
        }
        is ResultModel.Failure -> {
            getPlayerTransfers()
        }
    }
}
