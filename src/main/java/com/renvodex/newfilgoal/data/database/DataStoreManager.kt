package com.renvodex.newfilgoal.data.database

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.edit
import com.renvodex.newfilgoal.data.model.Championship
import com.renvodex.newfilgoal.data.model.Player
import com.renvodex.newfilgoal.data.model.Team
import com.renvodex.newfilgoal.data.model.UserSelections
import dagger.hilt.android.qualifiers.ApplicationContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json

/**
 * The one DataStore of the app's data, kept in the file "app_data".
 */
internal val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "app_data")

/**
 * Minimal DataStore manager that uses a single DataStore for all app data.
 * All user selections are stored as one StringKey containing a JSON string (UserSelections).
 */
@Singleton
class DataStoreManager @Inject constructor(
    @ApplicationContext private val context: Context
) {

    /**
     * Emits the current UserSelections. If the stored JSON is missing,
     * emits an empty UserSelections instance.
     */
    val getUserSelections: Flow<UserSelections> =
        context.dataStore.data.map { preferences ->
            preferences[USER_SELECTIONS_KEY]?.let { jsonString ->
                Json.decodeFromString<UserSelections>(jsonString)
            } ?: UserSelections()
        }

    /**
     * Emits whether the user has any team, player or championship selections.
     */
    val hasFilGoalSelections: Flow<Boolean> =
        getUserSelections.map { selections ->
            selections.teams.isNotEmpty() ||
                selections.players.isNotEmpty() ||
                selections.championships.isNotEmpty()
        }

    /**
     * Saves the full UserSelections object to DataStore as JSON.
     */
    suspend fun saveUserSelections(userSelections: UserSelections) {
        // Encoding happens before edit, so a serialization failure throws before anything is
        // written. The stored value is always one complete UserSelections document that replaces
        // any previous one.
        val jsonString = Json.encodeToString(UserSelections.serializer(), userSelections)
        context.dataStore.edit { preferences ->
            preferences[USER_SELECTIONS_KEY] = jsonString
        }
    }

    /**
     * Convenience method to clear all stored selections.
     */
    suspend fun clearAllSelections() {
        // Removing the key makes getUserSelections emit an empty UserSelections again. The
        // impression keys are left untouched.
        context.dataStore.edit { preferences ->
            preferences.remove(USER_SELECTIONS_KEY)
        }
    }

    /**
     * Returns the user's stored teams.
     */
    fun getTeams(): Flow<List<Team>> =
        getUserSelections.map { it.teams }

    /**
     * Returns the user's stored players.
     */
    fun getPlayers(): Flow<List<Player>> =
        getUserSelections.map { it.players }

    /**
     * Returns the user's stored championships.
     */
    fun getChampionships(): Flow<List<Championship>> =
        getUserSelections.map { it.championships }
    /**
     * Replace the stored teams list (single-key storage).
     */
    suspend fun updateTeams(teamsList: List<Team>) {
        // The whole list is replaced, while players and championships are carried over from the
        // stored selections by copy. A missing key starts from an empty UserSelections.
        context.dataStore.edit { preferences ->
            val currentSelections = preferences[USER_SELECTIONS_KEY]?.let { jsonString ->
                Json.decodeFromString<UserSelections>(jsonString)
            } ?: UserSelections()

            // Only teams changes here. The decode and encode steps mirror getUserSelections and
            // saveUserSelections so the JSON shape stays the same.
            val updatedSelections = currentSelections.copy(teams = teamsList)
            val jsonString = Json.encodeToString(UserSelections.serializer(), updatedSelections)
            preferences[USER_SELECTIONS_KEY] = jsonString
        }
    }

    /**
     * Replace the stored players list.
     */
    suspend fun updatePlayers(playersList: List<Player>) {
        // The players list is replaced wholesale, and an empty list clears it. The other
        // selections are kept from the stored JSON.
        context.dataStore.edit { preferences ->
            val currentSelections = preferences[USER_SELECTIONS_KEY]?.let { jsonString ->
                Json.decodeFromString<UserSelections>(jsonString)
            } ?: UserSelections()

            val updatedSelections = currentSelections.copy(players = playersList)
            val jsonString = Json.encodeToString(UserSelections.serializer(), updatedSelections)
            preferences[USER_SELECTIONS_KEY] = jsonString
        }
    }

    /**
     * Replace the stored championships list.
     */
    suspend fun updateChampionships(championshipsList: List<Championship>) {
        // The championships list is replaced wholesale. If nothing is stored yet, the defaults of
        // UserSelections fill the other lists.
        context.dataStore.edit { preferences ->
            val currentSelections = preferences[USER_SELECTIONS_KEY]?.let { jsonString ->
                Json.decodeFromString<UserSelections>(jsonString)
            } ?: UserSelections()

            val updatedSelections = currentSelections.copy(championships = championshipsList)
            val jsonString = Json.encodeToString(UserSelections.serializer(), updatedSelections)
            preferences[USER_SELECTIONS_KEY] = jsonString
        }
    }

    /**
     * Returns a Flow that emits a list of team IDs in the user's favorites.
     */
    fun getTeamIds(): Flow<List<Int>> = getTeams().map { teams -> teams.map { it.teamId } }

    /**
     * Returns a Flow that emits a list of player IDs in the user's favorites.
     */
    fun getPlayerIds(): Flow<List<Int>> = getPlayers().map { players -> players.map { it.playerId } }

    /**
     * Returns a Flow that emits a list of championship IDs in the user's favorites.
     */
    fun getChampionshipIds(): Flow<List<Int>> =
        getChampionships().map { championships -> championships.map { it.championshipId } }

    // ========================================
    // WRITE METHODS
    // ========================================

    /**
     * Adds a team to the user's favorites.
     */
    suspend fun addTeam(team: Team) {
        // Reading the current JSON inside edit makes the read, modify and write happen as one
        // DataStore transaction. If another add or delete runs at the same time, neither change is
        // lost. Reading from getUserSelections first and then writing would allow one update to
        // overwrite the other.
        context.dataStore.edit { preferences ->
            val currentSelections = preferences[USER_SELECTIONS_KEY]?.let { jsonString ->
                Json.decodeFromString<UserSelections>(jsonString)
            } ?: UserSelections()
            
            // Appending does not check for an existing id, so adding the same team twice stores it
            // twice. A later deleteTeam removes every copy, because it filters by id.
            val updatedTeams = currentSelections.teams + team
            val updatedSelections = currentSelections.copy(teams = updatedTeams)
            val jsonString = Json.encodeToString(UserSelections.serializer(), updatedSelections)
            preferences[USER_SELECTIONS_KEY] = jsonString
        }
    }

    /**
     * Removes a team from the user's favorites by team ID.
     */
    suspend fun deleteTeam(teamId: Int) {
        context.dataStore.edit { preferences ->
            val currentSelections = preferences[USER_SELECTIONS_KEY]?.let { jsonString ->
                Json.decodeFromString<UserSelections>(jsonString)
            } ?: UserSelections()

            // Every entry with this id is removed, duplicates included. If the id is absent, the
            // list is unchanged, but the JSON is still rewritten.
            val updatedTeams = currentSelections.teams.filter { it.teamId != teamId }
            val updatedSelections = currentSelections.copy(teams = updatedTeams)
            val jsonString = Json.encodeToString(UserSelections.serializer(), updatedSelections)
            preferences[USER_SELECTIONS_KEY] = jsonString
        }
    }

    /**
     * Adds a player to the user's favorites.
     */
    suspend fun addPlayer(player: Player) {
        context.dataStore.edit { preferences ->
            val currentSelections = preferences[USER_SELECTIONS_KEY]?.let { jsonString ->
                Json.decodeFromString<UserSelections>(jsonString)
            } ?: UserSelections()
            
            // As with addTeam, duplicates by id are kept. isPlayerAdded only asks whether any
            // entry matches.
            val updatedPlayers = currentSelections.players + player
            val updatedSelections = currentSelections.copy(players = updatedPlayers)
            val jsonString = Json.encodeToString(UserSelections.serializer(), updatedSelections)
            preferences[USER_SELECTIONS_KEY] = jsonString
        }
    }

    /**
     * Removes a player from the user's favorites by player ID.
     */
    suspend fun deletePlayer(playerId: Int) {
        context.dataStore.edit { preferences ->
            val currentSelections = preferences[USER_SELECTIONS_KEY]?.let { jsonString ->
                Json.decodeFromString<UserSelections>(jsonString)
            } ?: UserSelections()

            // All players with this id are dropped. The teams and championships lists are written
            // back unchanged.
            val updatedPlayers = currentSelections.players.filter { it.playerId != playerId }
            val updatedSelections = currentSelections.copy(players = updatedPlayers)
            val jsonString = Json.encodeToString(UserSelections.serializer(), updatedSelections)
            preferences[USER_SELECTIONS_KEY] = jsonString
        }
    }

    /**
     * Adds a championship to the user's favorites.
     */
    suspend fun addChampionship(championship: Championship) {
        context.dataStore.edit { preferences ->
            val currentSelections = preferences[USER_SELECTIONS_KEY]?.let { jsonString ->
                Json.decodeFromString<UserSelections>(jsonString)
            } ?: UserSelections()
            
            // As with addTeam, duplicates by id are kept. deleteChampionship removes all of them
            // at once.
            val updatedChampionships = currentSelections.championships + championship
            val updatedSelections = currentSelections.copy(championships = updatedChampionships)
            val jsonString = Json.encodeToString(UserSelections.serializer(), updatedSelections)
            preferences[USER_SELECTIONS_KEY] = jsonString
        }
    }

    /**
     * Removes a championship from the user's favorites by championship ID.
     */
    suspend fun deleteChampionship(championshipId: Int) {
        context.dataStore.edit { preferences ->
            val currentSelections = preferences[USER_SELECTIONS_KEY]?.let { jsonString ->
                Json.decodeFromString<UserSelections>(jsonString)
            } ?: UserSelections()

            // All championships with this id are dropped. The other two lists are preserved
            // through copy.
            val updatedChampionships = currentSelections.championships.filter { it.championshipId != championshipId }
            val updatedSelections = currentSelections.copy(championships = updatedChampionships)
            val jsonString = Json.encodeToString(UserSelections.serializer(), updatedSelections)
            preferences[USER_SELECTIONS_KEY] = jsonString
        }
    }

    // ========================================
    // QUERY METHODS
    // ========================================

    /**
     * Returns a Flow that emits true if the team is in the user's favorites.
     */
    fun isTeamAdded(teamId: Int): Flow<Boolean> =
        getTeams().map { teams -> teams.any { it.teamId == teamId } }

    /**
     * Returns a Flow that emits true if the player is in the user's favorites.
     */
    fun isPlayerAdded(playerId: Int): Flow<Boolean> =
        getPlayers().map { players -> players.any { it.playerId == playerId } }

    /**
     * Returns a Flow that emits true if the championship is in the user's favorites.
     */
    fun isChampionshipAdded(championshipId: Int): Flow<Boolean> =
        getChampionships().map { championships -> championships.any { it.championshipId == championshipId } }

    // ========================================
    // LANDING PAGE IMPRESSIONS TRACKING
    // ========================================

    /**
     * Gets today's date as a string in YYYY-MM-DD format.
     */
    private fun getTodayDate(): String {
        // Locale.US keeps the digits ASCII whatever the device locale is, so the stored date
        // string compares equal from day to day. The format uses the device's default time zone.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        return sdf.format(Date())
    }

    /**
     * Gets the number of landing page impressions for today.
     * Returns 0 if there are no impressions for today or if the stored date is not today.
     */
    suspend fun getLandingImpressionsCount(): Int {
        // A stored count belongs to whatever date was saved with it. Counts from any other day
        // read as 0 without being cleared.
        val today = getTodayDate()
        return context.dataStore.data.map { prefs ->
            val storedDate = prefs[LANDING_IMPRESSIONS_DATE]

            // Reset count if date has changed (new day)
            if (storedDate == today) {
                // The date key can match while the count key is missing, and that case also reads
                // as 0.
                prefs[LANDING_IMPRESSIONS_COUNT] ?: 0
            } else {
                0
            }
        }.first()
    }

    /**
     * Increments the landing page impressions counter for today.
     * Automatically resets the counter if it's a new day.
     */
    suspend fun incrementLandingImpressions() {
        // The date is computed once, before the edit, so one increment made just before midnight
        // is counted on the day it started, while the stored date and count are written together
        // in the same edit. For example, a stored date of yesterday with a count of 7 produces a
        // count of 1 and today's date.
        val today = getTodayDate()
        context.dataStore.edit { preferences ->
            val storedDate = preferences[LANDING_IMPRESSIONS_DATE]
            // A new day starts again from 0, so the first impression of a day stores 1. The count
            // is an Int and is never capped.
            val currentCount = if (storedDate == today) {
                preferences[LANDING_IMPRESSIONS_COUNT] ?: 0
            } else {
                0
            }
            preferences[LANDING_IMPRESSIONS_COUNT] = currentCount + 1
            // The date is always rewritten with the count, which keeps the pair consistent for
            // getLandingImpressionsCount.
            preferences[LANDING_IMPRESSIONS_DATE] = today
        }
    }

    /**
     * These key names are what identify the values on disk, so renaming one makes its previously
     * stored data unreachable.
     */
    companion object {
        // Single key holding all user selections as JSON
        internal val USER_SELECTIONS_KEY = stringPreferencesKey("user_selections")

        // Landing page impressions counter
        internal val LANDING_IMPRESSIONS_COUNT = intPreferencesKey("landing_impressions_count")
        internal val LANDING_IMPRESSIONS_DATE = stringPreferencesKey("landing_impressions_date")
    }
}
