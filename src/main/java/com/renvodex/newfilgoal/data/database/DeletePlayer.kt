/*
 * Reads the JSON user selections under USER_SELECTIONS_KEY, removes every player whose playerId
 * equals the given id, and stores the re-encoded copy back.
 */
package com.renvodex.newfilgoal.data.database

import androidx.datastore.preferences.core.MutablePreferences
import com.renvodex.newfilgoal.data.model.UserSelections
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

fun deletePlayer(preferences: MutablePreferences, playerId: Int) {
    val jsonString = preferences[DataStoreManager.USER_SELECTIONS_KEY]
    val userSelections: UserSelections = if (jsonString != null) {
        Json.decodeFromString<UserSelections>(jsonString)
    } else {
        UserSelections()
    }
    
    // An id that matches no player leaves the list as it was, yet the JSON is still re-encoded and
    // stored.
    val returnValue = userSelections.copy(
        players = userSelections.players.filter { it.playerId != playerId }
    )
    
    preferences[DataStoreManager.USER_SELECTIONS_KEY] = Json.encodeToString(returnValue)
}
