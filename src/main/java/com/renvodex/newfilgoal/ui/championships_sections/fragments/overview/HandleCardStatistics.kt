/*
 * Handles the card statistics result and then starts the next load step. On both success and
 * failure, it filters the rounds and then either fetches the standings of the last round or calls
 * getCurrentWeek. A Loading result does nothing.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import com.renvodex.filgoal.engine.entities.ChampionShipCardStatistics
import com.renvodex.filgoal.engine.entities.ChampionShipRound
import com.renvodex.newfilgoal.network.ResultModel

suspend fun SectionChampionOverviewFragment.handleCardStatistics(model: ResultModel<ArrayList<ChampionShipCardStatistics>>) {
    when (model) {
        is ResultModel.Loading -> {
        }

        is ResultModel.Success -> {
            val list = model.data
            // A list with any size other than four leaves the card statistics unset, but the
            // rounds step below still runs.
            if (list.size == 4)
                setCardStatistics(
                    list
                )
            filterRounds()
            if (mChampionshipTypeId == 3 && mRoundsList.size > 0) {
                // The last entry of mRoundsList is taken as the current round and cast to
                // ChampionShipRound.
                mCurrentRound = (mRoundsList[mRoundsList.size - 1] as ChampionShipRound).getId()
                fetchRoundsStandingApi()
            } else getCurrentWeek()
        }

        is ResultModel.Failure -> {
            onFailure(model.code, 46)
            filterRounds()
            if (mChampionshipTypeId == 3 && mRoundsList.size > 0) {
                mCurrentRound = (mRoundsList[mRoundsList.size - 1] as ChampionShipRound).getId()
                fetchRoundsStandingApi()
            } else getCurrentWeek()
        }
    }
}
