/*
 * Decodes the JSON user selections under USER_SELECTIONS_KEY, drops every championship matching
 * the id, and writes the re-encoded copy back to the same preferences.
 */
package com.renvodex.newfilgoal.data.database

import androidx.datastore.preferences.core.MutablePreferences
import com.renvodex.newfilgoal.data.model.UserSelections
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

fun deleteChampionship(preferences: MutablePreferences, championshipId: Int) {
    val jsonString = preferences[DataStoreManager.USER_SELECTIONS_KEY]
    val userSelections: UserSelections = if (jsonString != null) {
        Json.decodeFromString<UserSelections>(jsonString)
    } else {
        // With no stored value the default UserSelections() is used, so the key is written even if
        // nothing matched.
        UserSelections()
    }
    
    val returnValue = userSelections.copy(
        championships = userSelections.championships.filter { it.championshipId != championshipId }
    )
    
    preferences[DataStoreManager.USER_SELECTIONS_KEY] = Json.encodeToString(returnValue)
}
