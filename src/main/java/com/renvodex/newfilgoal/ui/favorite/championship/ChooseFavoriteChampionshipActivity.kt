/*
 * Loads the list of championships, shows it in a two-column grid, and saves the user's favorite
 * teams. setupView builds the grid, wires the buttons and requests metadata. When the
 * championships arrive they fill the adapter, and only then are the favorite teams requested.
 * Those teams are copied into the two companion-object collections, which the Save button later
 * sends back through FavoriteViewModel. A failed championship load schedules another attempt 30
 * seconds later, and a successful save shows a toast and closes the screen.
 */
package com.renvodex.newfilgoal.ui.favorite.championship

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.ActivityChooseFavoriteChampionshipBinding
import com.renvodex.filgoal.engine.entities.Championship
import com.renvodex.filgoal.engine.entities.TeamPreferences
import com.renvodex.filgoal.engine.servicefactory.response.MetaDataResponse
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.ui.favorite.FavoriteViewModel
import com.renvodex.newfilgoal.ui.favorite.MetaDataViewModel
import com.renvodex.newfilgoal.ui.favorite.team.ChooseFavoriteTeamActivity
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import retrofit2.Response
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class ChooseFavoriteChampionshipActivity :
    Hilt_ChooseFavoriteChampionshipActivity<ActivityChooseFavoriteChampionshipBinding>(),
    FavoriteChampionshipListener {

    //ViewModel
    private val favoriteViewModel: FavoriteViewModel by viewModels()
    private val metaViewModel: MetaDataViewModel by viewModels()

    /**
     * Set in onDestroy and checked both before and inside the retry timer, so a pending retry does
     * not fetch again once the activity is gone.
     */
    private var mIsDestroyed = false

    /**
     * Becomes true only after the favorite teams load successfully, and a failed load sets it back
     * to false; saveNewFavoriteTeams relies on it to decide between saving and reloading.
     */
    private var isFavoriteTeamsLoaded = false

    /**
     * Keeps the screen tracker in onResume from firing more than once per instance, although
     * onResume runs on every return to the screen.
     */
    private var isAnalyticsTrackedBefore = false

    /**
     * Reset before each fetch so that setTimingTrackerInterval reports the time since the most
     * recent request, whether that was for championships or favorite teams.
     */
    private var mStartTimeInterval: Long = 0

    private lateinit var adapter: ChooseFavoriteChampionshipAdapter

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, ChooseFavoriteChampionshipActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * Replaced by reference with the loaded list rather than copied into it, and it lives in
         * the companion object, so it outlives this activity instance.
         */
        var oldFavoriteTeamList: ArrayList<TeamPreferences> = ArrayList<TeamPreferences>()
        /**
         * Because this is a HashSet, entries equal under TeamPreferences' equals and hashCode
         * collapse into one; this set is what gets sent on save.
         */
        var newFavoriteTeamList: HashSet<TeamPreferences> = HashSet<TeamPreferences>()
    }

    override fun setupAnalytics() {

    }

    override fun setupSponsorShip() {

    }

    /**
     * The adapter is created before the fetch starts, so a fast result has a list to fill;
     * onSuccess also checks that the adapter is initialized.
     */
    override fun setupView() {

        initChampionshipList()
        initListeners()
        getChampionships()


    }

    override fun setupViewModelObservers() {
        favoriteViewModel.teamFavoritesObserver.observe(this, teamFavoritesObserver)
        favoriteViewModel.updateTeamFavoritesObserver.observe(this, updateTeamFavoritesObserver)
        metaViewModel.metaDataObserver.observe(this, metaDataObserver)
    }

    override fun getViewBinding(): ActivityChooseFavoriteChampionshipBinding {
        return ActivityChooseFavoriteChampionshipBinding.inflate(layoutInflater)
    }

    /**
     * Each observer launches on lifecycleScope, and its Loading state shows or hides the shared
     * progress bar.
     */
    private val metaDataObserver = Observer<ResultModel<MetaDataResponse>> { result ->
        lifecycleScope.launch {
            when (result) {
                is ResultModel.Loading -> {
                    handleProgress(result.isLoading)
                }
                is ResultModel.Success<MetaDataResponse> -> {
                    onSuccess(result.data.champions)
                }
                is ResultModel.Failure -> {
                    onFail(result.code)
                }
            }
        }
    }
    private val teamFavoritesObserver = Observer<ResultModel<List<TeamPreferences>>> { result ->
        lifecycleScope.launch {
            when (result) {
                is ResultModel.Loading -> {
                    handleProgress(result.isLoading)
                }
                is ResultModel.Success<List<TeamPreferences>> -> {
                    onSuccessFavoriteTeams(result.data as ArrayList<TeamPreferences>)
                }
                is ResultModel.Failure -> {
                    // The previous team data is left in place; only the flag changes, so the next
                    // Save press requests the teams again instead of saving.
                    isFavoriteTeamsLoaded = false
                }
            }
        }
    }

    private val updateTeamFavoritesObserver = Observer<ResultModel<Response<Unit>>> { result ->
        lifecycleScope.launch {
            when (result) {
                is ResultModel.Loading -> {
                    handleProgress(result.isLoading)
                }
                is ResultModel.Success<Response<Unit>> -> {
                    Logger.Log_D("updateTeamFavoritesObserver : ${result.data.code()}")

                    onSuccessUpdateFavoriteTeams()
                }
                is ResultModel.Failure -> {
                    // A failed update only hides the progress bar, so the screen stays open and
                    // the user can press Save again.
                    handleProgress(false)
                }
            }
        }
    }

    private fun callTeamFavoritesApi() {
        mStartTimeInterval = UIUtilities.getCurrentSystemMillisecond()
        favoriteViewModel.fetchFavoriteTeams()
    }

    private fun getChampionships() {
        mStartTimeInterval = UIUtilities.getCurrentSystemMillisecond()
        metaViewModel.fetchMetaData(0)
    }

    internal fun handleProgress(isLoading: Boolean) {
        if (isLoading) {
            binding.progressbar.visibility = View.VISIBLE
        } else {
            binding.progressbar.visibility = View.GONE
        }
    }

    private fun initChampionshipList() {
        adapter = ChooseFavoriteChampionshipAdapter(this, ArrayList(), this)
        val layoutManager = GridLayoutManager(this, 2)
        binding.recyclerviewChampionships.layoutManager = layoutManager
        binding.recyclerviewChampionships.adapter = adapter

    }

    private fun initListeners() {
        binding.btCancel.setOnClickListener { finish() }
        binding.inToolbar.backButton.setOnClickListener { finish() }
        binding.btSave.setOnClickListener { saveNewFavoriteTeams() }
    }


    // Retries loading the championships after 30 seconds
    @SuppressLint("CheckResult")
    internal fun onFail(statusCode: Int) {
        setTimingTrackerInterval(false, statusCode)
        // Any exception raised while scheduling the retry is caught and ignored, and in that case
        // no retry happens.
        try {
            if (!mIsDestroyed) {
                // The timer emits once after 30 seconds on the io scheduler and is delivered on
                // the main thread. The subscription is not kept, so the mIsDestroyed check inside
                // subscribe is what stops a late refetch.
                val timerCompositeDisposable = Observable
                    .timer(30, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                timerCompositeDisposable
                    .subscribe { if (!mIsDestroyed) getChampionships() }

            }
        } catch (e: Exception) {
        }

    }

    @SuppressLint("SuspiciousIndentation")
    internal fun onSuccess(championshipList: List<Championship>) {
        // A success is always reported with status code 0.
        setTimingTrackerInterval(true, 0)
        if (::adapter.isInitialized) {
            adapter.submitList(championshipList)
        }
        // The two requests are chained: favorite teams are fetched only after championships
        // succeed, so a failed metadata load also delays loading the teams.
        callTeamFavoritesApi()
    }

    internal fun onSuccessFavoriteTeams(favoriteTeamList: ArrayList<TeamPreferences>) {
        oldFavoriteTeamList = favoriteTeamList
        try {
            // The set is cleared first so that repeated loads replace its contents rather than add
            // to them.
            newFavoriteTeamList.clear()
            for (teamPreferences in favoriteTeamList) {
                newFavoriteTeamList.add(teamPreferences)
            }
        } catch (e: Exception) {
        }
        isFavoriteTeamsLoaded = true
    }

    internal fun onSuccessUpdateFavoriteTeams() {
        Toast.makeText(this, getString(R.string.successfully_done), Toast.LENGTH_LONG).show()
        finish()
    }

    override fun onChampionshipClick(championship: Championship) {
        ChooseFavoriteTeamActivity.startActivity(this, championship)
    }

    private fun saveNewFavoriteTeams() {
        // If the teams have not loaded, pressing Save only requests them again; the user has to
        // press Save once more after they arrive.
        if (!isFavoriteTeamsLoaded) {
            callTeamFavoritesApi()
            return
        }
        // Each old team still present in the set is replaced by a new TeamPreferences built only
        // from teamId, teamName and eventsIds. For example, with set {A, B} and old list [A], A is
        // swapped for its rebuilt copy while B is sent unchanged.
        for (teamPreferences in oldFavoriteTeamList) {
            if (newFavoriteTeamList.contains(teamPreferences)) {
                newFavoriteTeamList.remove(teamPreferences)
                newFavoriteTeamList.add(
                    TeamPreferences(
                        teamPreferences.teamId,
                        teamPreferences.teamName,
                        teamPreferences.eventsIds
                    )
                )
            }
        }
        favoriteViewModel.updateUserFavoriteTeams(newFavoriteTeamList)
    }

    private fun setTimingTrackerInterval(isSuccess: Boolean, statusCode: Int) {
        // Reports the time elapsed since mStartTimeInterval, along with the success flag and
        // status code, under this screen's tracking name.
        GoogleAnalyticsUtilities.setTimingTracker(
            this,
            "Android-Favorite choose championship screen",
            0,
            UIUtilities.getTimeInterval(mStartTimeInterval),
            isSuccess,
            statusCode
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Set after super.onDestroy, so a retry subscription that fires afterwards skips
        // getChampionships.
        mIsDestroyed = true;
    }

    override fun onResume() {
        super.onResume()
        if (!isAnalyticsTrackedBefore) {
            isAnalyticsTrackedBefore = true
            GoogleAnalyticsUtilities.setTracker(
                this,
                "Android-Favorite choose championship screen",
                -1,
                false,
                ArrayList()
            )
        }
    }
}
