/*
 * A DataStore edit block that rewrites only the championships inside the JSON-encoded
 * UserSelections preference, keeping its other fields, and stores the re-encoded string under the
 * same key.
 */
package com.renvodex.newfilgoal.data.database

import androidx.datastore.preferences.core.MutablePreferences

import com.renvodex.newfilgoal.data.model.Championship
import com.renvodex.newfilgoal.data.model.UserSelections

class UpdateChampionshipsEdit(private val championshipsList: List<Championship>) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // An absent key starts from a default UserSelections, while malformed JSON makes
        // decodeFromString throw, so the whole edit fails.
        val current = preferences[DataStoreManager.USER_SELECTIONS_KEY]?.let { jsonString ->
            kotlinx.serialization.json.Json.decodeFromString(
                UserSelections.serializer(),
                jsonString
            )
        }
            ?: UserSelections()
        val updated = current.copy(championships = championshipsList)
        preferences[DataStoreManager.USER_SELECTIONS_KEY] =
            kotlinx.serialization.json.Json.encodeToString(UserSelections.serializer(), updated)
    }
}
