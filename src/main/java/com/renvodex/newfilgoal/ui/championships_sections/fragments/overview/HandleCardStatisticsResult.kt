/*
 * Handles the card-statistics result for the overview fragment, then starts the next loading
 * steps: featured matches and round filtering, then either round standings or the current week.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import com.renvodex.filgoal.engine.entities.ChampionShipCardStatistics
import com.renvodex.newfilgoal.network.ResultModel

internal fun RegularChampionOverviewFragment.handleCardStatisticsResult(result: ResultModel<ArrayList<ChampionShipCardStatistics>>) {
    when (result) {
        is ResultModel.Loading -> return
        is ResultModel.Success -> {
            // Statistics are shown only when exactly four entries arrive; any other count is
            // silently ignored.
            if (result.data.size == 4) {
                setCardStatistics(result.data)
            }
        }

        is ResultModel.Failure -> onFailure(result.code, 46)
    }
    // The loading chain continues after a success or a failure.
    getFeaturedMatches()
    filterRounds()
    if (mChampionshipTypeId == 3 && mRoundsList.size > 0) {
        mCurrentRound = mRoundsList[mRoundsList.size - 1].id
        fetchRoundsStandingApi()
    } else {
        getCurrentWeek()
    }
}
