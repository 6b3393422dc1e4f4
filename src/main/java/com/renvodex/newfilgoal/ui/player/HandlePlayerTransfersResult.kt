/*
 * Handles the transfers result and logs each state at error level. Success binds the transfer list
 * and failure skips binding, but both go on to fetch the player's feeds.
 */
package com.renvodex.newfilgoal.ui.player

import android.util.Log

import com.renvodex.filgoal.engine.entities.PlayerDetails
import com.renvodex.newfilgoal.network.ResultModel

fun PlayerActivity.handleTransfersResult(
    result: ResultModel<List<PlayerDetails>?>
) {
    Log.e("Observer Debug", "Result received: $result")

    when (result) {
        is ResultModel.Loading -> {
            Log.e("PlayerActivity", "Loading: ${result.isLoading}")
            handleProgress(result.isLoading)
        }
        is ResultModel.Success -> {
            Log.e("PlayerActivity", "Data: ${result.data}")
            // The list passed here may be null, since the result type declares it nullable.
            bindTransfersData(result.data)
            viewModel.fetchPlayerFeeds(PlayerActivity.playerId)
        }
        is ResultModel.Failure -> {
            Log.e("PlayerActivity", "Failure code: ${result.code}")
            viewModel.fetchPlayerFeeds(PlayerActivity.playerId)
        }
    }
}
