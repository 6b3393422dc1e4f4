/*
 * Replaces the teams in the JSON-stored UserSelections inside a DataStore edit, starting from
 * defaults when the key is absent and keeping the other selections.
 */
package com.renvodex.newfilgoal.data.database

import androidx.datastore.preferences.core.MutablePreferences

import com.renvodex.newfilgoal.data.model.Team
import com.renvodex.newfilgoal.data.model.UserSelections

class UpdateTeamsEdit(private val teamsList: List<Team>) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // The default Json instance rejects keys that UserSelections does not declare, so stored
        // JSON with extra fields makes decoding throw and the edit fail.
        val current = preferences[DataStoreManager.USER_SELECTIONS_KEY]?.let { jsonString ->
            kotlinx.serialization.json.Json.decodeFromString(
                UserSelections.serializer(),
                jsonString
            )
        }
            ?: UserSelections()
        val updated = current.copy(teams = teamsList)
        preferences[DataStoreManager.USER_SELECTIONS_KEY] =
            kotlinx.serialization.json.Json.encodeToString(UserSelections.serializer(), updated)
    }
}
