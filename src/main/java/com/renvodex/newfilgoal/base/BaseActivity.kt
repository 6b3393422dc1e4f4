/*
 * Provides a shared base for view-binding activities. onCreate inflates the binding from the
 * subclass, sets it as content, forces the English language setting, records a visit for most
 * activity types, then calls the four abstract setup hooks in a fixed order. The other helpers
 * work on that content: they gate an action on login, toggle a global loading indicator, and show
 * reload or snackbar views that the layout must contain.
 */
package com.renvodex.newfilgoal.base

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.R
import com.renvodex.filgoal.engine.servicefactory.utils.Utils
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.ui.championships_sections.championships.championships_profile.ChampionShipProfileActivity
import com.renvodex.newfilgoal.ui.championships_sections.fragments.matches.filter_matches.ChampionShipFiltersMatchesActivity
import com.renvodex.newfilgoal.ui.championships_sections.fragments.matches.more_matches.ChampionShipMoreMatchesActivity
import com.renvodex.newfilgoal.ui.championships_sections.sections.section_profile.SectionProfileActivity
import com.renvodex.newfilgoal.ui.match_center_new.MatchDetailsActivity
import com.renvodex.newfilgoal.ui.news.details.ImageFullScreenActivity
import com.renvodex.newfilgoal.ui.splash.SplashActivity
import com.renvodex.newfilgoal.ui.team.TeamActivity
import com.renvodex.newfilgoal.utils.ProgressLoading
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseActivity<B : ViewBinding> : BaseEdgeToEdgeActivity() {

    lateinit var binding: B
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    /**
     * Runs action at once when the user is logged in. Otherwise it opens the login screen and
     * drops the action, so the caller must trigger it again after login.
     */
    fun checkUserStatusAndProceed(
        action: () -> Unit
    ) {
        if (Utils.isLoggedInUser(this)) {
            action()
        } else {
            UIManager.startLoginActivity(this, false)
        }
    }

    abstract fun setupView()

    abstract fun getViewBinding(): B

    abstract fun setupViewModelObservers()

    abstract fun setupAnalytics()


    abstract fun setupSponsorShip()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is created first so that setContentView and every setup hook after it can
        // use binding.root and its child views.
        binding = getViewBinding()
        setContentView(binding.root)
        UIUtilities.updateLanguage(this, "en")

        // Every activity except the listed types counts a visit under its local class name. A new
        // subclass that should not be counted has to be added to this list.
        if (this !is ImageFullScreenActivity
            && this !is TeamActivity
            && this !is ChampionShipProfileActivity
            && this !is SectionProfileActivity
            && this !is ChampionShipMoreMatchesActivity
            && this !is SplashActivity
            && this !is ChampionShipFiltersMatchesActivity
            && this !is MatchDetailsActivity)
            GApplication.countNumbersOfClicks(this, this.localClassName)

        setupView()
        setupViewModelObservers()
        setupAnalytics()
        setupSponsorShip()
    }

    fun handleProgressBar(isLoading: Boolean) = when (isLoading) {
        true -> ProgressLoading.show(this)
        false -> ProgressLoading.dismiss()
    }

    /**
     * The default message is read from resources at call time. The layout must contain tv_reload,
     * rl_reload and root. The card stays visible until the button is tapped, which runs action and
     * then hides it.
     */
    fun showNoInternetDialog(textError:String?=getString(R.string.reload_error), action: () -> Unit){
        val  tvReload= findViewById<TextView>(R.id.tv_reload)
     val   rlReload= findViewById<Button>(R.id.rl_reload)
    val root= findViewById<CardView>(R.id.root)
        root.visibility=View.VISIBLE
        tvReload.text=textError
        rlReload.setOnClickListener {
            action()
            root.visibility=View.GONE
        }
        }

    fun showSnackBar(text: String){
        val   tvSnackbar=findViewById<TextView>(R.id.tv_snackbar)
        val  rvCustomReload=  findViewById<RelativeLayout>(R.id.rv_custom_reload)
        tvSnackbar.text=text
        // Slides the bar up over 500 ms, starting one bar height below its place. If the bar has
        // not been laid out yet, its height is 0 and it appears without moving.
        val animate = TranslateAnimation(
            0F,  // From xDelta
            0F,  // To xDelta
            rvCustomReload.height.toFloat(),  // From yDelta
            0F
        ) // To yDelta
        animate.duration = 500
        animate.fillAfter = true
        rvCustomReload.startAnimation(animate)
        rvCustomReload.visibility = View.VISIBLE

        // After 2000 ms the bar slides down by its own height over 200 ms and is hidden. The
        // coroutine is tied to the activity lifecycle, so it is cancelled if the activity is
        // destroyed first.
        lifecycleScope.launch {
            delay (2000)

            val animateHide = TranslateAnimation(
                0F,  // From xDelta
                0F,  // To xDelta
                0F,  // From yDelta
                rvCustomReload.height.toFloat()
            ) // To yDelta
            animateHide.duration = 200
            animateHide.fillAfter = false
            rvCustomReload.startAnimation(animateHide)
            rvCustomReload.visibility=View.GONE
        }
    }






}
