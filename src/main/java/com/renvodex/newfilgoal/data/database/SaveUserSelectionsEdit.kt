/*
 * Stores the given JSON under the user selections key, overwriting any earlier value in these
 * MutablePreferences.
 */
package com.renvodex.newfilgoal.data.database

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun saveUserSelectionsEdit(
    preferences: MutablePreferences,
    jsonString: String,
) {
    preferences[DataStoreManager.USER_SELECTIONS_KEY] = jsonString
}
