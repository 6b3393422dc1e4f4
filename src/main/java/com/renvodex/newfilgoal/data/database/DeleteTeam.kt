/*
 * Reads the JSON user selections under USER_SELECTIONS_KEY, removes every team whose teamId equals
 * the given id, and stores the re-encoded copy back.
 */
package com.renvodex.newfilgoal.data.database

import androidx.datastore.preferences.core.MutablePreferences
import com.renvodex.newfilgoal.data.model.UserSelections
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

fun deleteTeam(preferences: MutablePreferences, teamId: Int) {
    val jsonString = preferences[DataStoreManager.USER_SELECTIONS_KEY]
    // If the stored string is not valid UserSelections JSON, decoding throws and nothing is
    // written back.
    val userSelections: UserSelections = if (jsonString != null) {
        Json.decodeFromString<UserSelections>(jsonString)
    } else {
        UserSelections()
    }
    
    val returnValue = userSelections.copy(
        teams = userSelections.teams.filter { it.teamId != teamId }
    )
    
    preferences[DataStoreManager.USER_SELECTIONS_KEY] = Json.encodeToString(returnValue)
}
