/*
 * Replaces the players in the JSON UserSelections preference inside a DataStore edit, decoding the
 * stored value or a default one and writing the result back under the same key.
 */
package com.renvodex.newfilgoal.data.database

import androidx.datastore.preferences.core.MutablePreferences

import com.renvodex.newfilgoal.data.model.Player
import com.renvodex.newfilgoal.data.model.UserSelections

class UpdatePlayersEdit(private val playersList: List<Player>) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        val current = preferences[DataStoreManager.USER_SELECTIONS_KEY]?.let { jsonString ->
            kotlinx.serialization.json.Json.decodeFromString(
                UserSelections.serializer(),
                jsonString
            )
        }
            ?: UserSelections()
        // Because the value is read inside the edit, copy keeps the latest stored championships
        // and teams while players change.
        val updated = current.copy(players = playersList)
        preferences[DataStoreManager.USER_SELECTIONS_KEY] =
            kotlinx.serialization.json.Json.encodeToString(UserSelections.serializer(), updated)
    }
}
