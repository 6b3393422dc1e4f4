/*
 * Shows one team's profile: a collapsing header with the team's details, favorite and share
 * buttons, and a tabbed pager whose tabs depend on whether the team has championships.
 * callTeamMainDataAPI asks TeamViewModel for the main data. A successful result fills the header
 * and requests the championships, and a successful championships result fills mChampionsList and
 * builds the tabs through initTabs. The companion object holds teamId, mTeamDetails and the lists
 * as shared static state: startActivity writes teamId before launch, and onStart restores this
 * instance's own id and details. Toggling the favorite changes the stored team, saves the user's
 * team ids through FavoriteViewModel, and then shows a dialog that depends on whether the team was
 * added or removed.
 */
package com.renvodex.newfilgoal.ui.team

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.AlignmentSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.ActivityTeamProfileBinding
import com.renvodex.filgoal.engine.constants.AppConstantUrls
import com.renvodex.filgoal.engine.entities.ChampionItem
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter
import com.renvodex.filgoal.engine.entities.TeamDetails
import com.renvodex.filgoal.engine.entities.models_match_center.Standing
import com.renvodex.filgoal.engine.servicefactory.response.TeamChampionsResponse
import com.renvodex.filgoal.engine.utilities.GeneralUtilities
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.customviews.CustomScroller
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.data.model.Team
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.ui.favorite.FavoriteViewModel
import com.renvodex.newfilgoal.ui.favorite.revamp.done_dialog.DoneDialog
import com.renvodex.newfilgoal.ui.favorite.revamp.done_dialog.DoneDialogCallback
import com.renvodex.newfilgoal.ui.favorite.revamp.filgoal_selections_dialog.FilGoalDefaultSelectionsDialog
import com.renvodex.newfilgoal.ui.favorite.revamp.utils.ObsalioHelper
import com.renvodex.newfilgoal.ui.main.MainActivity
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan
import io.github.inflationx.calligraphy3.TypefaceUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Team activity Class which extend [BaseActivity]
 * to display team profile info
 */
@AndroidEntryPoint
class TeamActivity : Hilt_TeamActivity<ActivityTeamProfileBinding>() {

    // region Properties
    private var mFollowSheet: BottomSheetDialog? = null
    /**
     * Assigned only in initTabs, which runs after a successful championships response, so reading
     * it earlier throws. Each successful championships response builds a new adapter.
     */
    private lateinit var pagerAdapter: TeamPagerAdapter
    private val viewModel: TeamViewModel by viewModels()
    /**
     * Used to send the user's team ids and to read back all favorites after a team is removed.
     */
    private val favoriteViewModel: FavoriteViewModel by viewModels()
    /**
     * Set by onClickFavorites just before saveUserTeams. saveTeamObserver reads it to choose
     * between the done dialog (added) and the empty-favorites check (removed).
     */
    var isAddToFavorite: Boolean = false
    /**
     * A per-instance copy of the last loaded details. The companion mTeamDetails is shared by all
     * instances, so another TeamActivity for a different team can overwrite it; onStart puts this
     * copy back.
     */
    private var shownTeamDetails: TeamDetails? = null
    // endregion

    // region Lifecycle Methods

    override fun getViewBinding(): ActivityTeamProfileBinding {
        return ActivityTeamProfileBinding.inflate(layoutInflater)
    }

