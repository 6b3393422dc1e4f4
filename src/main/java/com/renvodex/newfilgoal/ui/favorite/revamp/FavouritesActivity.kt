/*
 * Runs a three-step favourites picker for teams, then players, then championships, all in one
 * two-column grid. The companion's favsType holds the current step, and selectedTabType mirrors it
 * for search. Data comes from two places: the favourites ViewModel's most-selected preferences and
 * the search ViewModel's filtered results. Each result is passed, together with this activity, to
 * a helper (MostSelectedPreferencesUpdate, loadFavourites, handleFavourites), and updateFavsList
 * filters masterFavList by step before submitting it to the adapter. Typing in the search field
 * starts a cancellable debounced job, and two flags decide whether emptying the field restores the
 * preference list. Saves run in lifecycleScope, and each failure observer offers a retry through
 * the no-internet dialog.
 */
package com.renvodex.newfilgoal.ui.favorite.revamp

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.ActivityFavouritesBinding
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.base.BaseActivity
import com.renvodex.newfilgoal.data.model.Championship
import com.renvodex.newfilgoal.data.model.FavouriteModel
import com.renvodex.newfilgoal.data.model.Player
import com.renvodex.newfilgoal.data.model.Team
import com.renvodex.newfilgoal.data.model.UserSelections
import com.renvodex.newfilgoal.data.model.search.SearchResult
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.ui.favorite.FavoriteViewModel
import com.renvodex.newfilgoal.ui.favorite.revamp.adapter.FavouritesAdapter
import com.renvodex.newfilgoal.ui.favorite.revamp.done_dialog.DoneDialog
import com.renvodex.newfilgoal.ui.favorite.revamp.done_dialog.DoneDialogCallback
import com.renvodex.newfilgoal.ui.favorite.revamp.filgoal_selections_dialog.FilGoalDefaultSelectionsDialog
import com.renvodex.newfilgoal.ui.favorite.revamp.utils.FavsType
import com.renvodex.newfilgoal.ui.favorite.revamp.utils.ObsalioHelper
import com.renvodex.newfilgoal.ui.search.DocumentType
import com.renvodex.newfilgoal.ui.search.SearchViewModel
import com.renvodex.newfilgoal.ui.videos.videos_list.adapter.SpaceItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Hilt-injected screen that also receives item clicks from FavouritesAdapter through its Callback.
 */
@AndroidEntryPoint
class FavouritesActivity : Hilt_FavouritesActivity<ActivityFavouritesBinding>(), FavouritesAdapter.Callback {


    /**
     * Assigned only in setupFavsAdapter, which setupView runs before any show*List call, because
     * those calls submit to this adapter.
     */
    private lateinit var favsAdapter: FavouritesAdapter
    /**
     * Stays false until the favoriteAllData observer sees at least one team, player or
     * championship. The skip button reads it to choose between the selection screen and the
     * default-selections dialog.
     */
    private var hasPreviousSelections = false

    /**
     * Set to true when Next is pressed. While it is true, emptying the search field does not
     * launch the preferences refresh.
     */
    internal var isNavigatingNext = false
    /**
     * Raised by a tap on the search field's start icon so that afterTextChanged returns early. It
     * is lowered 100 ms later via postDelayed.
     */
    private var isClearingManually = false

    /**
     * Holds the latest search coroutine. Each non-empty keystroke cancels it before launching a
     * new one, so only the last query typed survives.
     */
    private var searchJob: Job? = null

    internal val favoriteViewModel: FavoriteViewModel by viewModels()

    /**
     * Mixed list of Team, Player and Championship items. It is cleared on every step switch and
     * before loading search results. updateFavsList removes duplicate ids, so repeats here do not
     * reach the grid.
     */
    internal val masterFavList = mutableListOf<FavouriteModel>()


    // Inject the ViewModel using Hilt
    private val viewModel: SearchViewModel by viewModels()

    // Debouncing variables
    internal val debounceDelay = 500L // 500 milliseconds

    /**
     * Kept in step with favsType by each show* method. Its source is sent with every search, so
     * results match the current step.
     */
    private var selectedTabType: DocumentType = DocumentType.TEAM

    override fun getViewBinding(): ActivityFavouritesBinding =
        ActivityFavouritesBinding.inflate(layoutInflater)

