/*
 * Decodes the stored user selections JSON from each preferences snapshot, emitting defaults when
 * the key is missing or decodes to null.
 */
package com.renvodex.newfilgoal.data.database

import androidx.datastore.preferences.core.Preferences
import com.renvodex.newfilgoal.data.model.UserSelections
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class UserSelectionsFlow(
    private val source: Flow<Preferences>,
) : Flow<UserSelections> {
    override suspend fun collect(collector: FlowCollector<UserSelections>) {
        source.collect { preferences ->
            val userSelections =
                preferences[DataStoreManager.USER_SELECTIONS_KEY]
                    ?.let { json ->
                        Json.decodeFromString(
                            UserSelections.serializer().nullable,
                            json,
                        ) ?: UserSelections()
                    }
                    ?: UserSelections()
            // Emits on every preferences change, even when only another key changed and selections
            // are the same.
            collector.emit(userSelections)
        }
    }
}
