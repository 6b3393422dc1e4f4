/*
 * Shows a list of games fetched through GamesViewModel, with a toolbar, pull-to-refresh, a reload
 * view for failures, an empty-state text and a bubble tab bar that leads back to MainActivity.
 * setupView builds the adapter before it requests the first fetch. Each later fetch, from a swipe
 * or a reload tap, empties the adapter and calls fetchGames again. Results arrive through the
 * resultGames observer, which hides the loading indicators and then either shows the reload view
 * or passes the active games to GamesAdapter.
 */
package com.renvodex.newfilgoal.ui.games

import android.app.ActivityManager
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.ActivityGamesListBinding
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.data.model.Game
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.sponsorship.NewSponsorshipManager
import com.renvodex.newfilgoal.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GamesActivity : Hilt_GamesActivity<ActivityGamesListBinding>() {

    internal val viewModel: GamesViewModel by viewModels()
    /**
     * Created in setupAdapter; the refresh listener and the result observer both use it, so
     * setupAdapter must run before either of them fires.
     */
    internal lateinit var gamesAdapter: GamesAdapter

    override fun getViewBinding() = ActivityGamesListBinding.inflate(layoutInflater)

    override fun setupAnalytics() {
        GoogleAnalyticsUtilities.setTracker(
            this,
            "Android-GamesArea Screen - 0",
            -1,
            false,
            UIUtilities.AdsHelper.getInnerMRKeywords()
        )
    }

    override fun setupSponsorShip() {
        // The ad container is looked up by id and cast to LinearLayout, so ad_view_expanded_dfp
        // must be that type in the layout or the cast throws.
        NewSponsorshipManager().mangeAppInnersSponsor(this, findViewById<View>(R.id.ad_view_expanded_dfp) as LinearLayout)
    }


    override fun setupView() {
        setupNavigation()
        binding.inToolbar.toolbar.visibility = View.VISIBLE
        binding.inToolbar.tvHeaderTitle.text = getString(R.string.games)
        binding.inToolbar.backButton.setOnClickListener { finish() }
        setupAdapter()
        initSwipeRefresh()
        viewModel.fetchGames()
    }

    private fun initSwipeRefresh() {
        UIUtilities.setSwipeRefreshLayoutColorSchema(this, binding.pullToRefresh)
        binding.pullToRefresh.setOnRefreshListener {
            // The swipe spinner already shows progress, so the central loading indicator is
            // hidden, and the list is emptied so old games are not shown while the new request
            // runs.
            binding.loadingProgress.visibility = View.GONE
            gamesAdapter.clearItems()
            viewModel.fetchGames()
        }
    }

    private fun setupAdapter() = with(binding.rvGames) {
        layoutManager = LinearLayoutManager(this@GamesActivity)
        isNestedScrollingEnabled = false
        setHasFixedSize(true)
        gamesAdapter = GamesAdapter(ArrayList())
        adapter = gamesAdapter
    }

    private fun setupNavigation() = with(binding) {
        // Highlights the tab that GApplication records as MainActivity's current selection.
        navigationLayout.bubbleTabBar.setSelected(
            GApplication.currentSelectedMainActivityTabPosition(
                GApplication.getMainActivityCurrentSelectedTab()
            )
        )
        navigationLayout.bubbleTabBar.addBubbleListener { id ->
            // Bring an already running MainActivity to the front, otherwise start it fresh
            val am = this@GamesActivity.getSystemService(ACTIVITY_SERVICE) as ActivityManager
            // Scans the running tasks for one whose root activity is MainActivity; the first match
            // gets an intent with the tapped tab id under selectedTab and
            // FLAG_ACTIVITY_REORDER_TO_FRONT, which moves that existing instance to the front
            // instead of creating another.
            val tasks = am.getRunningTasks(Int.MAX_VALUE)
            var present = false
            for (task in tasks) {
                if (task.baseActivity?.className == MainActivity::class.java.name) {
                    present = true
                    val i = Intent(this@GamesActivity, MainActivity::class.java)
                    i.putExtra("selectedTab", id)
                    i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    startActivity(i)
                    break
                }
            }
            // No such task was found, so UIManager starts MainActivity on the tapped tab.
            if (!present) {
                UIManager.startGoingToMainActivityByTab(this@GamesActivity, id)
            }
        }
    }

    override fun setupViewModelObservers() {
        viewModel.resultGames.observe(this) { result ->
            lifecycleScope.launch {
                // Loading is ignored; only Failure and Success change the views.
                when(result) {
                    is ResultModel.Failure -> {
                        binding.loadingProgress.visibility = View.GONE
                        Log.e("GamesRequest Fail", "fail")
                        binding.pullToRefresh.isRefreshing = false
                        binding.vReload.root.visibility = View.VISIBLE
                        // Setting the listener again on each failure replaces the previous one; a
                        // tap restores the central progress, empties the list, hides the reload
                        // view and fetches again.
                        binding.vReload.rlReload.setOnClickListener {
                            binding.loadingProgress.visibility = View.VISIBLE
                            gamesAdapter.clearItems()
                            binding.vReload.root.visibility = View.GONE
                            viewModel.fetchGames()
                        }
                    }
                    is ResultModel.Loading -> {}
                    is ResultModel.Success -> {
                        binding.loadingProgress.visibility = View.GONE
                        binding.pullToRefresh.isRefreshing = false
                        binding.vReload.root.visibility = View.GONE
                        Log.e("Games Success", "setupViewModelObservers: SUCCESS Games")


                        // The emptiness check uses the unfiltered data, before inactive games are
                        // removed.
                        if (result.data.isEmpty()) {
                            binding.textViewEmpty.visibility = View.VISIBLE
                        } else {
                            binding.textViewEmpty.visibility = View.GONE
                            val list = arrayListOf<Game>()
                            result.data.forEach {
                                // active is compared as a string, so only the exact value "true"
                                // keeps a game; of three games with "true", "false" and "True",
                                // only the first is shown.
                                if (it.active == "true") {
                                    list.add(it)
                                }
                            }

                            // addItems replaces the adapter's contents rather than appending to
                            // them.
                            gamesAdapter.addItems(list)
                        }
                    }
                }
            }
        }
    }
}
