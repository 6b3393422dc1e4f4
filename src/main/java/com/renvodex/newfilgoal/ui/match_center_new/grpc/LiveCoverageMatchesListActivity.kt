/*
 * Lists the matches currently registered with LiveUpdateService, shows their count, and lets the
 * user drop one match or stop the service entirely. setupView opens the screen only when the
 * service is running with at least one registered match; otherwise it shows a toast and finishes.
 * onResume reloads the list from the service each time the screen returns. Removing a row updates
 * the adapter locally and sends a REMOVE_MATCH intent to the service. An adapter data observer
 * keeps the count label and the empty message in step with whatever list is shown.
 */
package com.renvodex.newfilgoal.ui.match_center_new.grpc

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.ActivityLiveCoverageMatchesListBinding
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.customviews.WrapContentLinearLayoutManager
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.grpc.LiveUpdateService
import com.renvodex.newfilgoal.sponsorship.NewSponsorshipManager
import com.renvodex.newfilgoal.ui.match_center_new.MatchDetailsActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LiveCoverageMatchesListActivity : Hilt_LiveCoverageMatchesListActivity<ActivityLiveCoverageMatchesListBinding>(){

    private lateinit var adapter: LiveCoverageMatchesAdapter

    @SuppressLint("SetTextI18n")
    private fun initRecyclerView() {
        adapter = LiveCoverageMatchesAdapter(this) { match ->
            var currentList = adapter.currentList.toMutableList()
            // remove drops the first element equal to match and does nothing if none is found.
            currentList.remove(match)
            adapter.submitList(currentList)
            // This is set right away from the local copy; the observer below sets it again once
            // the diff has been applied.
            binding.tvLiveCoverageCount.text = "( " + currentList.size + " )"
            val intent = Intent(this, LiveUpdateService::class.java)
            intent.action = "REMOVE_MATCH"
            intent.putExtra("match", match)
            // From Android O on, a service started while the app may be in the background has to
            // be started as a foreground service.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ContextCompat.startForegroundService(this, intent)
            } else {
                startService(intent)
            }
            if(currentList.isEmpty()) {
                binding.tvNoMatches.visibility = View.VISIBLE
            }

            }
        binding.rvMatches.apply {
            layoutManager = WrapContentLinearLayoutManager(this@LiveCoverageMatchesListActivity)
            adapter = this@LiveCoverageMatchesListActivity.adapter

        }
        // ListAdapter reports applied diffs as range events, so the label and empty view are
        // refreshed on change, insert and remove; moves and in-place item changes are not observed
        // here.
        this.adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                val size = adapter.currentList.size
                binding.tvLiveCoverageCount.text = "( $size )"
                binding.tvNoMatches.isVisible = adapter.currentList.isEmpty()
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                val size = adapter.currentList.size
                binding.tvLiveCoverageCount.text = "( $size )"
                binding.tvNoMatches.isVisible = adapter.currentList.isEmpty()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                val size = adapter.currentList.size
                binding.tvLiveCoverageCount.text = "( $size )"
                binding.tvNoMatches.isVisible = adapter.currentList.isEmpty()
            }
        })
    }

    private fun initView() {
        setSupportActionBar(binding.inToolbar.toolbar)
        UIUtilities.updateLanguage(this, "en")
        binding.inToolbar.idNewCustomToolbar.visibility = View.VISIBLE
        binding.inToolbar.ivBackLogo.visibility = View.VISIBLE
        binding.inToolbar.ivBackLogo.setOnClickListener {
            onBackPressed()

        }
    }
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Goes to the main screen when the intent asks to return there or the match details screen
        // flagged a calendar-app launch; otherwise it just finishes.
        if (UIManager.isReturnMainActivity(intent) || MatchDetailsActivity.isFromCalendarApp) {
            UIManager.startGoingToMainActivity(this)
        } else {
            finish()
        }


        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        if (LiveUpdateService.isRunning && LiveUpdateService.registeredMatches.isNotEmpty()) {

            // toList takes a snapshot in a new list, so later changes to the service's collection
            // do not reach the adapter, and each resume submits a fresh instance for diffing.
            val matches = LiveUpdateService.registeredMatches.toList()
            adapter.submitList(matches)
            binding.tvLiveCoverageCount.text = "(${matches.size})"
            binding.tvNoMatches.visibility = if (matches.isEmpty()) View.VISIBLE else View.GONE
        } else {
            // The adapter exists only if setupView built the list, hence the check before
            // submitting an empty list.
            if (::adapter.isInitialized) adapter.submitList(emptyList())
            binding.tvNoMatches.visibility = View.VISIBLE
            binding.tvLiveCoverageCount.text = "(0)"
        }

    }

    override fun setupViewModelObservers() {
    }

    override fun setupAnalytics() {
        GoogleAnalyticsUtilities.setTracker(
            this,
            "Android-Live Coverage Matches List Screen - 0",
            -1,
            false,
            UIUtilities.AdsHelper.getInnerMRKeywords()
        )
    }

    override fun setupSponsorShip() {

        // The sponsor container is looked up by id in the inflated layout and cast to
        // LinearLayout; the cast throws if the view is absent or of another type.
        NewSponsorshipManager().mangeAppInnersSponsor(this, findViewById<View>(R.id.ad_view_expanded_dfp) as LinearLayout)

    }



    @SuppressLint("SetTextI18n")
    override fun setupView() {
        initView()
        // The list is built only when the service has matches; otherwise the activity toasts and
        // finishes, leaving the adapter uninitialized.
        if (LiveUpdateService.isRunning && LiveUpdateService.registeredMatches.isNotEmpty()) {
            initRecyclerView()

        } else {
            Toast.makeText(this, R.string.no_matches, Toast.LENGTH_SHORT).show()
            finish()
        }


        // Stop sends STOP_SERVICE through startService rather than startForegroundService, and
        // closes the screen without waiting for the service.
        binding.stopServiceRelative.setOnClickListener {
            val intent = Intent(this, LiveUpdateService::class.java)
            intent.action = "STOP_SERVICE"
            startService(intent)
            finish()
        }

    }

    override fun getViewBinding() = ActivityLiveCoverageMatchesListBinding.inflate(layoutInflater)
}
