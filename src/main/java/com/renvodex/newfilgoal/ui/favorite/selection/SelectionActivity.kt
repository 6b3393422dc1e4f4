/*
 * Shows the user's saved teams, players and championships in a three-column grid, with a
 * full-width header row before each group, plus a switch for the FilGoal default selections. Each
 * resume asks SelectionViewModel for all preferences. A successful result refills favoriteList,
 * picks the empty or list layout and syncs the switch. Saves go through FavoriteViewModel. The
 * team, player, championship and default-selection saves each have an observer here that drives
 * the progress bar and offers a retry of the same save on failure. All observers are registered in
 * setupViewModelObservers and receive values only while this activity is active.
 */
package com.renvodex.newfilgoal.ui.favorite.selection

import android.util.Log
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.ActivitySelectionBinding
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.base.BaseActivity
import com.renvodex.newfilgoal.data.model.Championship
import com.renvodex.newfilgoal.data.model.FavouriteModel
import com.renvodex.newfilgoal.data.model.Player
import com.renvodex.newfilgoal.data.model.Team
import com.renvodex.newfilgoal.data.model.TopItem
import com.renvodex.newfilgoal.data.model.UserSelections
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.sponsorship.NewSponsorshipManager
import com.renvodex.newfilgoal.ui.favorite.FavoriteViewModel
import com.renvodex.newfilgoal.ui.favorite.revamp.FavouritesActivity
import com.renvodex.newfilgoal.ui.favorite.revamp.utils.FavsType
import com.renvodex.newfilgoal.ui.favorite.revamp.utils.ObsalioHelper
import com.renvodex.newfilgoal.ui.videos.videos_list.adapter.SpaceItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Implements SelectionAdapter.Callback, so the adapter reports taps on favourite items back
 * through onFavItemClicked.
 */
@AndroidEntryPoint
class SelectionActivity : Hilt_SelectionActivity<ActivitySelectionBinding>(), SelectionAdapter.Callback {
    /**
     * Both view models are scoped to this activity: viewModel loads the preferences, and
     * favoriteViewModel performs every save.
     */
    internal val viewModel: SelectionViewModel by viewModels()
    internal val favoriteViewModel: FavoriteViewModel by viewModels()
    /**
     * Replaced wholesale on each successful preference load, in the order teams, then players,
     * then championships; saves never modify it.
     */
    internal var favoriteList = ArrayList<FavouriteModel>()

    private lateinit var selectionAdapter: SelectionAdapter

    /**
     * Loading only toggles the progress bar, and Failure hides it and offers a retry that
     * refetches all preferences.
     */
    private val allUserPreferences = Observer<ResultModel<UserSelections>> { response ->
        Log.d("SelectionActivity", "Observer triggered: " + response)
        when (response) {
            is ResultModel.Loading -> {
                handleProgress(response.isLoading)
            }
            is ResultModel.Success -> {
                handleProgress(response.isLoading)
                setVisibilityLayout(
                    response.data.teams,
                    response.data.players,
                    response.data.championships,
                    response.data.hasFilGoalSelections
                )
                // Clearing first keeps the list from doubling when onResume refetches; with 2
                // teams, 1 player and 0 championships it ends with 3 items.
                favoriteList.clear()
                favoriteList.addAll(response.data.teams + response.data.players + response.data.championships)
                Log.d("FavouritesActivity", "Loaded Items: ${favoriteList.size}")
                // submitUserPreferences is a suspend call, so it runs in a coroutine tied to the
                // activity lifecycle rather than inside the observer callback.
                lifecycleScope.launch {
                    submitUserPreferences()
                }

            }
            is ResultModel.Failure -> {
                handleProgress(response.isLoading)
                showNoInternetDialog { viewModel.fetchAllUserPreferences() }
            }
        }

    }


    /**
     * The players and championships observers below follow the same pattern: progress on Loading,
     * a follow-up step on Success, and a retry dialog that repeats the same save on Failure.
     */
    private val saveUserTeamsObserver = Observer<ResultModel<Boolean?>> { response ->
        Log.d("SelectionActivity", "Observer triggered: " + response)
        when (response) {
            is ResultModel.Loading -> {
                handleProgress(response.isLoading)
            }
            is ResultModel.Success -> {
                handleProgress(response.isLoading)
                // Dispatchers.Main, unlike its immediate variant, always dispatches, so the lambda
                // runs after this observer has returned and the progress bar is already hidden.
                lifecycleScope.launch(Dispatchers.Main) {
                    SaveUserTeamsObserverLambda(this@SelectionActivity).invoke()
                }
                Log.d("SelectionActivity", "responseTeams " + response.data)
            }
            is ResultModel.Failure -> {
                handleProgress(response.isLoading)
                showNoInternetDialog { saveUserTeams() }
            }
        }
    }

