/*
 * Keeps the user's favourite teams, players and championships in step between a local store and
 * server calls, all reached through FavoriteRepository. Selection lists are filled from repository
 * flows at construction, edited in memory by onFavItemClicked, and then reconciled with the stored
 * IDs by saveSelectedItemsToDataStore. Each server operation first checks the SSO token; if it has
 * expired, it passes getSSOToken a lambda that calls the same method again. Otherwise it posts
 * Loading to its LiveData and collects a repository flow. Results and errors go either straight to
 * that LiveData or to collector and error-handler objects built around this view model.
 */
package com.renvodex.newfilgoal.ui.favorite

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvodex.filgoal.engine.entities.TeamPreferences
import com.renvodex.newfilgoal.base.BaseViewModel
import com.renvodex.newfilgoal.data.model.Championship
import com.renvodex.newfilgoal.data.model.FavouriteModel
import com.renvodex.newfilgoal.data.model.Player
import com.renvodex.newfilgoal.data.model.SaveUserChampionshipIdRequest
import com.renvodex.newfilgoal.data.model.SaveUserPlayerIdRequest
import com.renvodex.newfilgoal.data.model.SaveUserTeamIdRequest
import com.renvodex.newfilgoal.data.model.Team
import com.renvodex.newfilgoal.data.model.UserSelections
import com.renvodex.newfilgoal.data.repo.FavoriteRepository
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.ui.favorite.revamp.utils.FavsType
import com.renvodex.newfilgoal.ui.favorite.revamp.utils.ObsalioHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * Each observer pairs a mutable backing LiveData with a read-only getter. Callers can observe the
 * state but cannot set it.
 */