    /**
     * Lives for the whole process, not one activity instance.
     */
    companion object {
        // startFavsActivity writes it before launching, and the show* methods overwrite it as the
        // user moves between steps. A launch that bypasses startFavsActivity sees whatever value
        // was left last.
        var favsType: FavsType = FavsType.TEAMS
        fun startFavsActivity(context: Context, favsType: FavsType = FavsType.TEAMS) {
            this.favsType = favsType
            context.startActivity(Intent(context, FavouritesActivity::class.java))
        }
    }

    /**
     * Results arrive through viewModel.filteredResults, which setupViewModelObservers observes.
     */
    internal fun fetchSearchData(query: String) {
        viewModel.fetchFilteredResults(selectedTabType.source, query, 0, 50)
    }

    private fun handleAppBarHeaderCollapsing() {
        binding.appBarHead.addOnOffsetChangedListener fac@{ appBarLayout, verticalOffset ->
            val isCollapsed = Math.abs(verticalOffset) - appBarLayout.totalScrollRange == 0
            val drawableRes = when (favsType) {
                FavsType.TEAMS -> if (isCollapsed) R.drawable.nav_col_1 else R.drawable.nav_exp_1
                FavsType.PLAYERS -> if (isCollapsed) R.drawable.nav_col_2 else R.drawable.nav_exp_2
                FavsType.CHAMPIONSHIPS -> if (isCollapsed) R.drawable.nav_col_3 else R.drawable.nav_exp_3
                else -> R.drawable.nav_done
            }
            // setImageResource returns Unit, so the labelled return simply ends the listener.
            return@fac binding.navHeaderIV.setImageResource(drawableRes)
        }
    }


    /**
     * Every observer below routes its result's isLoading flag through here, so the bar follows the
     * latest result of any request.
     */
    private fun handleProgress(isLoading: Boolean) {
        binding.progressbar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }



    /**
     * Merge API result with local favourites.
     */
    internal suspend fun mergeApiWithLocalFavorites(
        apiData: UserSelections
    ): List<FavouriteModel> {
        // Concatenates teams, players and championships in that order and marks each copy as
        // selected. The mapped list is the scope's last expression and becomes the return value.
        // Example: 2 teams, 1 player and no championships give 3 items, all selected.
        return coroutineScope {
            // Combine all API items (teams, players, championships)
            val allApiItems = (apiData.teams + apiData.players + apiData.championships)

            allApiItems.map { it.copyWithIsSelected(true) }




        }
    }

    /**
     * Sends the championship ids gathered by favoriteViewModel. The outcome arrives in
     * saveUserChampionshipsObserver, whose failure branch calls this again.
     */
    internal fun saveUserChampionships() {
        lifecycleScope.launch {
            favoriteViewModel.saveUserChampionships(favoriteViewModel.getChampionshipIds())
        }
    }

    /**
     * Same pattern for players; saveUserPlayersObserver calls it again on failure.
     */
    internal fun saveUserPlayers() {
        lifecycleScope.launch {
            favoriteViewModel.saveUserPlayers(favoriteViewModel.getPlayerIds())
        }
    }


    /**
     * Same pattern for teams; saveUserTeamsObserver calls it again on failure.
     */
    internal fun saveUserTeams() {
        lifecycleScope.launch {
            favoriteViewModel.saveUserTeams(favoriteViewModel.getTeamIds())
        }
    }


    private fun setVisibilityBackSearch(isVisibility: Boolean) {
        if (isVisibility) binding.backButtonSearch.visibility = View.VISIBLE
        else binding.backButtonSearch.visibility = View.GONE
    }

    private fun setVisibilityHeader(isVisibility: Boolean) {
        if (isVisibility) binding.favouriteLayout.root.visibility = View.VISIBLE
        else binding.favouriteLayout.root.visibility = View.GONE
    }