    override fun onStart() {
        super.onStart()
        // The companion value is only the fallback when the extra is missing, so an instance
        // coming back to the front restores the team it was opened for.
        teamId = intent.getIntExtra("teamId", teamId)
        // This stays null until the main data succeeds, so on the first start the companion
        // details are left as they are.
        shownTeamDetails?.let { mTeamDetails = it }
        // Only the standings list is reset here. The champions list is replaced when the
        // championships response arrives.
        initTeamData()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Force finish activity when return
     */
    override fun onBackPressed() {
        // When UIManager finds that the intent asks to return home, the main screen is started
        // before this activity finishes; otherwise the activity just finishes.
        if (UIManager.isReturnMainActivity(intent)) {
            UIManager.startGoingToMainActivity(this)
        }
        finish()
        super.onBackPressed()
    }
    // endregion

    override fun setupAnalytics() {
        // The measurement label carries the companion teamId, so it names whichever team was last
        // set there.
        EffectiveMeasureUtils.setEffectiveMeasure(this, "Android-Team Profile with ID - $teamId")
    }

    override fun setupView() {
        setupNavigation()
        initListeners()
        // collectLatest keeps both stars, in the expanded and the collapsed header, in step with
        // the stored favorite state for as long as lifecycleScope lives. A later add or delete
        // therefore redraws the icons without any extra call.
        lifecycleScope.launch {
            viewModel.isTeamAdded(teamId).collectLatest { isFavorite ->
                if (isFavorite) {
                    binding.ivFavorite.setImageResource(R.drawable.ic_favorite_star_white)
                    binding.ivFavoriteCollapsed.setImageResource(R.drawable.ic_favorite_star_white)
                } else {
                    binding.ivFavorite.setImageResource(R.drawable.ic_unfavorite_star_white)
                    binding.ivFavoriteCollapsed.setImageResource(R.drawable.ic_unfavorite_star_white)
                }
            }
        }
    }

    override fun setupSponsorShip() {
    }

    override fun setupViewModelObservers() {
        // The request is made before the observers attach. LiveData hands its latest value to an
        // observer when that observer becomes active, so a result that is already posted is still
        // delivered.
        callTeamMainDataAPI()
        viewModel.teamMainData.observe(this, teamMainDataObserver)
        viewModel.teamStanding.observe(this, teamStandingObserver)
    }

    // region Companion + Static Data
    companion object {
        /* Static Data */
        var mTeamDetails = TeamDetails()
        /**
         * -1 means no team has been set. onStart keeps it when the intent has no "teamId" extra.
         */
        var teamId: Int = -1
        /**
         * Its emptiness decides whether the achievements, scorers and players tabs are built in
         * initTabs.
         */
        var mChampionsList = ArrayList<ChampionItem>()
        var mChampionsStandingsList = ArrayList<Standing>()
        var mPreviousMatchesList = ArrayList<MatchItemOfMatchCenter>()
        var mNextMatchesList = ArrayList<MatchItemOfMatchCenter>()
        var mTodayMatch = MatchItemOfMatchCenter()

        /**
         * Start Activity
         *
         * @param context              activity that start this screen
         * @param teamId               id of current team to display profile
         * @param isAllowReturnHomeScreen boolean true if allow this screen return to HomeActivity false else
         *                             if don't allow this screen return to Homeactivity
         * @param isNewTaskFlag        true if start activity as a new task false else if start activity
         *                             as part from current task
         */
        fun startActivity(
            context: Context,
            teamId: Int,
            isAllowReturnHomeScreen: Boolean,
            isNewTaskFlag: Boolean
        ) {
            // The id is stored in the companion before the activity starts, and every screen reads
            // it from there. The intent also carries it, so each instance restores its own id
            // when it starts again.
            this.teamId = teamId
            // Create the new intent object.
            val myIntent = Intent(context, TeamActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK is required when the context is not an Activity. CLEAR_TOP
            // reuses an instance already in the task and removes the activities above it.
            if (isNewTaskFlag) {
                myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            // Return home or not.
            myIntent.putExtra("isAllowReturnHomeScreen", isAllowReturnHomeScreen)
            // Read back in onStart, which lets each instance recover its own team after the shared
            // companion value changes.
            myIntent.putExtra("teamId", teamId)
            // Start the activity.
            context.startActivity(myIntent)
        }
    }
    // endregion

    /**
     * observe and listen on [FavoriteViewModel.saveUserTeamsObserver] for changes and handle all [ResultModel] here
     */
    private val saveTeamObserver = Observer<ResultModel<Boolean>> { result ->
        lifecycleScope.launch {
            // Loading and Failure do nothing, so a failed save leaves the stored change in place
            // and shows no message.
            when (result) {
                is ResultModel.Loading -> {}
                is ResultModel.Success -> {
                    // After an add, the done dialog leads to the selection screen and finishes
                    // this activity.
                    if (isAddToFavorite) {
                        showFinishDialog()
                    } else {
                        // The fetch runs in its own coroutine, and its result arrives through
                        // favoriteAllData, which is observed just below.
                        lifecycleScope.launch {
                            favoriteViewModel.fetchAllFavorites()
                        }
                        // Any earlier observer is removed before a new one is attached, so
                        // repeated removals keep a single observer on the LiveData.
                        favoriteViewModel.favoriteAllData.removeObservers(this@TeamActivity)
                        // The value is destructured into the users, players and teams lists. Only
                        // when all three are empty after a removal are the default selections
                        // turned on, both in the view model and through ObsalioHelper, and the
                        // dialog leading to the selection screen shown.
                        favoriteViewModel.favoriteAllData.observe(this@TeamActivity) { (users, players, teams) ->
                            if (
                                users.isEmpty() &&
                                players.isEmpty() &&
                                teams.isEmpty()
                            ) {
                                favoriteViewModel.saveFilGoalDefaultSelections(true)
                                ObsalioHelper().updateObsalioFilGoalDefaultSelections(true)
                                FilGoalDefaultSelectionsDialog(this@TeamActivity, object : DoneDialogCallback {
                                    override fun onDoneClicked() {
                                        UIManager.startSelectionActivity(this@TeamActivity)
                                    }
                                }).show()
                            }
                        }
                    }
                }
                is ResultModel.Failure -> {}
            }
        }
    }

    /**
     * observe and listen on [TeamViewModel.teamMainData] for changes and handle all [ResultModel] here
     */
    private val teamMainDataObserver = Observer<ResultModel<TeamDetails>> { result ->
        lifecycleScope.launch {
            // Loading is ignored here because callTeamMainDataAPI has already shown the progress
            // bar.
            when (result) {
                is ResultModel.Loading -> {}
                is ResultModel.Success -> {
                    // The progress bar is not hidden on this path. It stays visible until the
                    // championships request, started from onSuccessForTeamMainData, succeeds or
                    // fails.
                    onSuccessForTeamMainData(result.data)
                }
                is ResultModel.Failure -> onFailForTeamMainData(result.code)
            }
        }
    }

    /**
     * observe and listen on [TeamViewModel.teamStanding] for changes and handle all [ResultModel] here
     */
    private val teamStandingObserver = Observer<ResultModel<TeamChampionsResponse>> { result ->
        lifecycleScope.launch {
            // Both outcomes of the standings request hide the progress bar, which closes the
            // loading state that callTeamMainDataAPI opened.
            when (result) {
                is ResultModel.Loading -> {}
                is ResultModel.Success -> {
                    onSuccessForTeamStanding(result.data)
                }
                is ResultModel.Failure -> onFailForTeamStanding(result.code)
            }
        }
    }

    /**
     * call the fetchTeamChampionships API using viewModel
     */
    private fun callTeamChampionshipsAPI() {
        // Called after the main data succeeds and from the reload button after a championships
        // failure.
        viewModel.fetchTeamChampionships(teamId)
    }

    /**
     * call the fetchTeamMainData API using viewModel
     */
    private fun callTeamMainDataAPI() {
        // Progress is shown here and hidden only by the championships handlers or by a main data
        // failure.
        handleProgress(true)
        viewModel.fetchTeamMainData(teamId)
    }

    /**
     * handle screen progress (Show or Hide progress)
     *
     * @param isLoading boolean true if show progress if false hide progress
     */
    private fun handleProgress(isLoading: Boolean) {
        if (isLoading) {
            binding.pgProgress.visibility = View.VISIBLE
        } else {
            binding.pgProgress.visibility = View.GONE
        }
    }

    /**
     * Initialize listeners for this screen `ex:(mHomeLayout , mFavLayout ...etc )`
     */
    private fun initListeners() {

        // The expanded and collapsed stars share one handler, so either toggles the same favorite.
        binding.ivFavorite.setOnClickListener { onClickFavorites() }
        binding.ivFavoriteCollapsed.setOnClickListener { onClickFavorites() }

        binding.backButton.setOnClickListener { finish() }
        binding.ivBackArrow.setOnClickListener { finish() }
        binding.ivBackArrowCollapsed.setOnClickListener { finish() }
        // Shows the toolbar title and the compact toolbar as the header collapses.
        binding.appbar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            // Cached on the first callback, and the cached value is then used for the title check.
            internal var scrollRange = -1
            internal var isShow = false
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.totalScrollRange
                }
                // verticalOffset is negative while collapsing, so the sum is zero only when fully
                // collapsed: with a range of 400, an offset of -400 shows the title and any other
                // offset hides it again.
                if (scrollRange + verticalOffset == 0) {
                    binding.tvToolbarTitle.visibility = View.VISIBLE
                    isShow = true
                } else if (isShow) {
                    binding.tvToolbarTitle.visibility = View.GONE
                    isShow = false
                }

                // The compact toolbar appears from 90% collapse onward: with a range of 400, an
                // offset of -360 gives 0.9 and shows it, while -359 hides it.
                if (Math.abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange >= 0.9f) {
                    binding.actionBarToolBar.visibility = View.VISIBLE
                } else {
                    binding.actionBarToolBar.visibility = View.GONE
                }
            }
        })
        binding.ivShare.setOnClickListener { share() }
        binding.ivShareCollapsed.setOnClickListener { share() }

