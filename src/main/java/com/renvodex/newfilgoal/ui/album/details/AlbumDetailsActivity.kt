/*
 * Shows albums in a swipeable pager, either a single album by id or a list opened from one of
 * several album screens. The companion launchers store the album type, list, selected position,
 * page number and owner id in static fields before starting the activity, because the Intent
 * carries none of them. The activity reads that state when it builds the pager and picks a view
 * model. For list types, a PagerListener calls onLoadMoreFromPager, which fetches the next page
 * from the type's view model. The observers then pass the albums to setData, which advances
 * pageNumber.
 */
package com.renvodex.newfilgoal.ui.album.details

import android.content.Context
import android.content.Intent
import android.view.MenuItem
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.ActivityAlbumDetailsBinding
import com.renvodex.filgoal.engine.entities.AlbumItem
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.data.model.AlbumsResponse
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.ui.album.championship.ChampionshipAlbumFragment
import com.renvodex.newfilgoal.ui.championships_sections.fragments.overview.ChampionshipOverviewViewModel
import com.renvodex.newfilgoal.ui.album.details.AlbumDetailsType.*
import com.renvodex.newfilgoal.ui.album.main.MainAlbumFragment
import com.renvodex.newfilgoal.ui.album.main.MainAlbumViewModel
import com.renvodex.newfilgoal.ui.album.player.PlayerAlbumFragment
import com.renvodex.newfilgoal.ui.album.player.PlayerAlbumViewModel
import com.renvodex.newfilgoal.ui.album.section.SectionAlbumFragment
import com.renvodex.newfilgoal.ui.album.section.SectionAlbumViewModel
import com.renvodex.newfilgoal.ui.album.team.TeamAlbumFragment
import com.renvodex.newfilgoal.ui.team.overview.TeamOverviewViewModel
import com.renvodex.newfilgoal.ui.videos.PagerListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AlbumDetailsActivity :
    BaseBindingActivity<ActivityAlbumDetailsBinding>(),
    PagerListener.LoadMoreListener {
    /**
     * Typed as Any because its class depends on intentType. Each use in onLoadMoreFromPager casts
     * it to the class setupViewModelObservers created for the same type, so the two when blocks
     * must stay matched.
     */
    private lateinit var viewModel: Any
    private lateinit var pagerAdapter: AlbumDetailsPagerAdapter
    /**
     * Assigned only in the list branch of initViewPager, so it does not exist for INDIVIDUAL
     * albums.
     */
    private lateinit var pagerListener: PagerListener

    /**
     * These fields are static, so every instance shares them and the latest launcher call
     * overwrites them. Each launcher must set them before startActivity.
     */
    companion object {

        private var albumId = 0
        private lateinit var albumListWithoutAds: ArrayList<AlbumItem>
        /**
         * Seeded from the source fragment's getCurrentPageNumber(). setData increments it after
         * each page arrives, and every fetch uses it as the page to request.
         */
        private var pageNumber = 0
        /**
         * Index into the pager list. setAdsForAlbums may shift it when ad items are inserted
         * before it.
         */
        private var selectedPosition = 0
        private var championshipId = 0
        private var sectionId = 0
        private var playerId = 0
        private var teamId = 0
        /**
         * The default is INDIVIDUAL, which onLoadMoreFromPager and setupViewModelObservers handle
         * through their else branches.
         */
        private var intentType: AlbumDetailsType = INDIVIDUAL

        /**
         * Shared by the list launchers. It stores the list and position, then starts the activity
         * with an Intent that has no extras.
         */
        private fun startActivity(
            context: Context,
            albumListWithoutAds: ArrayList<AlbumItem>,
            selectedPosition: Int
        ) {
            this.albumListWithoutAds = albumListWithoutAds
            this.selectedPosition = selectedPosition
            context.startActivity(Intent(context, AlbumDetailsActivity::class.java))
        }

        /**
         * The only launcher that puts extras on the Intent. onBackPressed later hands this Intent
         * to UIManager.isReturnMainActivity. Android requires FLAG_ACTIVITY_NEW_TASK to start an
         * activity from a non-activity context, and CLEAR_TOP removes activities above an existing
         * instance of this one.
         */
        fun startActivityForIndividualAlbum(context: Context, albumId: Int, isNewTaskFlag: Boolean, isAllowReturnHomeScreen: Boolean) {
            intentType = INDIVIDUAL
            val intent = Intent(context, AlbumDetailsActivity::class.java)
            this.albumId = albumId
            intent.putExtra("push_notification_key", true)
            intent.putExtra("isAllowReturnHomeScreen", isAllowReturnHomeScreen)
            if (isNewTaskFlag) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            context.startActivity(intent)
        }

        /**
         * Each list launcher follows the same steps: set the type, copy the source fragment's page
         * number, store its owner id, then delegate to startActivity.
         */
        fun startChampionshipDetails(
            context: Context,
            albumListWithoutAds: ArrayList<AlbumItem>,
            selectedPosition: Int,
            championshipId: Int
        ) {
            intentType = CHAMPIONSHIP
            pageNumber = ChampionshipAlbumFragment.getCurrentPageNumber()
            this.championshipId = championshipId
            startActivity(context, albumListWithoutAds, selectedPosition)
        }

        fun startMainDetails(
            context: Context,
            albumListWithoutAds: ArrayList<AlbumItem>,
            selectedPosition: Int
        ) {
            intentType = MAIN
            pageNumber = MainAlbumFragment.getCurrentPageNumber()
            startActivity(context, albumListWithoutAds, selectedPosition)
        }

        fun startPlayerDetails(
            context: Context,
            albumListWithoutAds: ArrayList<AlbumItem>,
            selectedPosition: Int,
            playerId: Int
        ) {
            intentType = PLAYER
            pageNumber = PlayerAlbumFragment.getCurrentPageNumber()
            this.playerId = playerId
            startActivity(context, albumListWithoutAds, selectedPosition)
        }

        fun startSectionDetails(
            context: Context,
            albumListWithoutAds: ArrayList<AlbumItem>,
            selectedPosition: Int,
            sectionId: Int
        ) {
            intentType = SECTION
            pageNumber = SectionAlbumFragment.getCurrentPageNumber()
            this.sectionId = sectionId
            startActivity(context, albumListWithoutAds, selectedPosition)
        }

        fun startTeamDetails(
            context: Context,
            albumListWithoutAds: ArrayList<AlbumItem>,
            selectedPosition: Int,
            teamId: Int
        ) {
            intentType = TEAM
            pageNumber = TeamAlbumFragment.getCurrentPageNumber()
            this.teamId = teamId
            startActivity(context, albumListWithoutAds, selectedPosition)
        }
    }

    /**
     * Used for the MAIN type, SECTION and the default branch, whose LiveData carries an
     * AlbumsResponse. Null albums become an empty list, so setData still runs and still advances
     * pageNumber. Loading and Failure leave the pager unchanged.
     */
    private val resultObserver = Observer<ResultModel<AlbumsResponse>> { result ->
        lifecycleScope.launch {
            when (result) {
                is ResultModel.Loading -> {
                }
                is ResultModel.Success -> {
                    val albumList = result.data.albums
                    this@AlbumDetailsActivity.setData(albumList ?: ArrayList())
                }
                is ResultModel.Failure -> {
                }
            }
        }
    }

    /**
     * Used for TEAM, PLAYER and CHAMPIONSHIP, whose LiveData carries the album list directly.
     * Success is the only branch that changes the pager.
     */
    private val albumListObserver = Observer<ResultModel<List<AlbumItem>>> { result ->
        lifecycleScope.launch {
            when (result) {
                is ResultModel.Loading -> {
                }
                is ResultModel.Success -> {
                    val albumList = result.data
                    this@AlbumDetailsActivity.setData(albumList)
                }
                is ResultModel.Failure -> {
                }
            }
        }
    }

    override fun getViewBinding(): ActivityAlbumDetailsBinding {
        return ActivityAlbumDetailsBinding.inflate(layoutInflater)
    }

    /**
     * Sets the toolbar as the action bar. Each back-button listener replaces the previous one, and
     * IllegalStateException from onBackPressed is swallowed.
     */
    private fun initView() {
        setSupportActionBar(binding.inToolbar.toolbar)
        UIUtilities.updateLanguage(this, "en")
        binding.inToolbar.backButton.setOnClickListener {
            try {
                onBackPressed()
            } catch (ignore: IllegalStateException) {
            }
        }
        binding.inToolbar.backButton.setOnClickListener {
            try {
                onBackPressed()
            } catch (ignore: IllegalStateException) {
            }
        }
        binding.inToolbar.backButton.setOnClickListener {
            try {
                onBackPressed()
            } catch (ignore: IllegalStateException) {
            }
        }
    }

    /**
     * An INDIVIDUAL album gets only its id. Every other type gets the full list plus a page
     * listener that can trigger more loading.
     */
    private fun initViewPager() {
        pagerAdapter = AlbumDetailsPagerAdapter(supportFragmentManager)
        binding.pager.adapter = pagerAdapter
        if (intentType === INDIVIDUAL) {
            pagerAdapter.submitItem(albumId)
        } else {
            pagerAdapter.submitList(setAdsForAlbums())
            // Set after submitList so the index exists. It uses selectedPosition as adjusted by
            // setAdsForAlbums.
            binding.pager.currentItem = selectedPosition
            // Passing this as the LoadMoreListener makes the listener call onLoadMoreFromPager.
            pagerListener = PagerListener(
                true,
                this,
                pagerAdapter
            )
            binding.pager.addOnPageChangeListener(pagerListener)
        }
    }

    /**
     * Ads are inserted only when the version enables pager ads and the user is not premium.
     * albumPos replaces selectedPosition so the same album stays selected. For example, if two ads
     * land before index 5, the position becomes 7. The loop returns on its first item, so an empty
     * ad list falls back to albumListWithoutAds.
     */
    private fun setAdsForAlbums(): ArrayList<AlbumItem> {
        if (GApplication.isAdsPagerEnabledPerVersion() && !GApplication.isPremiumUser()) {
            val appendAlbumsAds = UIUtilities.AdsHelper.appendAlbumsAds(albumListWithoutAds, selectedPosition)
            selectedPosition = appendAlbumsAds.albumPos
            for (albumItem in appendAlbumsAds.albumsList) {
                return appendAlbumsAds.albumsList
            }
        }

        return albumListWithoutAds
    }

    /**
     * Called by both observers. Incrementing pageNumber makes the next load-more request the
     * following page; for example, a seed of 2 becomes 3 after one response. The albums are then
     * handed to the adapter and the listener is reset.
     */
    fun setData(albumList: List<AlbumItem>) {
        Logger.Log_D("setData")
        pageNumber++
        pagerAdapter.setAlbums(albumList)
        pagerListener.reset()
    }

    /**
     * The analytics and sponsorship hooks from the base class do nothing here.
     */
    override fun setupAnalytics() = Unit

    override fun setupSponsorShip() = Unit

    /**
     * Either routes to the main activity or finishes, depending on the launch Intent. It calls
     * super in both cases.
     */
    override fun onBackPressed() {
        if (UIManager.isReturnMainActivity(intent)) {
            UIManager.startGoingToMainActivity(this)
        } else {
            finish()
        }
        super.onBackPressed()
    }

    /**
     * The page and owner id come from the static fields. TEAM and CHAMPIONSHIP use the overview
     * view models rather than album-specific ones. The else branch covers INDIVIDUAL with
     * MainAlbumViewModel, matching setupViewModelObservers.
     */
    override fun onLoadMoreFromPager() {
        when (intentType) {
            MAIN -> {
                (viewModel as MainAlbumViewModel).fetchMainAlbums(pageNumber = pageNumber)
            }
            SECTION -> {
                (viewModel as SectionAlbumViewModel).fetchSectionAlbums(pageNumber = pageNumber, sectionId = sectionId)
            }
            TEAM -> {
                (viewModel as TeamOverviewViewModel).fetchTeamAlbums(pageNumber, teamId)
            }
            PLAYER -> {
                (viewModel as PlayerAlbumViewModel).fetchPlayerAlbums(pageNumber = pageNumber, playerId = playerId)
            }
            CHAMPIONSHIP -> {
                (viewModel as ChampionshipOverviewViewModel).fetchChampionshipAlbums(pageNumber, championshipId)
            }
            else -> {
                (viewModel as MainAlbumViewModel).fetchMainAlbums(pageNumber = pageNumber)
            }
        }
    }

    /**
     * A menu item with this id goes through onBackPressed, so it gets the same main-activity
     * routing as the back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * initView runs before initViewPager, so the toolbar is set up before the pager is built.
     */
    override fun setupView() {
        initView()
        initViewPager()
    }

    /**
     * ViewModelProvider(this) scopes the view model to this activity, so it survives configuration
     * changes. Observing with the activity as lifecycle owner delivers results only while it is
     * active. TEAM, PLAYER and CHAMPIONSHIP use albumListObserver, while the others use
     * resultObserver.
     */
    override fun setupViewModelObservers() {
        when (intentType) {
            MAIN -> {
                viewModel = ViewModelProvider(this)[MainAlbumViewModel::class.java].apply {
                    result.observe(this@AlbumDetailsActivity, resultObserver)
                }
            }
            SECTION -> {
                viewModel = ViewModelProvider(this)[SectionAlbumViewModel::class.java].apply {
                    result.observe(this@AlbumDetailsActivity, resultObserver)
                }
            }
            TEAM -> {
                viewModel = ViewModelProvider(this)[TeamOverviewViewModel::class.java].apply {
                    teamAlbums.observe(this@AlbumDetailsActivity, albumListObserver)
                }
            }
            PLAYER -> {
                viewModel = ViewModelProvider(this)[PlayerAlbumViewModel::class.java].apply {
                    result.observe(this@AlbumDetailsActivity, albumListObserver)
                }
            }
            CHAMPIONSHIP -> {
                viewModel = ViewModelProvider(this)[ChampionshipOverviewViewModel::class.java].apply {
                    resultAlbumsList.observe(this@AlbumDetailsActivity, albumListObserver)
                }
            }
            else -> {
                viewModel = ViewModelProvider(this)[MainAlbumViewModel::class.java].apply {
                    result.observe(this@AlbumDetailsActivity, resultObserver)
                }
            }
        }
    }
}