    private val saveUserPlayersObserver = Observer<ResultModel<Boolean?>> { response ->
        Log.d("SelectionActivity", "Observer triggered: " + response)
        when (response) {
            is ResultModel.Loading -> {
                handleProgress(response.isLoading)
            }
            is ResultModel.Success -> {
                handleProgress(response.isLoading)
                lifecycleScope.launch(Dispatchers.Main) {
                    SaveUserPlayersObserverLambda(this@SelectionActivity).invoke()
                }
                Log.d("SelectionActivity", "responsePlayers " + response.data)
            }
            is ResultModel.Failure -> {
                handleProgress(response.isLoading)
                showNoInternetDialog { saveUserPlayers() }
            }
        }
    }

    private val saveUserChampionshipsObserver = Observer<ResultModel<Boolean?>> { response ->
        Log.d("SelectionActivity", "Observer triggered: " + response)
        when (response) {
            is ResultModel.Loading -> {
                handleProgress(response.isLoading)
            }
            is ResultModel.Success -> {
                // Although this launch comes before handleProgress, Dispatchers.Main dispatches,
                // so loadVisibilityLayout still runs after the progress bar is hidden.
                lifecycleScope.launch(Dispatchers.Main) {
                    loadVisibilityLayout()
                }
                handleProgress(response.isLoading)
                Log.d("SelectionActivity", "responseChampionships " + response.data)
            }
            is ResultModel.Failure -> {
                handleProgress(response.isLoading)
                showNoInternetDialog { saveUserChampionships() }
            }
        }
    }

    /**
     * Success only hides the progress bar; no follow-up step runs after the default-selection
     * save.
     */
    private val saveFilGoalDefaultSelections = Observer<ResultModel<Boolean?>> { response ->
        Log.d("SelectionActivity", "Observer triggered: " + response)
        when (response) {
            is ResultModel.Loading -> {
                handleProgress(response.isLoading)
            }
            is ResultModel.Success -> {
                handleProgress(response.isLoading)
                Log.d("SelectionActivity", "responseTeams " + response.data)
            }
            is ResultModel.Failure -> {
                handleProgress(response.isLoading)
                // The retry reads the switch when the user taps retry, so a toggle made in between
                // is the value that gets saved.
                showNoInternetDialog { saveFilGoalDefaultSelections(binding.switchMatches.isChecked) }
            }
        }
    }

    private fun handleProgress(isLoading: Boolean) {
        if (isLoading) binding.progressbar.visibility = View.VISIBLE
        else binding.progressbar.visibility = View.GONE
    }

    override fun getViewBinding(): ActivitySelectionBinding =
        ActivitySelectionBinding.inflate(layoutInflater)

    /**
     * Builds the adapter list: each item is refreshed through updatedFavAsync, then regrouped by
     * type into team, player and championship sections, each preceded by a TopItem header carrying
     * that section's count.
     */
    internal suspend fun prepareAndSubmitList(favList: List<FavouriteModel>) {
        Log.d("FavouritesActivity", "Submitting list with size: ${favList.size}")

        // updatedFavAsync yields one deferred result per item; awaitAll suspends until every one
        // completes and returns them in input order.
        val deferredList = favList.map { fav -> coroutineScope {updatedFavAsync(fav)}  }
        val updatedList = deferredList.awaitAll()

        // Items of any other FavouriteModel type match none of these filters and never reach the
        // adapter.
        val updatedPlayers = updatedList.filterIsInstance<Player>()
        val updatedTeams = updatedList.filterIsInstance<Team>()
        val updatedChampionships = updatedList.filterIsInstance<Championship>()

        val listWithHeaders = mutableListOf<FavouriteModel>()

        // A header is added for every section even when its count is zero, so 2 teams, 1 player
        // and 0 championships give header, 2 teams, header, 1 player, header: 6 entries.
        listWithHeaders.add(TopItem(SectionType.TEAM, updatedTeams.size))
        listWithHeaders.addAll(updatedTeams)

        listWithHeaders.add(TopItem(SectionType.PLAYER, updatedPlayers.size))
        listWithHeaders.addAll(updatedPlayers)

        listWithHeaders.add(TopItem(SectionType.CHAMPIONSHIP, updatedChampionships.size))
        listWithHeaders.addAll(updatedChampionships)

        Log.d("FavouritesActivity", "Final list size after adding headers: ${listWithHeaders.size}")

        selectionAdapter.submitList(listWithHeaders)
    }




    /**
     * The save is launched without waiting for it; the result arrives through
     * saveFilGoalDefaultSelectionsObserver rather than as a return value.
     */
    private fun saveFilGoalDefaultSelections(checked: Boolean) {
        lifecycleScope.launch {
            favoriteViewModel.saveFilGoalDefaultSelections(checked)
        }
    }

    /**
     * Each of these saves reads its ids from FavoriteViewModel when the coroutine starts and
     * reports back through the matching observer.
     */
    internal fun saveUserChampionships() {
        lifecycleScope.launch {
            favoriteViewModel.saveUserChampionships(favoriteViewModel.getChampionshipIds())
        }
    }

    internal fun saveUserPlayers() {
        lifecycleScope.launch {
            favoriteViewModel.saveUserPlayers(favoriteViewModel.getPlayerIds())
        }
    }

    internal fun saveUserTeams() {
        lifecycleScope.launch {
            favoriteViewModel.saveUserTeams(favoriteViewModel.getTeamIds())
        }
    }