        // The site button starts out however the layout sets it, and onSuccessForTeamMainData
        // makes it visible only when a website is present.
        binding.ivTeamSite.setOnClickListener { openURL() }
    }

    /**
     * Build the team tabs and attach them to the view pager
     */
    private fun initTabs() {

        setCustomScrollerToViewPager()
        val tabBundles = ArrayList<Bundle>()

        // The three championship-related tabs exist only when the team has championships. Tabs are
        // added in falling tag order (7, 6, 5, then 4 to 0), so each bundle's index matches its
        // pager position and the overview, tag 0, is always last.
        if (!mChampionsList.isEmpty()) {
            var b3: Bundle
            //Add Achievements

            b3 = Bundle()

            // These tabs only raise tabCount for the adapter. setupWithViewPager later rebuilds
            // the tab strip from the adapter.
            binding.slidingTabs.addTab(binding.slidingTabs.newTab())
            b3.putInt("teamId", teamId)
            b3.putString("teamName", mTeamDetails.name)
            b3.putString("name", getString(R.string.team_achievements))
            b3.putString("tag", "7")
            tabBundles.add(b3)


            b3 = Bundle()

            binding.slidingTabs.addTab(binding.slidingTabs.newTab())
            b3.putInt("teamId", teamId)
            b3.putString("teamName", mTeamDetails.name)
            b3.putString("name", getString(R.string.team_scorers))
            b3.putString("tag", "6")
            tabBundles.add(b3)

            b3 = Bundle()

            binding.slidingTabs.addTab(binding.slidingTabs.newTab())
            b3.putInt("teamId", teamId)
            b3.putString("teamName", mTeamDetails.name)
            b3.putString("name", getString(R.string.team_players))
            b3.putString("tag", "5")
            tabBundles.add(b3)
        }
        // These five tabs are always added. Without championships there are 5 tabs in all, with
        // tag 4 at position 0 and tag 0 at position 4; with championships there are 8.
        run {
            var b3 = Bundle()
            binding.slidingTabs.addTab(binding.slidingTabs.newTab())
            b3.putInt("teamId", teamId)
            b3.putString("teamName", mTeamDetails.name)

            b3.putString("name", getString(R.string.team_albums))
            b3.putString("tag", "4")
            tabBundles.add(b3)

            b3 = Bundle()

            binding.slidingTabs.addTab(binding.slidingTabs.newTab())
            b3.putInt("teamId", teamId)
            b3.putString("teamName", mTeamDetails.name)

            b3.putString("name", getString(R.string.team_videos))
            b3.putString("tag", "3")
            tabBundles.add(b3)

            b3 = Bundle()

            binding.slidingTabs.addTab(binding.slidingTabs.newTab())
            b3.putInt("teamId", teamId)
            b3.putString("teamName", mTeamDetails.name)

            b3.putString("name", getString(R.string.team_news))
            b3.putString("tag", "2")
            tabBundles.add(b3)

            b3 = Bundle()

            binding.slidingTabs.addTab(binding.slidingTabs.newTab())
            b3.putInt("teamId", teamId)
            b3.putString("teamName", mTeamDetails.name)

            b3.putString("name", getString(R.string.team_matches))
            b3.putString("tag", "1")
            tabBundles.add(b3)

            b3 = Bundle()

            binding.slidingTabs.addTab(binding.slidingTabs.newTab())
            b3.putInt("teamId", teamId)
            b3.putString("teamName", mTeamDetails.name)

            b3.putString("name", getString(R.string.team_overview))
            b3.putString("tag", "0")

            tabBundles.add(b3)
        }

        // Read before setupWithViewPager, so it counts the placeholder tabs added above.
        val tabCount = binding.slidingTabs.tabCount
        pagerAdapter = TeamPagerAdapter(
            supportFragmentManager,
            this@TeamActivity,
            tabCount, tabBundles
        )

        binding.viewpager.adapter = pagerAdapter

        // Selecting a tab moves the pager and re-applies the tab font, since the selected tab's
        // styling changes.
        binding.slidingTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.viewpager.currentItem = tab.position
                UIUtilities.FontHelper.changeTabsFont(
                    this@TeamActivity,
                    binding.slidingTabs,
                    false
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        binding.viewpager.addOnPageChangeListener(object
            : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Keeps the tab strip in step when the user swipes pages.
            override fun onPageSelected(position: Int) {
                binding.slidingTabs.getTabAt(position)?.select()


            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        // A limit of tabCount - 1 keeps every page alive, so switching tabs never recreates a
        // page's fragment.
        binding.viewpager.offscreenPageLimit = binding.slidingTabs.tabCount - 1
        binding.slidingTabs.setupWithViewPager(binding.viewpager)

        binding.slidingTabs.tabMode = TabLayout.MODE_SCROLLABLE
        // Opens on the last position, which always holds the overview tab (tag 0).
        binding.viewpager.currentItem = binding.slidingTabs.tabCount - 1

        UIUtilities.FontHelper.changeTabsFont(this, binding.slidingTabs, false)
    }

    /**
     * Reset team data, this method is called from onStart () method
     */
    private fun initTeamData() {
        // Only the standings list is cleared. The other companion lists keep their values until
        // replaced.
        mChampionsStandingsList = ArrayList()
    }

    /**
     * Add the current team to the favorites of the current user, or remove it if already added
     */
    private fun onClickFavorites() {
        // Without a connection only a toast is shown and nothing is stored.
        if (GeneralUtilities.isNetworkConnectionExists(this)) {
            checkUserStatusAndProceed {
                lifecycleScope.launch {
                    // first() reads the current stored state once, which decides whether this
                    // click adds or removes the team.
                    val isAdded = viewModel.isTeamAdded(teamId).first()
                    if (!isAdded) {
                        // A missing name is stored as an empty string.
                        val team = Team(teamId = teamId, teamName = mTeamDetails.name ?: "", isFavourite = true)
                        viewModel.addTeam(team)
                        isAddToFavorite = true
                        // Both branches send the updated team id list to the server, and the add
                        // or remove flag tells saveTeamObserver which dialog to show.
                        saveUserTeams()
                    } else {
                        viewModel.deleteTeam(teamId)
                        isAddToFavorite = false
                        saveUserTeams()
                    }
                }
            }


        } else {
            UIUtilities.showToast(this, getString(R.string.internet_error))
        }
    }

    /**
     * Handle on Fail to call API for team main data
     *
     * @param statusCode status code of response
     */
    internal fun onFailForTeamMainData(
        statusCode: Int
    ) {

        // The reload view retries the main data request. It shares one view with the standings
        // failure, so whichever failure came last owns the click listener.
        handleProgress(false)
        binding.vReload.rlReload.setOnClickListener {
            binding.vReload.root.visibility = View.INVISIBLE
            callTeamMainDataAPI()
        }
        binding.vReload.root.visibility = View.VISIBLE
    }

    /**
     * Handle on Fail to call API for team standing
     *
     * @param statusCode status code of response
     */
    internal fun onFailForTeamStanding(
        statusCode: Int
    ) {

        handleProgress(false)
        // This retry requests only the championships, because the main data has already succeeded.
        binding.vReload.rlReload.setOnClickListener {
            binding.vReload.root.visibility = View.INVISIBLE
            callTeamChampionshipsAPI()
        }
        binding.vReload.root.visibility = View.VISIBLE

    }

    /**
     * Handle on success to call API for team main Data
     *
     * @param data object ofTeamDetails
     */
    @SuppressLint("SuspiciousIndentation", "SetTextI18n")
    internal fun onSuccessForTeamMainData(
        data: TeamDetails
    ) {
        /* Save Result of Api in Member Variables */
            mTeamDetails = data
            // Kept per instance so that onStart can restore the shared details for this team.
            shownTeamDetails = data

        run {

            // Championships are requested before the header is filled. The tabs and the hiding of
            // the progress bar wait for that response.
            callTeamChampionshipsAPI()
        }

        // The name is written only when present, so the layout's own text stays otherwise.
        if (!mTeamDetails.name.isNullOrEmpty()) {
            binding.tvTeam.text = mTeamDetails.name
            binding.tvTeamCollapsed.text = mTeamDetails.name
        }


            GoogleAnalyticsUtilities.setTracker(
                this,
                "Android-Team Profile with ID",
                data.id, false,
                UIUtilities.AdsHelper.getTeamMRKeywords(mTeamDetails.name)
            )


        // The button is only ever shown here, never hidden, so it keeps its earlier state when the
        // website is missing.
        if (!mTeamDetails.website.isNullOrEmpty()){
            binding.ivTeamSite.visibility = View.VISIBLE
        }

        // The coach comes from the first careerData entry, and the image URL is MEDIA_PLAYER +
        // personId + ".png".
        if (!mTeamDetails.careerData.isNullOrEmpty()) {
            Picasso.get().load(
                AppConstantUrls.MEDIA_PLAYER + mTeamDetails.careerData.elementAt(0).personId
                        + ".png"
            ).fit()
                .placeholder(R.drawable.ic_thumb_player)
                .into(binding.ivCoach)
            binding.lvCoach.visibility = View.VISIBLE
            if (!mTeamDetails.careerData.elementAt(0).personName.isNullOrEmpty()) {
                binding.tvTeamCoach.text = mTeamDetails.careerData.elementAt(0).personName
            }
        }

        var currentRank = ""
        val currentChampionshipNameStr = mTeamDetails.currentChampionshipName
        // A rank line is built only when the rank is positive and the championship name is
        // present; otherwise the text is cleared.
        if (mTeamDetails.currentRankInChampionship > 0 &&
            !currentChampionshipNameStr.isNullOrEmpty()) {
            currentRank = getString(R.string.team_rank_in) + " " + currentChampionshipNameStr + " : " + mTeamDetails.currentRankInChampionship

            val spannable = SpannableString(currentRank)

            // Group 1 captures the digits after a colon. For text ending in "X : 12", where the
            // colon sits at index 10, the group covers indices 12 to 13.
            var matchResult = Regex(":\\s*(\\d+)").find(currentRank)
            val groups = matchResult?.groups

            val group2 = groups?.get(1)
            val start = group2?.range?.first

            // range.last is inclusive, so 1 is added for the exclusive span end. In the example,
            // start is 12 and end is 14.
            val end = group2?.range?.last?.plus(1)

            val face: Typeface = TypefaceUtils.load(assets, "fonts/CairoExtraBold.ttf")
            val extraBold = CalligraphyTypefaceSpan(face)
            // Highlight the rank number
            if (start != null && end != null) {
                spannable.setSpan(extraBold, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(this, R.color.standing_headers)),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The true argument makes the size 14 dp, not 14 px.
                spannable.setSpan(AbsoluteSizeSpan(14, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(
                    AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            binding.tvTeamRank.text = spannable
        } else {
            binding.tvTeamRank.text = ""
        }

        // When there is no founding year, INVISIBLE rather than GONE keeps the row's space in the
        // layout.
        if (mTeamDetails.founded > 0) {
            binding.tvTeamFounded.text = mTeamDetails.founded.toString()
            binding.lvFounded.visibility = View.VISIBLE
        } else {
            binding.lvFounded.visibility = View.INVISIBLE
        }

        // The same team logo URL loads into both the expanded and the collapsed header.
        Picasso.get().load(
            AppConstantUrls.MEDIA_TEAM + mTeamDetails.id
                    + ".png"
        ).fit()
            .placeholder(R.drawable.champion_list_holder)
            .into(binding.ivTeam)

        Picasso.get().load(
            AppConstantUrls.MEDIA_TEAM + mTeamDetails.id
                    + ".png"
        ).fit()
            .placeholder(R.drawable.champion_list_holder)

            .into(binding.ivTeamCollapsed)

        // This uses the squad image path, with ic_thumb_team shown both while loading and on
        // error.
        Picasso.get().load(
            AppConstantUrls.MEDIA_TEAM_SQUAD + mTeamDetails.id
                    + ".png"
        )
            .placeholder(R.drawable.ic_thumb_team)
            .error(R.drawable.ic_thumb_team)
            .fit().centerCrop()
            .into(binding.ivTeamProfile)
        binding.tvToolbarTitle.text = mTeamDetails.name
    }

    /**
     * Handle on success to call API for team standing
     *
     * @param data object ofTeamChampionsResponse
     */
    @SuppressLint("SetTextI18n")
    internal fun onSuccessForTeamStanding(
        data: TeamChampionsResponse
    ) {
        handleProgress(false)

        // A non-empty list is copied into a fresh champions list. An empty one resets both the
        // champions and standings lists, so initTabs then builds only the five basic tabs.
        if (data.data!!.isNotEmpty()) {

            mChampionsList = ArrayList()
            mChampionsList.addAll(data.data)
        } else {
            mChampionsList = ArrayList()
            mChampionsStandingsList = ArrayList()
        }
        this.initTabs()

    }

    /**
     * Open the team website in an external browser
     */

    private fun openURL() {
        // A missing website becomes "". Any URL containing "http" anywhere is passed as it is;
        // otherwise "http:" is prefixed, so "example.org" becomes "http:example.org".
        var url = mTeamDetails.website
        if (url == null) url = ""
        UIManager.startExternalBrowser(
            this,
            if (url.contains("http")) url else "http:$url"
        )
    }

    /**
     * Invoke saveUserTeams API using viewModel and attach MutableLiveData of ResultModel to saveTeamObserver
     */
    private fun saveUserTeams() {
        // The same observer and owner are registered on every call. LiveData ignores a repeat
        // registration with the same owner, so the observer is attached only once.
        favoriteViewModel.saveUserTeamsObserver.observe(this, saveTeamObserver)
        lifecycleScope.launch {
            // Sends the whole list from getTeamIds rather than just the team that changed.
            favoriteViewModel.saveUserTeams(favoriteViewModel.getTeamIds())
        }
    }

    /**
     * Set CustomScroller to ViewPager
     */
    private fun setCustomScrollerToViewPager() {
        val customScroller = CustomScroller(
            this,
            LinearInterpolator(), 0, binding.viewpager
        )
        customScroller.setCustomScrollerToViewPager()

    }

    /**
     * Setup Navigation Bubble Bar View
     */
    private fun setupNavigation() {
        // The bubble bar shows the tab that GApplication reports as currently selected in the main
        // screen.
        val hasSingleItem =
            GApplication.currentSelectedMainActivityTabPosition(GApplication.getMainActivityCurrentSelectedTab())
        binding.navigationLayout.bubbleTabBar.setSelected(hasSingleItem)
        binding.navigationLayout.bubbleTabBar.addBubbleListener { id ->
            var isVisible = false
            // The tasks are scanned for one whose base activity is MainActivity, to decide between
            // bringing it forward and starting it anew.
            val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

            val runningTaskInfoList = activityManager.getRunningTasks(Integer.MAX_VALUE)
            for (taskInfo in runningTaskInfoList) {
                if (taskInfo.baseActivity?.className == MainActivity::class.java.name)
                    isVisible = true
            }
            // REORDER_TO_FRONT brings an existing MainActivity forward with the chosen tab in
            // "selectedTab" rather than creating another instance.
            if (isVisible) {
                val i = Intent(this@TeamActivity, MainActivity::class.java)
                i.putExtra("selectedTab", id)
                i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                this@TeamActivity.startActivity(i)
            } else {
                UIManager.startGoingToMainActivityByTab(this, id)
            }
        }
    }

    /**
     * Share Team Profile , start implicit intent with action and type
     */
    private fun share() {
        // A missing name is shared as an empty string.
        UIManager.shareTeam(this, teamId, mTeamDetails.name ?: "")
    }

    /**
     * Shown after a favorite is added; Done opens the selection screen and finishes this activity.
     */
    internal fun showFinishDialog() {
        DoneDialog(this@TeamActivity, object : DoneDialogCallback {
            override fun onDoneClicked() {
                UIManager.startSelectionActivity(this@TeamActivity)
                finish()
            }

        }).show()
    }
    /**
     * Navigate to specific tab by tag
     * @param tag Tab tag, as put in the tab bundles
     */
    fun navigateToTab(tag: String) {
        // Tags "5" and "0" and any unknown tag fall through, so nothing happens for them.
        when(tag) {
            "7" -> selectTabByTag(7)
            "6" -> selectTabByTag(6)
            "4" -> selectTabByTag(4)
            "3" -> selectTabByTag(3)
            "2" -> selectTabByTag(2)
            "1" -> selectTabByTag(1)
        }
    }

    private fun selectTabByTag(tag: Int) {
        // Positions mirror the falling tag order built in initTabs. With 8 tabs, tag 2 gives
        // position 5; with 5 tabs, tag 7 gives -3, which is ignored.
        val position = binding.slidingTabs.tabCount - 1 - tag
        if (position >= 0) binding.viewpager.currentItem = position
    }

}
