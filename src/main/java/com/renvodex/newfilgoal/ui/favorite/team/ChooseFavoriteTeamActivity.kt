/*
 * Shows the teams of one championship as a checklist so the user can pick favorite teams, then
 * writes the picks into the favorite list held by ChooseFavoriteChampionshipActivity. The
 * championship comes from a companion field that startActivity sets before launching. setupView
 * uses it to fill the header, build the list and request the teams through MetaDataViewModel.
 * Results reach championshipTeamsObserver: success puts an "all teams" row with id -1 at the top
 * and pre-checks teams already in the shared list, while failure retries after 30 seconds until
 * the activity is destroyed. Taps keep the "all teams" row in step with the others, and Save adds
 * or removes entries by teamId before closing.
 */
package com.renvodex.newfilgoal.ui.favorite.team

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.ActivityChooseFavoriteTeamBinding
import com.renvodex.filgoal.engine.entities.Championship
import com.renvodex.filgoal.engine.entities.TeamDetails
import com.renvodex.filgoal.engine.entities.TeamPreferences
import com.renvodex.filgoal.engine.manager.ImageLoader
import com.renvodex.filgoal.engine.servicefactory.response.TeamDetailsResponse
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.ui.favorite.MetaDataViewModel
import com.renvodex.newfilgoal.ui.favorite.championship.ChooseFavoriteChampionshipActivity
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

/**
 * Choose favorite team screen, it allows user to select his team
 *
 */