    private fun setupFavsAdapter() {
        favsAdapter = FavouritesAdapter(this)

        // Two columns. Players span both and get a full row, while teams and championships take
        // one cell each. Example: [Team, Team, Player] gives two teams side by side, then the
        // player alone.
        val layoutManager = GridLayoutManager(this, 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // getOrNull returns null for a position outside the current list, and that
                    // position falls back to span 1.
                    val item = favsAdapter.currentList.getOrNull(position)
                    return if (item is Player) 2 else 1
                }
            }
        }
        binding.rvFavs.layoutManager = layoutManager
        // Adds a SpaceItemDecoration created with the value 30.
        binding.rvFavs.addItemDecoration(SpaceItemDecoration(30))
        binding.rvFavs.adapter = favsAdapter
    }

    internal fun showChampsList() {
        GoogleAnalyticsUtilities.setTracker(
            this@FavouritesActivity,
            "Android-Favorite choose championships screen",
            -1,
            false,
            null
        )
        // Requests fresh preferences, then resets the step state. Clearing the search text below
        // fires the TextWatcher, which also launches a refresh if the field held text and
        // isNavigatingNext is false.
        getMostSelectedPreferences()
        setVisibilityHeader(true)
        favsType = FavsType.CHAMPIONSHIPS
        selectedTabType = DocumentType.CHAMPIONSHIP
        binding.searchEditText.text?.clear()
        binding.nextBtn.text = "حفظ"
        binding.searchEditText.hint = getString(R.string.search_championship_hint)
        // The master list and adapter are emptied first, so updateFavsList shows an empty grid
        // with a zero count until new data is loaded.
        masterFavList.clear()
        favsAdapter.submitList(emptyList())
        updateFavsList()
    }

    /**
     * Switches labels to the championships step and shows the done icon. It neither clears
     * masterFavList nor calls updateFavsList, so the grid keeps its current items.
     */
    internal fun showDone() {
        setVisibilityHeader(true)
        favsType = FavsType.CHAMPIONSHIPS
        selectedTabType = DocumentType.CHAMPIONSHIP
        binding.searchEditText.text?.clear()
        binding.searchEditText.hint = getString(R.string.search_championship_hint)
        binding.nextBtn.text = "حفظ"
        binding.navHeaderIV.setImageResource(R.drawable.nav_done)
    }

    /**
     * Shows the confirmation dialog; when done, opens the selection screen.
     */
    internal fun showFinishDialog() {
        // Confirming opens the selection screen and finishes this activity, so it is not left on
        // the back stack.
        DoneDialog(this, object : DoneDialogCallback {
            override fun onDoneClicked() {
                UIManager.startSelectionActivity(this@FavouritesActivity)
                finish()
            }
        }).show()
    }

    internal fun showPlayersList() {
        GoogleAnalyticsUtilities.setTracker(
            this@FavouritesActivity,
            "Android-Favorite choose players screen",
            -1,
            false,
            null
        )
        // Same sequence as showChampsList, for the players step.
        getMostSelectedPreferences()
        setVisibilityHeader(true)
        favsType = FavsType.PLAYERS
        selectedTabType = DocumentType.PLAYER
        binding.searchEditText.text?.clear()
        binding.nextBtn.text = "التالي"
        binding.searchEditText.hint = getString(R.string.search_player_hint)
        masterFavList.clear()
        favsAdapter.submitList(emptyList())
        updateFavsList()
    }

    private fun showTeamsList() {
        GoogleAnalyticsUtilities.setTracker(
            this@FavouritesActivity,
            "Android-Favorite choose teams screen",
            -1,
            false,
            null
        )
        // Same sequence for the teams step. Unlike the other two show methods it is private, so
        // only this class can open the first step.
        getMostSelectedPreferences()
        setVisibilityHeader(true)
        favsType = FavsType.TEAMS
        selectedTabType = DocumentType.TEAM
        binding.searchEditText.text?.clear()
        binding.nextBtn.text = "التالي"
        binding.searchEditText.hint = getString(R.string.search_team_hint)
        masterFavList.clear()
        favsAdapter.submitList(emptyList())
        updateFavsList()
    }

    /**
     * Rebuilds the visible grid, back button, header icon and counter from masterFavList and
     * favsType. Call it after any change to either.
     */
    internal fun updateFavsList() {

        Log.d("FavouritesActivity", "Updating UI with list size: ${masterFavList.size}")
        // 1) Filter by the current tab (teams, players, championships)
        val filteredByTab: List<FavouriteModel> = when (favsType) {
            FavsType.TEAMS -> {
                // Keep only Team items

                masterFavList.filterIsInstance<Team>().distinctBy { it.teamId }
            }

            FavsType.PLAYERS -> {
                // Keep only Player items
                masterFavList.filterIsInstance<Player>().distinctBy { it.playerId }
            }

            FavsType.CHAMPIONSHIPS -> {
                // Keep only Championship items
                masterFavList.filterIsInstance<Championship>().distinctBy { it.championshipId }
            }

            else -> emptyList() // DONE or any other value
        }



        // 2) Submit the final list to the adapter
        favsAdapter.submitList(filteredByTab)

        // 3) Toggle the Back button
        binding.backBtn.visibility = if (favsType == FavsType.TEAMS) View.GONE else View.VISIBLE

        // 4) Update the nav header icon
        val iconRes = when (favsType) {
            FavsType.TEAMS -> R.drawable.nav_col_1
            FavsType.PLAYERS -> R.drawable.nav_col_2
            FavsType.CHAMPIONSHIPS -> R.drawable.nav_col_3
            else -> R.drawable.nav_done
        }
        binding.navHeaderIV.setImageResource(iconRes)

        // 5) Update the “number of favorites” text
        val label = when (favsType) {
            // The count and the unit word are joined with no space and passed into
            // R.string.number_favorites.
            FavsType.TEAMS -> getString(
                R.string.number_favorites,
                "${filteredByTab.size}فرق"
            )

            FavsType.PLAYERS -> getString(
                R.string.number_favorites,
                "${filteredByTab.size}لاعبين"
            )

            FavsType.CHAMPIONSHIPS -> getString(
                R.string.number_favorites,
                "${filteredByTab.size}بطولات"
            )

            // DONE falls to the else branch above, so filteredByTab is empty and the count reads 0
            // with the championships unit.
            FavsType.DONE -> getString(
                R.string.number_favorites,
                "${filteredByTab.size}بطولات"
            )
        }

        binding.favouriteLayout.tvNumber.text = label
    }

    /**
     * Back always leads to the main activity instead of the previous screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        UIManager.startGoingToMainActivity(this)
        finish()
    }

    override fun onFavItemClicked(userSelections: FavouriteModel, isFavourite: Boolean, pos: Int) {
        lifecycleScope.launch {
            // The helper receives the item, its new state and this activity, and is invoked as a
            // function. Because it runs in lifecycleScope, it is cancelled when the activity is
            // destroyed.
            FavItemClickUpdate(userSelections, isFavourite, this@FavouritesActivity)()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupView() {
        lifecycleScope.launch {
            // The ViewModel is asked to load every saved favourite. The favoriteAllData observer
            // below uses the result only to set hasPreviousSelections.
            favoriteViewModel.fetchAllFavorites()
        }
        // Observe the ViewModel’s choices
        favoriteViewModel.favoriteAllData.observe(this) { (t, p, c) ->
            hasPreviousSelections = !(t.isEmpty() && p.isEmpty() && c.isEmpty())
        }
        // Must come before the step selection below, since each show*List submits to favsAdapter.
        setupFavsAdapter()
        handleAppBarHeaderCollapsing()

        val searchIcon = ContextCompat.getDrawable(this, R.drawable.search_normal)
        val removeIcon = ContextCompat.getDrawable(this, R.drawable.remove_icon)

        // Tracks whether the field held text, to detect actual clearing
        var hadSearchText = false

        binding.searchEditText.setCompoundDrawablesWithIntrinsicBounds(searchIcon, null, null, null)
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Skips both the icon swap and the refresh here; the touch handler reloads
                // preferences itself.
                if (isClearingManually) return

                val currentText = s?.toString()?.trim()
                if (currentText.isNullOrEmpty()) {
                    binding.searchEditText.setCompoundDrawablesWithIntrinsicBounds(
                        searchIcon,
                        null,
                        null,
                        null
                    )
                    setVisibilityBackSearch(false)
                    setVisibilityHeader(true)
                    // Reset to saved state when manually cleared (not when navigating away)
                    if (hadSearchText && !isNavigatingNext) {
                        lifecycleScope.launch {
                            DebouncedPreferencesRefresh(this@FavouritesActivity)()
                        }
                    }

                    hadSearchText = false
                }

                // Example: typing "a" then "ab" quickly launches a job for "a", cancels it, and
                // launches one for "ab".
                if (!currentText.isNullOrEmpty()) {
                    hadSearchText = true
                    binding.searchEditText.setCompoundDrawablesWithIntrinsicBounds(
                        removeIcon,
                        null,
                        null,
                        null
                    )
                    setVisibilityBackSearch(true)
                    setVisibilityHeader(false)
                    searchJob?.cancel()
                    searchJob = lifecycleScope.launch {
                        DebouncedSearchFetch(this@FavouritesActivity, currentText)()
                    }
                }
            }
        })

        // Handle clear icon click
        binding.searchEditText.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Index 0 is the left drawable, which is where both the search and remove icons
                // are placed. A tap on whichever one is showing counts as a clear.
                val drawableStart = binding.searchEditText.compoundDrawables[0]
                if (drawableStart != null) {
                    // Example: with paddingStart 16 and an icon 24 wide, touches at x ≤ 40 count
                    // as icon taps.
                    val iconAreaEnd =
                        binding.searchEditText.paddingStart + drawableStart.bounds.width()
                    if (event.x <= iconAreaEnd) {
                        // Prevent TextWatcher from firing restore
                        isClearingManually = true
                        // Clear text (this may trigger TextWatcher but we ignore it due to flag)
                        binding.searchEditText.text?.clear()
                        // Reports the click because returning true below consumes the touch.
                        binding.searchEditText.performClick()
                        getMostSelectedPreferences()
                        // Reset flag after current UI events processed
                        binding.searchEditText.postDelayed({ isClearingManually = false }, 100)
                        return@setOnTouchListener true
                    }
                }
            }
            false
        }

        // The keyboard's search action fetches at once, without the debounce. An empty query shows
        // a toast instead.
        binding.searchEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val q = binding.searchEditText.text?.trim().toString()

                if (q.isNotEmpty()) {
                    setVisibilityHeader(false)
                    fetchSearchData(q) // call API once
                    UIUtilities.hideKeyboard(this)
                } else {
                    UIUtilities.showToast(this, "من فضلك ادخل كلمة البحث")
                }
                true
            } else false
        }

        // Open the tab matching the requested type
        when (favsType) {
            // Opens the step set in favsType. Any other value, such as DONE, starts at teams.
            FavsType.TEAMS -> showTeamsList()
            FavsType.PLAYERS -> showPlayersList()
            FavsType.CHAMPIONSHIPS -> showChampsList()
            else -> showTeamsList()
        }
        // Overrides the icon that the step's updateFavsList just set, so the header always opens
        // on the first-step image.
        binding.navHeaderIV.setImageResource(R.drawable.nav_col_1)

        /**
         * "Next" button proceeds to the next step.
         */
        binding.nextBtn.setOnClickListener {
            // Set before the save flow starts, so text clears during navigation do not trigger a
            // preferences refresh.
            isNavigatingNext = true
            lifecycleScope.launch {
                saveFavouritesFlow(this@FavouritesActivity)
            }
        }

        binding.skipBtn.setOnClickListener {
            // Users who already have saved selections skip straight to the selection screen.
            if (hasPreviousSelections) {
                UIManager.startSelectionActivity(this)
                finish()
                return@setOnClickListener
            }
            // Otherwise ObsalioHelper is updated with true and the default-selections dialog is
            // shown with FavouritesDoneCallback.
            ObsalioHelper().updateObsalioFilGoalDefaultSelections(true)
            FilGoalDefaultSelectionsDialog(this, FavouritesDoneCallback(this)).show()
        }

        /**
         * "Back" button goes back one tab.
         */
        binding.backBtn.setOnClickListener {
            // Goes one step back: players to teams, championships to players. Any other value,
            // including DONE, opens championships.
            when (favsType) {
                FavsType.PLAYERS -> showTeamsList()
                FavsType.CHAMPIONSHIPS -> showPlayersList()
                else -> showChampsList()
            }
        }

        // Leaves search mode: the keyboard is hidden, the text cleared, the preferences reloaded
        // and the header shown again.
        binding.backButtonSearch.setOnClickListener {
            UIUtilities.hideKeyboard(this)
            binding.searchEditText.text?.clear()
            getMostSelectedPreferences()
            setVisibilityHeader(true)
            binding.backButtonSearch.visibility = View.GONE
        }
    }

    override fun setupViewModelObservers() {

        // ViewModel observers
        viewModel.filteredResults.observe(this) { result ->
            when (result) {
                is ResultModel.Loading -> {
                    Log.e("FavouritesActivity", "Loading: ${result.isLoading}")
                }

                is ResultModel.Success<SearchResult> -> {
                    val searchResult = result.data
                    Log.d("FavouritesActivity", "Fetched data: ${searchResult.documents}")

                    // The master list is emptied before loadFavourites runs, so search results
                    // replace the grid instead of adding to it.
                    masterFavList.clear()

                    lifecycleScope.launch {
                        loadFavourites(this@FavouritesActivity, searchResult)
                    }
                }

                is ResultModel.Failure -> {
                    // A failed search retries by reloading preferences, not by repeating the
                    // query.
                    showNoInternetDialog {
                        getMostSelectedPreferences()
                    }
                }
            }
        }

        // most selected preferences
        favoriteViewModel.mostSelectedPreferencesObserver.observe(this, mostSelectedPreferencesObserver)

        // save user teams
        favoriteViewModel.saveUserTeamsObserver.observe(this, saveUserTeamsObserver)

        // save user players
        favoriteViewModel.saveUserPlayersObserver.observe(this, saveUserPlayersObserver)

        // save user championships
        favoriteViewModel.saveUserChampionshipsObserver.observe(this, saveUserChampionshipsObserver)

        // Favourite items updates
        lifecycleScope.launch {
            // collectLatest cancels an unfinished handleFavourites call whenever a newer emission
            // arrives.
            favoriteViewModel.favouriteItems.collectLatest { handleFavourites(it) }
        }
    }

    /**
     * Intentionally empty; this screen has no sponsorship setup.
     */
    override fun setupSponsorShip() {
    }

    /**
     * Intentionally empty; analytics is sent per step in the show* methods.
     */
    override fun setupAnalytics() {
    }


    /**
     * Used both for normal loads and as the retry action in failure dialogs.
     */
    internal fun getMostSelectedPreferences() {
        favoriteViewModel.getMostSelectedPreferences()
    }

    /**
     * Created when the activity is constructed and registered in setupViewModelObservers. On
     * success the progress bar follows the result and MostSelectedPreferencesUpdate takes over
     * with this activity.
     */
    private val mostSelectedPreferencesObserver = Observer<ResultModel<UserSelections>> { result ->
        Log.d("FavouritesActivity", "Observer triggered: $result")
        when (result) {
            is ResultModel.Loading -> handleProgress(result.isLoading)
            is ResultModel.Success<UserSelections> -> {
                handleProgress(result.isLoading)
                lifecycleScope.launch {
                    MostSelectedPreferencesUpdate(this@FavouritesActivity, result)()
                }
            }

            is ResultModel.Failure -> {
                handleProgress(result.isLoading)
                showNoInternetDialog { getMostSelectedPreferences() }
            }
        }
    }


    /**
     * On failure it offers saveUserTeams as a retry. On success it only logs the returned flag.
     */
    private val saveUserTeamsObserver = Observer<ResultModel<Boolean>> { result ->
        Log.d("FavouritesActivity", "Observer triggered: $result")
        when (result) {
            is ResultModel.Loading -> handleProgress(result.isLoading)

            is ResultModel.Success<Boolean> -> {
                handleProgress(result.isLoading)
                Log.d("FavouritesActivity", "responseTeams ${result.data}")
            }

            is ResultModel.Failure -> {
                handleProgress(result.isLoading)
                showNoInternetDialog { saveUserTeams() }
            }
        }
    }

    /**
     * On failure it offers saveUserPlayers as a retry. On success it only updates the progress
     * bar.
     */
    private val saveUserPlayersObserver = Observer<ResultModel<Boolean>> { result ->
        Log.d("FavouritesActivity", "Observer triggered: $result")
        when (result) {
            is ResultModel.Loading -> handleProgress(result.isLoading)

            is ResultModel.Success<Boolean> -> {
                handleProgress(result.isLoading)
            }

            is ResultModel.Failure -> {
                handleProgress(result.isLoading)
                showNoInternetDialog { saveUserPlayers() }
            }
        }
    }

    /**
     * On failure it offers saveUserChampionships as a retry. Unlike the other observers, it logs
     * nothing.
     */
    private val saveUserChampionshipsObserver = Observer<ResultModel<Boolean>> { result ->
        when (result) {
            is ResultModel.Loading -> handleProgress(result.isLoading)

            is ResultModel.Success<Boolean> -> {
                handleProgress(result.isLoading)
            }

            is ResultModel.Failure -> {
                handleProgress(result.isLoading)
                showNoInternetDialog { saveUserChampionships() }
            }
        }
    }

}
