/*
 * Shows the games list in a RecyclerView, fetched through GamesViewModel and delivered through its
 * resultGames LiveData. setupView builds the adapter and swipe-to-refresh, then starts the first
 * fetch. The observer then hides the loading indicators and does one of three things: it shows the
 * empty message, fills the adapter with active games and sends timing and screen analytics, or
 * shows a reload panel. Swipe-to-refresh and the reload button both clear the adapter before
 * fetching again.
 */
package com.renvodex.newfilgoal.ui.games

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.annotation.RequiresApi
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.FragmentGamesListBinding
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.data.model.Game
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.sponsorship.NewSponsorshipManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GamesListFragment : BaseFragment<FragmentGamesListBinding>(FragmentGamesListBinding::inflate) {
    private lateinit var gamesAdapter: GamesAdapter
    /**
     * Start mark passed to UIUtilities.getTimeInterval when load timing is reported.
     */
    private var mStartTimeInterval:Long = 0
    private val viewModel: GamesViewModel by viewModels()

    override fun setupAnalytics() {
    }

    override fun setupSponsorShip() {
        // The sponsor ImageView is looked up in the host activity, not in this fragment's binding,
        // so the activity layout must contain iv_main_sponsor or the non-null cast throws.
        NewSponsorshipManager().mangeAppMainSponsor(requireContext(),requireActivity().findViewById<View>(R.id.iv_main_sponsor) as ImageView,null)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun setupView() {
        getIntentData()
        // gamesAdapter is lateinit, so the adapter must be built before any result reaches the
        // observer.
        setupAdapter()
        initSwipeRefresh()
        viewModel.fetchGames()
    }

    private fun initSwipeRefresh() {
        UIUtilities.setSwipeRefreshLayoutColorSchema(requireContext(), binding?.pullToRefresh)
        binding?.pullToRefresh?.setOnRefreshListener {
            // The swipe spinner already shows progress, so the centre progress bar stays hidden
            // during a pull-to-refresh.
            binding?.progressBar?.visibility = View.GONE
            gamesAdapter.clearItems()
            viewModel.fetchGames()
        }
    }

    private fun setupAdapter() {
        var mLayoutManager = LinearLayoutManager(activity)
        binding?.rvGames?.layoutManager = mLayoutManager
        binding?.rvGames?.isNestedScrollingEnabled = false
        binding?.rvGames?.setHasFixedSize(true)
        gamesAdapter = GamesAdapter(arrayListOf())
        binding?.rvGames?.adapter = gamesAdapter
    }

    private fun getIntentData() {
    }

    companion object {
        /**
         * Arguments are an empty Bundle, so getIntentData has nothing to read.
         */
        fun newInstance(): GamesListFragment {
            val args = Bundle()
            val fragment = GamesListFragment()
            fragment.arguments = args
            return fragment
        }
    }
    override fun setupViewModelObservers() {
        viewModel.resultGames.observe(this) {
            lifecycleScope.launch {
                when (it) {
                    is ResultModel.Loading -> {}
                    is ResultModel.Success -> {
                        binding?.progressBar?.visibility = View.GONE
                        binding?.rvCustomReload?.visibility = View.GONE
                        binding?.pullToRefresh?.isRefreshing = false
                        Log.e("Games Success", "setupViewModelObservers: SUCCESS Games")
                        it.data.apply {
                            // An empty response shows the empty message and skips the adapter
                            // update and both analytics calls.
                            if (isEmpty()) {
                                binding?.textViewEmpty?.visibility = View.VISIBLE
                            } else {
                                binding?.textViewEmpty?.visibility = View.GONE
                                // only games flagged as active are shown
                                val list = ArrayList<Game>()
                                it.data.filter {
                                    // Active is compared as the exact string "true", so a game
                                    // whose active is "True" or "1" is left out.
                                    it.active == "true"
                                }.forEach {
                                    list.add(it)
                                }


                                gamesAdapter.addItems(list)
                                // A successful load is reported with failure code 0.
                                setTimingTrackerInterval(true, 0)
                                setAnalytics()
                            }
                        }
                    }
                    is ResultModel.Failure -> {
                        binding?.progressBar?.visibility = View.GONE
                        Log.e("GamesRequest Fail", "fail")
                        binding?.pullToRefresh?.isRefreshing = false
                        // The failure timing carries the code from the Failure result.
                        setTimingTrackerInterval(false, it.code)
                        binding?.rvCustomReload?.visibility = View.VISIBLE
                        // setOnClickListener replaces the listener set by an earlier failure, so
                        // repeated failures leave one click handler.
                        binding?.btnReload?.setOnClickListener {view ->
                                binding?.progressBar?.visibility = View.VISIBLE
                                gamesAdapter.clearItems()
                                binding?.rvCustomReload?.visibility = View.GONE
                                viewModel.fetchGames();
                        }
                    }
                }
            }

        }
    }
    /**
     * Sends the same screen label to EffectiveMeasure and Google Analytics, and is called only
     * after a non-empty success.
     */
    private fun setAnalytics() {
        EffectiveMeasureUtils.setEffectiveMeasure(
            activity,
            "Android-GamesArea Screen - 0")
        GoogleAnalyticsUtilities.setTracker(
            requireActivity(),
            "Android-GamesArea Screen - 0",
            -1,
            false,
            UIUtilities.AdsHelper.getInnerMRKeywords()
        )
    }
    private fun setTimingTrackerInterval(isSucceeded: Boolean, failureCode: Int) {
        // Returns early when the fragment has no context, because the tracker call needs one.
        if (context == null) return
        GoogleAnalyticsUtilities.setTimingTracker(
            context,
            "Android-GamesArea Screen",
            0,
            UIUtilities.getTimeInterval(mStartTimeInterval),
            isSucceeded,
            failureCode
        )
    }
}
