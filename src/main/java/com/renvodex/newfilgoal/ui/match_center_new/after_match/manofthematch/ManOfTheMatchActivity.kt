/*
 * Hosts the man-of-the-match navigation flow and picks the screen it opens on from a string extra
 * in the launching intent. setupView reads that key, wires the back arrow, builds the graph
 * through setupNavigation, then starts a countdown shown in the hours, minutes and seconds text
 * views. The two choose-phase keys start at the choosing screen with the cropped background. The
 * votes key starts at the final results screen with the full background and the timer hidden.
 */
package com.renvodex.newfilgoal.ui.match_center_new.after_match.manofthematch

import android.os.Parcelable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.ActivityManOfTheMatchBinding
import com.renvodex.newfilgoal.base.BaseActivity
import com.renvodex.newfilgoal.ui.matches.helper.utils.Timer
import com.renvodex.newfilgoal.ui.matches.helper.utils.TimerListener

class ManOfTheMatchActivity : BaseActivity<ActivityManOfTheMatchBinding>() {

    /**
     * Both are assigned only inside setupNavigation, and reading either before it runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController
    lateinit var navGraph: NavGraph

    private fun setupNavigation(navigationKey: String?) {
        val navigator =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navigator.navController
        navGraph = navController.navInflater.inflate(R.navigation.nav_graph_man_of_the_match)

        // A null or unrecognised key leaves the graph's own start destination in place, along with
        // the container's current background and timer visibility.
        if (navigationKey != null) {
            when (navigationKey) {
                "chooseManOfTheMatchBtnPhase1" -> {
                    binding.mainContainer.background = ContextCompat.getDrawable(this, R.drawable.man_bg_crop)
                    navGraph.setStartDestination(R.id.chooseManOfTheMatchFragment)
                }

                "chooseManOfTheMatchBtnPhase2" -> {
                    binding.mainContainer.background = ContextCompat.getDrawable(this, R.drawable.man_bg_crop)
                    navGraph.setStartDestination(R.id.chooseManOfTheMatchFragment)
                }

                "votesBtn" -> {
                    binding.timerLayout.visibility = View.GONE
                    binding.mainContainer.background = ContextCompat.getDrawable(this, R.drawable.man_bg_full)

                    navGraph.setStartDestination(R.id.votesSortFinalFragment)
                }
            }
        }

        // The graph is set only after its start destination is chosen, so the controller opens on
        // the screen picked above.
        navController.graph = navGraph
    }

    override fun setupSponsorShip() {}

    override fun setupViewModelObservers() {}

    override fun setupAnalytics() {}


    override fun setupView() {
        intent.getParcelableArrayListExtra<Parcelable>("squads")
        val navigationKey = intent.getStringExtra("key_man_of_the_match")

        binding.arrowImg.setOnClickListener {
            finish()
        }

        setupNavigation(navigationKey)

        Timer.setTimerListener(object : TimerListener {
            override fun onTickFinished() {

            }

        })

        Timer.countDown(
            0,
            0,
            10,
            binding.hoursTxt,
            binding.minutesTxt,
            binding.secondsTxt
        )

    }

    override fun getViewBinding(): ActivityManOfTheMatchBinding {
        return ActivityManOfTheMatchBinding.inflate(layoutInflater)
    }

}