@AndroidEntryPoint
class ChooseFavoriteTeamActivity :
    Hilt_ChooseFavoriteTeamActivity<ActivityChooseFavoriteTeamBinding>(), FavoriteTeamListener {
    private val metaDataViewModel: MetaDataViewModel by viewModels()
    /**
     * Set in onDestroy and read by the failure retry, both when it is scheduled and when the timer
     * fires, so no fetch starts after the screen is gone.
     */
    private var mIsDestroyed: Boolean = false
    /**
     * Start time of the current fetch; callChampionshipTeams resets it on every attempt, so each
     * timing report covers only one request.
     */
    private var mStartTimeInterval: Long = 0
    /**
     * Makes onResume send the screen tracker once per activity instance, not on every return to
     * the foreground.
     */
    private var isAnalyticsTrackedBefore = false

    /**
     * Holds the rows shown in the list, with the "all teams" row at index 0 once a non-empty
     * result arrives; it stays empty until then, so Save before loading changes nothing.
     */
    private var allTeamList = ArrayList<TeamDetails>()

    /**
     * Created in initTeamList, which setupView runs before the fetch, so it exists by the time
     * results or clicks arrive.
     */
    private lateinit var adapter: ChooseFavoriteTeamAdapter

    override fun getViewBinding(): ActivityChooseFavoriteTeamBinding {
        return ActivityChooseFavoriteTeamBinding.inflate(layoutInflater)
    }

    override fun setupView() {
        // Order matters: initView and callChampionshipTeams read the companion championship, and
        // the adapter must exist before results can be submitted.
        initView()
        initTeamList()
        initListeners()
        callChampionshipTeams()
    }

    override fun setupViewModelObservers() {
        metaDataViewModel.championshipTeamsObserver.observe(
            this,
            championshipTeamsObserver
        )
    }

    override fun setupSponsorShip() {
    }

    override fun setupAnalytics() {
    }

    private fun callChampionshipTeams() {
        mStartTimeInterval = UIUtilities.getCurrentSystemMillisecond()
        // Uses champ_id of the championship set in startActivity; without that call it is a
        // default Championship().
        metaDataViewModel.fetchChampionshipTeams(championship.champ_id)
    }

    private val championshipTeamsObserver =
        Observer<ResultModel<TeamDetailsResponse>> { result ->
            lifecycleScope.launch {
                // Loading toggles the progress bar, Success passes the payload's inner team list,
                // and Failure passes the status code on for timing and a retry.
                when (result) {
                    is ResultModel.Loading -> handleProgress(result.isLoading)
                    is ResultModel.Success -> onSuccessChampionshipTeams(result.data.data)
                    is ResultModel.Failure -> onFailChampionshipTeams(result.code)
                }
            }
        }

    private fun handleProgress(isLoading: Boolean) {
        if (isLoading) binding.progressbar.visibility = View.VISIBLE
        else binding.progressbar.visibility = View.GONE
    }

    @SuppressLint("CheckResult")
    private fun onFailChampionshipTeams(statusCode: Int) {
        // Reports the failed attempt's elapsed time and status code before the retry is scheduled.
        setTimingTrackerInterval(false, statusCode)
        try {
            if (!mIsDestroyed) {
                // Retry loading the teams after 30 seconds
                Observable.timer(30L, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { if (!mIsDestroyed) callChampionshipTeams() }
            }
        } catch (ex: Exception) {
        }
    }

    private fun initView() {
        val defaultImgResource = UIUtilities.ImageHelper.getChampionLogoPlaceHolder(this)
        binding.txtChampionship.text = championship.champ_name
        ImageLoader.loadImageView(
            this,
            championship.champ_logo,
            R.drawable.champion_list_holder,
            defaultImgResource,
            binding.imgChampionship
        )
    }

    private fun initListeners() {
        binding.btClose.setOnClickListener {
            finish()
        }
        binding.btSave.setOnClickListener {
            updateFavoriteTeams()
        }
    }

    private fun initTeamList() {
        adapter = ChooseFavoriteTeamAdapter(this, ArrayList(), this)
        binding.recyclerviewTeams.layoutManager = LinearLayoutManager(this)
        binding.recyclerviewTeams.adapter = adapter
    }

    private fun onSuccessChampionshipTeams(teamList: MutableList<TeamDetails>) {
        setTimingTrackerInterval(true, 0)
        if (teamList.isNotEmpty()) {
            // The extra row with id -1 is the "all teams" toggle; it is added only when the
            // response has teams, so an empty result leaves the list empty.
            teamList.add(0, TeamDetails(id = -1, teamName = getString(R.string.all_teams)))
            // allTeamList now refers to the same list object as the response, header row included.
            allTeamList = teamList as ArrayList<TeamDetails>
            if (this::adapter.isInitialized) adapter.submitList(teamList)
            for (favoriteTeam in ChooseFavoriteChampionshipActivity.newFavoriteTeamList) {
                for (team in allTeamList) {
                    // Pre-checks rows already saved as favorites, matching by teamId and skipping
                    // entries whose teamId is 0.
                    if (team.teamId == favoriteTeam.teamId && favoriteTeam.teamId != 0) {
                        team.isChecked = true
                    }
                }
                var selectedTeamsCount = 0
                for (team in allTeamList) {
                    if (team.isChecked)
                        selectedTeamsCount = selectedTeamsCount.plus(1)
                }
                // All teams checked means the count equals size minus the header: with three teams
                // plus the header (size 4), three checked rows make the "all teams" row checked
                // too.
                if (selectedTeamsCount == allTeamList.size - 1) {
                    allTeamList[0].isChecked = true
                }
            }
            adapter.submitList(allTeamList)

        }
    }

    /**
     * This method is used to set timing interval with google analytics for this screen
     */
    private fun setTimingTrackerInterval(successCall: Boolean, statusCode: Int) {
        // Sends the time since mStartTimeInterval with the success flag; the status code is 0 on
        // success.
        GoogleAnalyticsUtilities.setTimingTracker(
            this, "Android-Favorite choose team screen with ChampID ",
            0, UIUtilities.getTimeInterval(mStartTimeInterval), successCall, statusCode
        )
    }

    private fun updateFavoriteTeams() {
        // Every favorite added below shares this one list of feature ids.
        val featureIds = ArrayList<Int>().apply {
            add(1)
            add(2)
            add(3)
            add(4)
        }

        for (team in allTeamList) {
            // Skips the "all teams" row so it is never saved as a team.
            if (team.teamId == 0 && team.id == -1) continue
            if (team.isChecked) {
                // Every newly saved favorite gets the same four feature ids. A team already in the
                // set is matched by teamId and kept as it is; removal matches by teamId too.
                if (ChooseFavoriteChampionshipActivity.newFavoriteTeamList.none { it.teamId == team.teamId })
                    ChooseFavoriteChampionshipActivity.newFavoriteTeamList.add(
                        TeamPreferences(
                            team.teamId,
                            team.teamName,
                            featureIds
                        )
                    )
            } else {
                ChooseFavoriteChampionshipActivity.newFavoriteTeamList.removeAll { it.teamId == team.teamId }
            }
        }

        // Closing here returns to the previous screen, which sees the changes through the shared
        // newFavoriteTeamList.
        finish()
    }

    companion object {
        /**
         * Static, so it must be set through startActivity before the activity is created; the
         * screen reads it during setup and in onResume.
         */
        var championship: Championship = Championship()

        fun startActivity(
            context: Context,
            championship: Championship
        ) {
            this.championship = championship
            context.startActivity(Intent(context, ChooseFavoriteTeamActivity::class.java))
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onFavoriteTeamClick(team: TeamDetails) {
        // The tapped row flips, then every row with the same teamId copies its new state.
        team.isChecked = !team.isChecked
        for (currentTeam in allTeamList) {
            if (currentTeam.teamId == team.teamId) {
                currentTeam.isChecked = team.isChecked
            }
        }
        adapter.notifyDataSetChanged()
        // Tapping the "all teams" row checks or clears every row to match it.
        if (team.id == -1) {
            for (currentTeam in allTeamList) {
                currentTeam.isChecked = team.isChecked
            }
            adapter.submitList(allTeamList)
        } else {
            var selectedTeamsCount = 0
            for (currentTeam in allTeamList) {
                if (currentTeam.isChecked)
                    selectedTeamsCount = selectedTeamsCount.plus(1)
            }
            // Every row checked, header included, keeps all rows checked.
            if (selectedTeamsCount == allTeamList.size) {
                for (currentTeam in allTeamList) {
                    currentTeam.isChecked = true
                }
                adapter.submitList(allTeamList)
            } else if (selectedTeamsCount == allTeamList.size - 1
                && !allTeamList[0].isChecked) {
                allTeamList[0].isChecked = true
                adapter.submitList(allTeamList)
            } else {
                for (currentTeam in allTeamList) {
                    if (currentTeam.id == -1)
                        currentTeam.isChecked = false
                }
                adapter.submitList(allTeamList)
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mIsDestroyed = true
    }

    override fun onResume() {
        super.onResume()
        if (!isAnalyticsTrackedBefore) {
            isAnalyticsTrackedBefore = true
            GoogleAnalyticsUtilities.setTracker(
                this, "Android-Favorite choose team screen with ChampID ",
                championship.champ_id,
                false,
                ArrayList<String>()
            )
        }
    }
}