    internal fun setVisibilityLayout(
        teams: List<Team>,
        players: List<Player>,
        championships: List<Championship>,
        hasFilGoalSelections: Boolean
    ) {
        // Setting isChecked here fires the switch listener set in setupView, which saves the value
        // and updates the Obsalio profile again.
        binding.switchMatches.isChecked = hasFilGoalSelections
        // The empty state is shown only when all three lists are empty; a single item in any list
        // shows the grid instead.
        if (teams.isEmpty() && players.isEmpty() && championships.isEmpty()) {
            binding.emptyLayout.root.visibility = View.VISIBLE
            binding.rvFavs.visibility = View.GONE
            binding.vDivider.visibility = View.GONE
            binding.constraintChoiceContainer.visibility = View.GONE
            binding.progressbar.visibility = View.GONE
            // A CompoundButton notifies its listener only when the state actually changes, so the
            // explicit save below still stores true when the switch was already checked.
            binding.switchMatches.isChecked = true
            saveFilGoalDefaultSelections(true)
            // The Obsalio profile is cleared only in the empty case; the non-empty branch leaves
            // it untouched.
            ObsalioHelper().clearObsalioProfile()
        } else {
            binding.emptyLayout.root.visibility = View.GONE
            binding.rvFavs.visibility = View.VISIBLE
            binding.vDivider.visibility = View.VISIBLE
            binding.constraintChoiceContainer.visibility = View.VISIBLE
        }
    }

    private fun setupSelectionAdapter() {
        selectionAdapter = SelectionAdapter(this, this)
        // With three spans, header rows (VIEW_TYPE_TOP) take all 3 and fill a full row, while
        // every other item takes 1, giving three items per row.
        val gridLayoutManager = GridLayoutManager(this, 3)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val viewType = selectionAdapter.getItemViewType(position)
                return if (viewType == SelectionAdapter.VIEW_TYPE_TOP) {
                    3
                } else {
                    1
                }
            }
        }
        binding.rvFavs.layoutManager = gridLayoutManager
        binding.rvFavs.addItemDecoration(SpaceItemDecoration(10))
        binding.rvFavs.adapter = selectionAdapter
    }

    /**
     * Only the item is forwarded; isFavourite and pos are ignored, and handleFavItemClick runs as
     * a suspend call in the lifecycle scope.
     */
    override fun onFavItemClicked(userSelections: FavouriteModel, isFavourite: Boolean, pos: Int) {
        lifecycleScope.launch {
            handleFavItemClick(userSelections)
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetching on every resume keeps the list current each time the activity returns to the
        // foreground.
        viewModel.fetchAllUserPreferences()
    }

    override fun setupAnalytics() {
        GoogleAnalyticsUtilities.setTracker(
            this,
            "Android-My Selections Screen - 0",
            -1,
            false,
            UIUtilities.AdsHelper.getInnerMRKeywords()
        )
    }

    override fun setupSponsorShip() {
        NewSponsorshipManager().mangeAppInnersSponsor(
            this,
            findViewById<View>(R.id.ad_view_expanded_dfp) as LinearLayout
        )
    }

    override fun setupView() {
        lifecycleScope.launch {
            // repeatOnLifecycle starts SetupViewLambda each time the activity reaches STARTED and
            // cancels it when the activity stops, so that work restarts after every return to the
            // foreground.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                SetupViewLambda(this@SelectionActivity).invoke()
            }
        }
        setupSelectionAdapter()
        binding.inToolbar.tvHeaderTitle.text = getString(R.string.my_choices)
        binding.inToolbar.backButton.setOnClickListener { finish() }
        binding.inToolbar.ivBackArrow.setOnClickListener { finish() }
        binding.inToolbar.ivBackLogo.setOnClickListener { finish() }
        // Opens the favourites screen on the teams tab and finishes this activity so it is not
        // left behind it on the back stack.
        binding.emptyLayout.btnAdd.setOnClickListener {
            FavouritesActivity.startFavsActivity(this, FavsType.TEAMS)
            finish()
        }
        // Every change, whether from the user or from code setting isChecked, saves the value and
        // updates the Obsalio profile.
        binding.switchMatches.setOnCheckedChangeListener { _: CompoundButton, checked: Boolean ->
            saveFilGoalDefaultSelections(
                checked
            )
            ObsalioHelper().updateObsalioFilGoalDefaultSelections(checked)
        }
    }

    override fun setupViewModelObservers() {
        // Each observer is bound to this activity's lifecycle, so LiveData removes it on destroy
        // and redelivers the latest value whenever the activity becomes active again.
        viewModel.allUserPreferences.observe(this, allUserPreferences)
        favoriteViewModel.saveUserTeamsObserver.observe(this, saveUserTeamsObserver)
        favoriteViewModel.saveUserPlayersObserver.observe(this, saveUserPlayersObserver)
        favoriteViewModel.saveUserChampionshipsObserver.observe(
            this,
            saveUserChampionshipsObserver
        )
        favoriteViewModel.saveFilGoalDefaultSelectionsObserver.observe(
            this,
            saveFilGoalDefaultSelections
        )
    }
}