@HiltViewModel
class FavoriteViewModel @Inject constructor(private val repository: FavoriteRepository,
) : BaseViewModel(repository = repository) {

    /**
     * Marked internal rather than private, so code elsewhere in the module, such as the collector
     * and handler objects given this view model, can reach it.
     */
    internal val _teamFavoritesObserver = MutableLiveData<ResultModel<List<TeamPreferences>>>()
    val teamFavoritesObserver: LiveData<ResultModel<List<TeamPreferences>>>
        get() = _teamFavoritesObserver

    /**
     * Kept private because updateUserFavoriteTeams is the only code that writes it, and it does so
     * directly.
     */
    private val _updateTeamFavoritesObserver = MutableLiveData<ResultModel<Response<Unit>>>()
    val updateTeamFavoritesObserver: LiveData<ResultModel<Response<Unit>>>
        get() = _updateTeamFavoritesObserver

    internal val _mostSelectedPreferencesObserver = MutableLiveData<ResultModel<UserSelections>>()
    val mostSelectedPreferencesObserver: LiveData<ResultModel<UserSelections>>
        get() = _mostSelectedPreferencesObserver

    internal val _saveUserTeamsObserver = MutableLiveData<ResultModel<Boolean>>()
    val saveUserTeamsObserver: LiveData<ResultModel<Boolean>>
        get() = _saveUserTeamsObserver

    internal val _saveUserPlayersObserver = MutableLiveData<ResultModel<Boolean>>()
    val saveUserPlayersObserver: LiveData<ResultModel<Boolean>>
        get() = _saveUserPlayersObserver

    internal val _saveUserChampionshipsObserver = MutableLiveData<ResultModel<Boolean>>()
    val saveUserChampionshipsObserver: LiveData<ResultModel<Boolean>>
        get() = _saveUserChampionshipsObserver

    internal val _saveFilGoalDefaultSelectionsObserver = MutableLiveData<ResultModel<Boolean>>()
    val saveFilGoalDefaultSelectionsObserver: LiveData<ResultModel<Boolean>>
        get() = _saveFilGoalDefaultSelectionsObserver

    /**
     * These getters call the repository on every access, so each read returns a new flow rather
     * than a cached one.
     */
    val players: Flow<List<Player>> get() = repository.getPlayers()
    val teams: Flow<List<Team>> get() = repository.getTeams()
    val championships: Flow<List<Championship>> get() = repository.getChampionships()

    // List to track selected favourite items
    internal val _favouriteItems = MutableStateFlow<List<FavouriteModel>>(emptyList())
    val favouriteItems: StateFlow<List<FavouriteModel>> = _favouriteItems.asStateFlow()

    // Items currently selected by the user
    internal val selectedTeams: MutableList<Team> = mutableListOf() // Selected teams
    /**
     * Each emission from the matching repository flow in loadAllSelections clears and refills
     * these lists. That replaces any clicks made through onFavItemClicked that haven't yet been
     * saved.
     */
    internal val selectedPlayers: MutableList<Player> = mutableListOf() // Selected players
    internal val selectedChampionships: MutableList<Championship> = mutableListOf() // Selected championships
    /**
     * Holds (team IDs, championship IDs) in that order and is set only by fetchFavorites. The
     * triple below holds (team, championship, player) IDs and is set by fetchAllFavorites.
     */
    private val _favoriteData = MutableLiveData<Pair<List<Int>, List<Int>>>()
    private val _allFavoriteData = MutableLiveData<Triple<List<Int>, List<Int>, List<Int>>>()
    val favoriteData: LiveData<Pair<List<Int>, List<Int>>> get() = _favoriteData
    val favoriteAllData: LiveData<Triple<List<Int>, List<Int>, List<Int>>> get() = _allFavoriteData
    /**
     * Starts collecting the stored selections as soon as the view model is created, so the
     * in-memory lists are filled before the user edits them.
     */
    init {
        // Load all selections on initialization
        loadAllSelections()
    }

    // Fetch favorite IDs for teams and championships
    fun fetchFavorites() {
        // The two ID reads run concurrently on the IO dispatcher. After both awaits, the coroutine
        // resumes in viewModelScope's main-thread context, which is why setting .value directly is
        // allowed here.
        viewModelScope.launch {
            // Fetch team IDs
            val teamFavoritesDeferred = async(Dispatchers.IO) {
                getTeamIdsOnly()
            }

            // Fetch championship IDs
            val championshipFavoritesDeferred = async(Dispatchers.IO) {
                getChampionshipIdsOnly()
            }

            // Wait for both results
            val teamIds = teamFavoritesDeferred.await()
            val championshipIds = championshipFavoritesDeferred.await()

            // Update combined favorite data
            _favoriteData.value = Pair(teamIds, championshipIds)
        }
    }

    // Fetch all favorite IDs for teams, championships, and players
    suspend fun fetchAllFavorites() {
        // The call returns as soon as the coroutine is launched, before any IDs arrive. Results
        // are delivered only through favoriteAllData.
        viewModelScope.launch {
            // Fetch IDs in parallel
            val teamFavoritesDeferred = async(Dispatchers.IO) {
                getTeamIdsOnly()
            }
            val championshipFavoritesDeferred = async(Dispatchers.IO) {
                getChampionshipIdsOnly()
            }
            val playerFavoritesDeferred = async(Dispatchers.IO) {
                getPlayerIdsOnly()
            }

            // Wait for all results
            val teamIds = teamFavoritesDeferred.await()
            val championshipIds = championshipFavoritesDeferred.await()
            val playerIds = playerFavoritesDeferred.await()

            // Update combined favorite data
            _allFavoriteData.value = Triple(teamIds, championshipIds, playerIds)
        }
    }

    /**
     * If the token has expired, this method re-runs itself once getSSOToken invokes the lambda. In
     * that case no Loading state is posted until the retry.
     */
    fun fetchFavoriteTeams() {
        if (isSSOTokenExpired()) {
            getSSOToken { fetchFavoriteTeams() }
        } else {
            _teamFavoritesObserver.postValue(ResultModel.Loading(true))

            viewModelScope.launch {
                repository.fetchFavoriteTeams()
                    .catch {
                        // catch only intercepts exceptions from the repository flow upstream.
                        // Failures inside the collector are not routed to this handler.
                        FetchFavoriteTeamsErrorHandler(this@FavoriteViewModel).handle(it)
                    }
                    .collect(FetchFavoriteTeamsCollector(this@FavoriteViewModel))

            }
        }
    }

    /**
     * Each flow is collected in its own child coroutine so all three proceed independently.
     * Collecting them one after another would wait for the first flow to finish before the second
     * one started.
     */
    fun loadAllSelections() {
        viewModelScope.launch {
            // Load team selections
            launch {
                repository.getTeams().collect { teams ->
                    selectedTeams.clear()
                    selectedTeams.addAll(teams)
                }
            }
            // Load player selections
            launch {
                repository.getPlayers().collect { players ->
                    selectedPlayers.clear()
                    selectedPlayers.addAll(players)
                }
            }
            // Load championship selections
            launch {
                repository.getChampionships().collect { championships ->
                    selectedChampionships.clear()
                    selectedChampionships.addAll(championships)
                }
            }
        }
    }


    // Handle item clicks for favorites
    fun onFavItemClicked(userSelection: FavouriteModel, isFavourite: Boolean) {
        // Changes only the in-memory lists; nothing is stored until saveSelectedItemsToDataStore
        // runs. Matching is by ID, not object equality. Marking team 5 twice adds one entry, and
        // unmarking removes every entry with teamId 5. A FavouriteModel that is none of the three
        // types is ignored.
        when (userSelection) {
            is Player -> {
                if (isFavourite) {
                    // Add player to selectedPlayers if not already added
                    if (selectedPlayers.none { it.playerId == userSelection.playerId }) {
                        selectedPlayers.add(userSelection)
                    }
                } else {
                    // Remove player from selectedPlayers
                    selectedPlayers.removeAll { it.playerId == userSelection.playerId }
                }
            }

            is Team -> {
                if (isFavourite) {
                    // Add team to selectedTeams if not already added
                    if (selectedTeams.none { it.teamId == userSelection.teamId }) {
                        selectedTeams.add(userSelection)
                    }
                } else {
                    // Remove team from selectedTeams
                    selectedTeams.removeAll { it.teamId == userSelection.teamId }
                }
            }

            is Championship -> {
                if (isFavourite) {
                    // Add championship to selectedChampionships if not already added
                    if (selectedChampionships.none { it.championshipId == userSelection.championshipId }) {
                        selectedChampionships.add(userSelection)
                    }
                } else {
                    // Remove championship from selectedChampionships
                    selectedChampionships.removeAll { it.championshipId == userSelection.championshipId }
                }
            }
        }
    }

    // Get team IDs asynchronously
    suspend fun getTeamIdsOnly(): List<Int> = repository.getTeamIds().first()

    /**
     * first() takes only the current snapshot of IDs and stops collecting, instead of following
     * later changes.
     */
    suspend fun getPlayerIdsOnly(): List<Int> = repository.getPlayerIds().first()

    suspend fun getChampionshipIdsOnly(): List<Int> = repository.getChampionshipIds().first()

    // Get team IDs asynchronously
    suspend fun getTeamIds(): List<SaveUserTeamIdRequest> {
        // distinct() runs before mapping, so duplicate stored IDs produce one request each. For
        // example, [3, 3, 7] becomes requests for 3 and 7.
        return repository.getTeamIds().first().distinct()
            .map { id -> SaveUserTeamIdRequest(id) }
    }

    suspend fun getPlayerIds(): List<SaveUserPlayerIdRequest> {
        return repository.getPlayerIds().first().distinct()
            .map { id -> SaveUserPlayerIdRequest(id) }
    }

    suspend fun getChampionshipIds(): List<SaveUserChampionshipIdRequest> {
        return repository.getChampionshipIds().first().distinct()
            .map { id -> SaveUserChampionshipIdRequest(id) }
    }


    // Save user teams asynchronously
    fun saveUserTeams(teamIds: List<SaveUserTeamIdRequest>) {
        // Ensure this runs asynchronously
        if (isSSOTokenExpired()) {
            getSSOToken { saveUserTeams(teamIds) }
        } else {
            // Loading is posted with postValue before the coroutine starts. Each later emission
            // sets Success directly, because collect runs on viewModelScope's main-thread context.
            _saveUserTeamsObserver.postValue(ResultModel.Loading(true))
            viewModelScope.launch {
                repository.saveUserTeams(teamIds)
                    .catch { saveUserTeamsError(it) }
                    .collect {
                        // The helper receives the request list that was sent, not the server's
                        // reply. It runs before the success state is published.
                        ObsalioHelper().updateObsalioUserTeams(teamIds)
                        _saveUserTeamsObserver.value = ResultModel.Success(it, false)
                    }
            }
        }

    }

    // Save user players asynchronously
    fun saveUserPlayers(playerIds: List<SaveUserPlayerIdRequest>) {
        if (isSSOTokenExpired()) {
            getSSOToken { saveUserPlayers(playerIds) }
        } else {
            _saveUserPlayersObserver.postValue(ResultModel.Loading(true))
            viewModelScope.launch {
                // The collector is also given playerIds, so it has the IDs that were sent along
                // with the response. Errors go to saveUserPlayersError.
                repository.saveUserPlayers(playerIds)
                    .catch { saveUserPlayersError(it) }
                    .collect(SaveUserPlayersCollector(this@FavoriteViewModel, playerIds))
            }

        }

    }

    // Save user championships asynchronously
    fun saveUserChampionships(championshipIds: List<SaveUserChampionshipIdRequest>) {
        if (isSSOTokenExpired()) {
            getSSOToken { saveUserChampionships(championshipIds) }
        } else {
            _saveUserChampionshipsObserver.postValue(ResultModel.Loading(true))
            viewModelScope.launch {
                // Same flow as saveUserPlayers: the collector gets both this view model and the
                // sent championship IDs.
                repository.saveUserChampionships(championshipIds)
                    .catch { saveUserChampionshipsError(it) }
                    .collect(SaveUserChampionshipsCollector(this@FavoriteViewModel, championshipIds))
            }
        }
    }


    fun getMostSelectedPreferences() {

        if (isSSOTokenExpired()) {
            getSSOToken { getMostSelectedPreferences() }
        } else {
            // The result is delivered through the collector and handler objects rather than in
            // this method. This method posts only the Loading state.
            _mostSelectedPreferencesObserver.postValue(ResultModel.Loading(true))
            viewModelScope.launch {
                repository.getMostSelectedPreferences()
                    .catch { MostSelectedPreferencesErrorHandler(this@FavoriteViewModel).handle(it) }
                    .collect(MostSelectedPreferencesCollector(this@FavoriteViewModel))
            }

        }
    }


    fun updateUserFavoriteTeams(teamList: HashSet<TeamPreferences>) {

        if (isSSOTokenExpired()) {
            getSSOToken { updateUserFavoriteTeams(teamList) }
        } else {
            _updateTeamFavoritesObserver.postValue(ResultModel.Loading(true))
            viewModelScope.launch {
                // A failure is turned into a status code by getStatusCode before it is posted.
                // Both outcomes use postValue here, unlike saveUserTeams.
                repository.updateUserFavoriteTeams(teamList)
                    .catch { _updateTeamFavoritesObserver.postValue(ResultModel.Failure(getStatusCode(it))) }
                    .collect { _updateTeamFavoritesObserver.postValue(ResultModel.Success(it)) }

            }
        }
    }


    // Add team
    suspend fun addTeam(team: Team) {
        // These add and delete helpers forward directly to the repository with no token check or
        // LiveData update. saveSelectedItemsToDataStore relies on them.
        repository.addTeam(team)
    }

    // Add player
    suspend fun addPlayer(player: Player) {
        repository.addPlayer(player)
    }

    // Add championship
    suspend fun addChampionship(championship: Championship) {
        repository.addChampionship(championship)
    }

    // Delete team
    suspend fun deleteTeam(teamId: Int) {
        repository.deleteTeam(teamId)
    }

    // Delete player
    suspend fun deletePlayer(playerId: Int) {
        repository.deletePlayer(playerId)
    }

    // Delete championship
    suspend fun deleteChampionship(championshipId: Int) {
        repository.deleteChampionship(championshipId)
    }

    fun saveFilGoalDefaultSelections(hasFilGoalDefaultSelections: Boolean) {
        if (isSSOTokenExpired()) {
            getSSOToken { saveFilGoalDefaultSelections(hasFilGoalDefaultSelections) }
        } else {
            _saveFilGoalDefaultSelectionsObserver.postValue(ResultModel.Loading(true))
            viewModelScope.launch {
                // Uses the same token, Loading, and collector pattern as the other save calls.
                // Results and errors go to the collector and saveFilGoalDefaultSelectionsError.
                repository.saveHasFilGoalDefaultSelections(hasFilGoalDefaultSelections)
                    .catch { saveFilGoalDefaultSelectionsError(it) }
                    .collect(SaveFilGoalDefaultSelectionsCollector(this@FavoriteViewModel))
            }
        }
    }

    /**
     * Returns the repository flow as is; the caller decides how long to collect it.
     */
    fun hasFilGoalSelections(): Flow<Boolean> = repository.hasFilGoalSelections()

    // DataStore

    suspend fun saveSelectedItemsToDataStore(favsType: FavsType) {
        // Reconciles one category by diffing the stored IDs against the in-memory selection. For
        // example, stored {1, 2} and selected [2, 3] gives one add (3) and one delete (1).
        // Unchanged IDs are left alone, so repeating the call with the same selection does
        // nothing.
        when (favsType) {
            FavsType.PLAYERS -> {
                // Retrieve the stored player IDs
                val serverPlayerIds = getPlayerIdsOnly().toMutableSet()

                // Extract player IDs from the selectedPlayers list
                val selectedPlayerIds = selectedPlayers.map { it.playerId }.toSet()

                // Store players that are in selectedPlayers but not yet stored
                selectedPlayers.toList().forEach { player ->
                    if (!serverPlayerIds.contains(player.playerId)) {
                        addPlayer(player)
                    }
                }

                // Delete stored players that are not in selectedPlayerIds
                serverPlayerIds.filterNot { it in selectedPlayerIds }
                    .forEach { deletePlayer(it) }
            }

            FavsType.TEAMS -> {
                // Retrieve the stored team IDs
                val serverTeamIds = getTeamIdsOnly().toMutableSet()

                // Extract team IDs from the selectedTeams list
                val selectedTeamIds = selectedTeams.map { it.teamId }.toSet()
                // Store teams that are in selectedTeams but not yet stored
                selectedTeams.toList().forEach { team ->
                    if (!serverTeamIds.contains(team.teamId)) {
                        addTeam(team)
                    }
                }
                // Delete stored teams that are not in selectedTeamIds
                serverTeamIds.filterNot { it in selectedTeamIds }
                    .forEach { deleteTeam(it) }
            }

            FavsType.CHAMPIONSHIPS -> {
                // Follows the same diff as players and teams, keyed on championshipId.
                val serverChampionshipIds = getChampionshipIdsOnly().toMutableSet()
                val selectedChampionshipIds =
                    selectedChampionships.map { it.championshipId }.toSet()
                selectedChampionships.toList().forEach {
                    if (!serverChampionshipIds.contains(it.championshipId)) {
                        addChampionship(it)
                    }
                }
                serverChampionshipIds.filterNot { it in selectedChampionshipIds }
                    .forEach { deleteChampionship(it) }
            }

            else -> {
                // Any FavsType value other than these three is only logged; nothing is stored or
                // deleted.
                Log.d("FavoriteViewModel", "saveSelectedItemsToDataStore: No matching type found")
            }
        }
    }


    /**
     * Reads just the first emitted value, giving a one-time answer rather than a live one. The
     * player and championship checks below work the same way.
     */
    suspend fun isTeamFavourite(teamId: Int): Boolean {

        return repository.isTeamAdded(teamId).first()

    }

    suspend fun isPlayerFavourite(playerId: Int): Boolean {

        return repository.isPlayerAdded(playerId).first()
    }

    suspend fun isChampionshipFavourite(championshipId: Int): Boolean {
        return repository.isChampionshipAdded(championshipId).first()
    }


}
