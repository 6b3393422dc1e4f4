/*
 * Reads the stored championship and team ID lists synchronously, for callers that cannot use
 * coroutines.
 */
package com.renvodex.newfilgoal.utils

import com.renvodex.newfilgoal.data.database.DataStoreManager
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

object DataStoreHelper {
    // Helper functions for Java compatibility
    @JvmStatic
     fun getChampionIdsBlocking(manager: DataStoreManager): List<Int> {
        // Blocks the calling thread until the flow's first emission and returns only that list.
        return runBlocking { manager.getChampionshipIds().first() }
    }

    @JvmStatic
     fun getTeamIdsBlocking(manager: DataStoreManager): List<Int> {
        return runBlocking { manager.getTeamIds().first() }
    }
}
