/*
 * Shows a player's profile: header details, statistics by championship, a year-by-year transfer
 * pager, and sliders of news, videos and albums. setupView reads playerId from the intent, wires
 * the click listeners, starts collecting the favourite state and requests the details.
 * setupViewModelObservers routes each of the four LiveData results to its handler.
 * setPlayerDetails, setPlayerStatistics, bindTransfersData and setPlayerFeeds then fill their
 * parts of the screen. The current club comes from getCurrentCareerData, which the header and both
 * team taps share. playerId is companion state, so the reload, share and analytics code all read
 * the same value.
 */
package com.renvodex.newfilgoal.ui.player

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.ActivityPlayerProfileBinding
import com.renvodex.filgoal.databinding.YearItemLayoutBinding
import com.renvodex.filgoal.engine.constants.AppConstantUrls
import com.renvodex.filgoal.engine.entities.AlbumItem
import com.renvodex.filgoal.engine.entities.NewsItem
import com.renvodex.filgoal.engine.entities.PlayerCareerData
import com.renvodex.filgoal.engine.entities.PlayerDetails
import com.renvodex.filgoal.engine.entities.PlayerStatisticsInChamp
import com.renvodex.filgoal.engine.entities.VideoItem
import com.renvodex.filgoal.engine.servicefactory.response.PlayerTeamHomeFeedsResponse
import com.renvodex.filgoal.engine.utilities.GeneralUtilities
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.customviews.autoscrollpager.LoopViewPager
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.ui.favorite.FavoriteViewModel
import com.renvodex.newfilgoal.ui.favorite.revamp.done_dialog.DoneDialog
import com.renvodex.newfilgoal.ui.favorite.revamp.filgoal_selections_dialog.FilGoalDefaultSelectionsDialog
import com.renvodex.newfilgoal.ui.favorite.revamp.utils.ObsalioHelper
import com.renvodex.newfilgoal.ui.home.adapters.HomeTopNewsAdapter
import com.renvodex.newfilgoal.ui.main.MainActivity
import com.renvodex.newfilgoal.ui.player.adapters.PlayerChampionsListAdapter
import com.renvodex.newfilgoal.ui.player.adapters.PlayerTopAlbumsAdapter
import com.renvodex.newfilgoal.ui.player.adapters.PlayerTopVideosAdapter
import com.renvodex.newfilgoal.ui.player.adapters.YearPagerAdapter
import com.renvodex.newfilgoal.utils.DateManipulationHelper
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * A player's profile: picture, club, age and nationality, then statistics per championship, the
 * career's transfers year by year, and the latest news, videos and albums about the player. The
 * parts are asked one after another: details, statistics, transfers, related items.
 */
@AndroidEntryPoint
class PlayerActivity : Hilt_PlayerActivity<ActivityPlayerProfileBinding>() {

    /**
     * Created on first access and kept in the store the producer supplies, so the same instance
     * survives configuration changes.
     */
    internal val viewModel: PlayerViewModel by ViewModelLazy(
        PlayerViewModel::class,
        ViewModelStoreProducer(this),
        DefaultViewModelFactoryProducer(this),
        ViewModelExtrasProducer(null, this)
    )
    internal val favoriteViewModel: FavoriteViewModel by ViewModelLazy(
        FavoriteViewModel::class,
        FavoriteViewModelStoreProducer(this),
        FavoriteViewModelDefaultFactoryProducer(this),
        FavoriteViewModelExtrasProducer(null, this)
    )

    /**
     * Stays an empty PlayerDetails until setPlayerDetails replaces it. Its empty name keeps
     * onResume from tracking and makes share fall back to empty text.
     */
    internal var playerDetails = PlayerDetails()
        private set
    /**
     * saveUserPlayersObserver reads this flag to choose the done dialog when true and the removal
     * path when false.
     */
    internal var isAddToFavorite = false
    /**
     * Lets onResume send the tracker only once per activity instance.
     */
    private var isAnalyticsTrackedBefore = false

    companion object {
        /** The profile shown, set from the intent's "playerId" whenever the screen is created or started. */
        var playerId: Int = -1

        /**
         * Opens the profile of playerId; isAllowReturnHomeScreen lets back return to the main
         * screen, isNewTaskFlag starts it as a new task.
         */
        fun startActivity(
            context: Context,
            playerId: Int,
            isAllowReturnHomeScreen: Boolean,
            isNewTaskFlag: Boolean
        ) {
            // The companion value is set before the activity exists; the new screen's setupView
            // then overwrites it from the intent extra anyway.
            this.playerId = playerId
            val intent = Intent(context, PlayerActivity::class.java)
            if (isNewTaskFlag) {
                // With CLEAR_TOP, an existing PlayerActivity in the task has the activities above
                // it removed instead of a second copy being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            intent.putExtra("playerId", playerId)
            intent.putExtra("isAllowReturnHomeScreen", isAllowReturnHomeScreen)
            context.startActivity(intent)
        }
    }

    override fun getViewBinding(): ActivityPlayerProfileBinding =
        ActivityPlayerProfileBinding.inflate(layoutInflater)

    override fun setupView() {
        // A missing extra gives -1. Because the field is shared, the most recently set screen's id
        // wins until onStart restores it.
        playerId = intent.getIntExtra("playerId", -1)
        setupNavigation()
        initListeners()
        // collectLatest drops an unfinished icon update when a newer favourite state arrives, and
        // the collection stops when the lifecycle scope ends on destroy.
        lifecycleScope.launch {
            viewModel.isPlayerAdded(playerId).collectLatest { updateFavoriteIcons(this@PlayerActivity, it) }
        }
        handleProgress(true)
        viewModel.fetchPlayerDetails(playerId)
    }

    override fun setupViewModelObservers() {
        // Observing with the activity as owner delivers results only while the activity is started
        // and removes the observers on destroy.
        viewModel.playerDetails.observe(this) { handleDetailsResult(it) }
        viewModel.playerStatistics.observe(this) { handleStatisticsResult(it) }
        viewModel.playerTransfers.observe(this) { handleTransfersResult(it) }
        viewModel.playerFeeds.observe(this) { handleFeedsResult(it) }
        favoriteViewModel.saveUserPlayersObserver.observe(this, saveUserPlayersObserver)
    }

    override fun setupAnalytics() {
        // The label is built from the companion playerId, so it reads whatever id that field holds
        // at this moment.
        EffectiveMeasureUtils.setEffectiveMeasure(this, "Android-Player Profile with ID - $playerId")
    }

    override fun setupSponsorShip() {
    }

    override fun onStart() {
        super.onStart()
        // Another PlayerActivity opened on top can change the shared playerId. For example, player
        // 10's screen opens player 20, then back returns to 10 and this line sets the field to 10
        // again.
        playerId = intent.getIntExtra("playerId", -1)
    }

    override fun onResume() {
        super.onResume()
        // Tracking waits until details have a name, because the keywords come from it. If details
        // arrive after onResume, tracking happens on the next resume.
        if (!isAnalyticsTrackedBefore && !playerDetails.name.isNullOrEmpty()) {
            isAnalyticsTrackedBefore = true
            GoogleAnalyticsUtilities.setTracker(
                this, "Android-Player Profile with ID", playerId, false,
                UIUtilities.AdsHelper.getPlayerMRKeywords(playerDetails.name)
            )
        }
    }

    override fun onBackPressed() {
        // When the intent asks for it, the main screen is started before this one finishes, so
        // back leads there instead of to whatever was below.
        if (UIManager.isReturnMainActivity(intent)) {
            UIManager.startGoingToMainActivity(this)
        }
        finish()
        super.onBackPressed()
    }

    /**
     * The expanded and collapsed headers have their own buttons, and each pair leads to the same
     * action.
     */
    private fun initListeners() {
        binding.ivBackArrowExpanded.setOnClickListener { onBackPressed() }
        binding.ivBackArrowCollapsed.setOnClickListener { onBackPressed() }
        binding.ivFavoriteExpanded.setOnClickListener { onClickFavorite() }
        binding.ivFavoriteCollapsed.setOnClickListener { onClickFavorite() }
        binding.tvFollowPlayer.setOnClickListener { onClickFavorite() }
        binding.ivShareExpanded.setOnClickListener { share() }
        binding.ivShareCollapsed.setOnClickListener { share() }
        binding.tvPlayerClub.setOnClickListener { openCurrentTeam() }
        binding.ivTeam.setOnClickListener { openCurrentTeam() }
    }

    private fun share() {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        // The text is the player's name, or an empty string, then a newline, then the profile page
        // address ending in playerId.
        intent.putExtra(Intent.EXTRA_TEXT, (playerDetails.name ?: "") + "\n" + "https://www.filgoal.com/players/" + playerId)
        startActivity(Intent.createChooser(intent, playerDetails.name ?: ""))
    }

    private fun openCurrentTeam() {
        // Does nothing when the player has no career data.
        getCurrentCareerData()?.let { UIManager.startTeamProfileActivity(this, it.teamId) }
    }

    private fun onClickFavorite() {
        // Without a network a toast is shown and nothing is saved; with one, the save is launched
        // only from checkUserStatusAndProceed's callback.
        if (GeneralUtilities.isNetworkConnectionExists(this)) {
            checkUserStatusAndProceed {
                lifecycleScope.launch { updateFavoriteAndSave() }
            }
        } else {
            UIUtilities.showToast(this, getString(R.string.internet_error))
        }
    }

    internal fun saveUserPlayers() {
        lifecycleScope.launch {
            // Sends the full list of favourite player ids, and the outcome arrives in
            // saveUserPlayersObserver.
            favoriteViewModel.saveUserPlayers(favoriteViewModel.getPlayerIds())
        }
    }

    /**
     * After an add the done dialog is offered; after a removal that leaves no favourites at all,
     * the default selections are turned on and offered.
     */
    private val saveUserPlayersObserver = Observer<ResultModel<Boolean>> { result ->
        when (result) {
            is ResultModel.Loading -> Unit
            is ResultModel.Failure -> Unit
            is ResultModel.Success -> {
                if (isAddToFavorite) {
                    DoneDialog(this, PlayerDoneDialogCallback(this)).show()
                } else {
                    lifecycleScope.launch { fetchUserFavorites(this@PlayerActivity) }
                    // Earlier observers are removed first, so repeated removals don't stack
                    // observers that would each show the dialog.
                    favoriteViewModel.favoriteAllData.removeObservers(this)
                    favoriteViewModel.favoriteAllData.observe(this) { (teams, players, champs) ->
                        if (teams.isEmpty() && players.isEmpty() && champs.isEmpty()) {
                            favoriteViewModel.saveFilGoalDefaultSelections(true)
                            // Defaults are saved in the view model and in ObsalioHelper before the
                            // dialog is shown.
                            ObsalioHelper().updateObsalioFilGoalDefaultSelections(true)
                            FilGoalDefaultSelectionsDialog(this, PlayerDoneDialogCallback(this)).show()
                        }
                    }
                }
            }
        }
    }

    internal fun handleProgress(isLoading: Boolean) {
        binding.pgProgress.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Each failure replaces the reload listener. A tap hides the reload view, shows progress and
     * starts again from the details request.
     */
    internal fun onFail(statusCode: Int) {
        handleProgress(false)
        binding.vReload.rlReload.setOnClickListener {
            binding.vReload.root.visibility = View.INVISIBLE
            handleProgress(true)
            viewModel.fetchPlayerDetails(playerId)
        }
        binding.vReload.root.visibility = View.VISIBLE
    }

    /**
     * The open career entry with the latest start is the current club; with none open, the first
     * entry is used.
     */
    private fun getCurrentCareerData(): PlayerCareerData? {
        val career = playerDetails.careerData
        // Null or empty career data gives null, which the callers treat as having no current club.
        if (career.isNullOrEmpty()) return null
        // A single entry is returned even when it has an end.
        if (career.size == 1) return career[0]
        val open = career.filter { it.to.isNullOrEmpty() }
        if (open.isEmpty()) return career[0]
        // Example: entries A with to "2019", B and C with no to. open is [B, C], these are sorted
        // with CareerDataByFromComparator, and the last of them is returned.
        return open.sortedWith(CareerDataByFromComparator()).last()
    }

    @SuppressLint("SetTextI18n")
    internal fun setPlayerDetails(details: PlayerDetails) {
        playerDetails = details
        binding.tvPlayerName.text = details.name
        binding.tvPlayerCollapsed.text = details.name
        // Both images load from the same address built from the player id. Only the large one
        // reports back, and the collapsed one is fitted to its view.
        val pictureUrl = AppConstantUrls.MEDIA_PLAYER + details.id + ".png"
        Picasso.get().load(pictureUrl).placeholder(R.drawable.ic_thumb_player).into(binding.ivPlayerPic, object : Callback {
            override fun onSuccess() {
                // Runs only after a successful load, so the view then holds the downloaded picture
                // and not the placeholder. On error the placeholder stays and nothing is removed.
                removePictureBackground()
            }

            override fun onError(e: Exception?) {
            }
        })
        Picasso.get().load(pictureUrl).fit().placeholder(R.drawable.ic_thumb_player).into(binding.ivPlayerCollapsed)

        if (!details.dateOfBirth.isNullOrEmpty()) {
            binding.tvPlayerDate.text = DateManipulationHelper.getBirthDateFormatFormat(details.dateOfBirth, this)
            val age = DateManipulationHelper.getAge(details.dateOfBirth)
            // An age of 0 or less leaves the age field as it was.
            if (age > 0) binding.tvPlayerAge.text = age.toString()
        }
        if (!details.countryName.isNullOrEmpty()) binding.tvPlayerNationality.text = details.countryName

        getCurrentCareerData()?.let { career ->
            Picasso.get().load(AppConstantUrls.MEDIA_TEAM + career.teamId + ".png").fit()
                .placeholder(R.drawable.champion_list_holder).into(binding.ivTeam)
            if (!career.teamName.isNullOrEmpty()) binding.tvPlayerClub.text = career.teamName
            if (!career.playerPositionName.isNullOrEmpty()) binding.tvPlayerPosition.text = career.playerPositionName
            // A number of 0 or less is treated as no shirt number.
            if (career.playerNumber > 0) binding.tvPlayerNumber.text = career.playerNumber.toString()
        }

        if (!details.bio.isNullOrEmpty()) {
            binding.tvBrief.text = details.bio
            binding.rlBriefTip.visibility = View.VISIBLE
            binding.lvPlayerPlayingBrief.visibility = View.VISIBLE
        }

        // Facebook is always hidden. The social row becomes visible once either Twitter or
        // Instagram has an account.
        binding.facebookAccount.visibility = View.GONE
        setSocialAccount(binding.twitterAccount, details.twitter, "https://twitter.com/")
        setSocialAccount(binding.instagramAccount, details.instagram, "https://www.instagram.com/")

        UIUtilities.AdsHelper.addMPU(
            binding.adView, this, UIUtilities.AdsHelper.getPlayerMRKeywords(details.name),
            UIUtilities.AdsHelper.getPositionsMRKeywords(1),
            String.format("https://www.filgoal.com/players/%s", playerId)
        )
    }

    private fun setSocialAccount(icon: View, account: String?, site: String) {
        if (account.isNullOrEmpty()) {
            icon.visibility = View.GONE
            return
        }
        icon.visibility = View.VISIBLE
        binding.playerSocialMediaLayout.visibility = View.VISIBLE
        icon.setOnClickListener {
            // An account that starts with "http" is opened as it stands; any other value is
            // appended to the site, so "abc" becomes the site followed by "abc".
            UIManager.startExternalBrowser(this, if (account.startsWith("http")) account else site + account)
        }
    }

    /**
     * The picture is shown as it is; its background is taken away when that succeeds.
     */
    private fun removePictureBackground() {
        // Only a BitmapDrawable yields a bitmap; any other drawable skips the removal.
        val bitmap = (binding.ivPlayerPic.drawable as? BitmapDrawable)?.bitmap ?: return
        lifecycleScope.launch {
            // Any Throwable is logged and swallowed, so a failed removal keeps the original
            // picture on screen.
            try {
                showRemovedBackground(clearBackgroundResult(this@PlayerActivity, bitmap))
            } catch (e: Throwable) {
                Logger.Log_E(e)
            }
        }
    }

    /**
     * Totals over all championships go to the header; the championships row picks the one shown in
     * the statistics card.
     */
    internal fun setPlayerStatistics(statistics: List<PlayerStatisticsInChamp>?) {
        // Null or empty statistics leave the header totals and the card untouched.
        if (statistics.isNullOrEmpty()) return
        // Totals run over every championship; for example, 10 and 5 matches played show 15.
        binding.tvPlayerPlayedMatches.text = statistics.sumOf { it.played }.toString()
        binding.tvPlayerGoals.text = statistics.sumOf { it.goals }.toString()
        binding.tvPlayerYellowCards.text = statistics.sumOf { it.yellowCards }.toString()
        binding.tvPlayerRedCards.text = statistics.sumOf { it.redCards }.toString()

        val card = binding.lvPlayerStatistics
        card.root.visibility = View.VISIBLE
        // The flags on the passed items are reset so that only the first is marked selected,
        // matching what showChampionStatistics shows for it.
        statistics.forEach { it.isSelected = false }
        statistics[0].isSelected = true
        card.rvChampionships.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        card.rvChampionships.adapter = PlayerChampionsListAdapter(statistics) { showChampionStatistics(it) }
        showChampionStatistics(statistics[0])
    }

    private fun showChampionStatistics(item: PlayerStatisticsInChamp) {
        val card = binding.lvPlayerStatistics
        card.tvSelectedChampionName.text = item.championshipName
        card.tvSelectedChampTeamName.text = item.teamName
        card.tvPlayerPlayedMatches.text = item.played.toString()
        card.tvPlayerGoals.text = item.goals.toString()
        card.tvPlayerYellowCards.text = item.yellowCards.toString()
        card.tvPlayerRedCards.text = item.redCards.toString()
        Picasso.get().load(AppConstantUrls.MEDIA_CHAMPIONSHIP_SQUAD + item.championshipId + ".png").fit()
            .error(R.drawable.champion_list_holder).into(card.ivSelectedChampTeam)
        card.tvSelectedChampionName.setOnClickListener {
            // Tapping the championship name opens that championship's profile.
            UIManager.startChampionShipProfileActivity(this, item.championshipId, false, false)
        }
    }

    internal fun getPlayerTransfers() {
        viewModel.getPlayerTransfers(playerId)
    }

    /**
     * One page per career entry, oldest first, each against the entry before it; a row of years
     * above the pager picks the page.
     */
    internal fun bindTransfersData(transfers: List<PlayerDetails>?) {
        // Career entries from every returned detail are merged. distinctBy keeps the first entry
        // for each id, so id 7 appearing in two details gives one page.
        val career = transfers?.flatMap { it.careerData ?: emptyList() }
            ?.distinctBy { it.id }
            ?.sortedWith(CareerDataByFromComparator())
        val mercato = binding.componetMercato
        // Null or empty career data hides the whole transfer component.
        if (career.isNullOrEmpty()) {
            mercato.root.visibility = View.GONE
            return
        }
        mercato.root.visibility = View.VISIBLE
        mercato.mercatoLayout.visibility = View.VISIBLE
        mercato.viewPager.adapter = YearPagerAdapter(this, career)
        // Clearing first keeps a second bind from adding a duplicate row of years.
        mercato.radioGroupYears.removeAllViews()
        career.forEachIndexed { index, item ->
            val year = YearItemLayoutBinding.inflate(LayoutInflater.from(this), mercato.radioGroupYears, false)
            // The label is the first four characters of from; a null from gives a blank label.
            year.yearText.text = item.from?.take(4) ?: ""
            year.root.setOnClickListener { mercato.viewPager.currentItem = index }
            mercato.radioGroupYears.addView(year.root)
        }
        mercato.buttonNext.setOnClickListener {
            // Next and previous stop at the last and first pages, in the range 0 to size - 1.
            if (mercato.viewPager.currentItem < career.size - 1) mercato.viewPager.currentItem += 1
        }
        mercato.buttonPrevious.setOnClickListener {
            if (mercato.viewPager.currentItem > 0) mercato.viewPager.currentItem -= 1
        }
        // Opens on the last page in sorted order, without animation.
        mercato.viewPager.setCurrentItem(career.size - 1, false)
    }

    /**
     * The latest five news items, videos and albums about the player, each in its own slider.
     */
    internal fun setPlayerFeeds(feeds: PlayerTeamHomeFeedsResponse) {
        // A null list becomes empty, which hides that slider.
        setSliderNews(feeds.news ?: ArrayList())
        setSliderVideos(feeds.videos ?: ArrayList())
        setSliderAlbums(feeds.albums ?: ArrayList())
    }

    private fun setupPager(pager: LoopViewPager, adapter: androidx.viewpager.widget.PagerAdapter) {
        pager.adapter = adapter
        pager.setDirection(0)
        pager.setScrollDurationFactor(3.0)
        pager.pageMargin = resources.getDimensionPixelOffset(R.dimen.viewpager_margin)
        // With clipToPadding off, the left padding lets part of the neighbouring page show in the
        // padded area.
        pager.clipToPadding = false
        pager.setPadding(resources.getDimensionPixelOffset(R.dimen.viewpager_padding), 0, 0, 0)
    }

    private fun setSliderNews(news: List<NewsItem>) {
        if (news.isEmpty()) {
            binding.topNewsPagerLay.visibility = View.GONE
            binding.rlNewsTip.visibility = View.GONE
            return
        }
        val adapter = HomeTopNewsAdapter(supportFragmentManager)
        // At most five items are shown. The indicator gets the last index of those shown, so eight
        // news items give five pages and the value 4.
        adapter.submitList(ArrayList(news.take(5)), true)
        setupPager(binding.topNewsPager, adapter)
        binding.indicator.setViewPager(binding.topNewsPager, news.take(5).size - 1)
        binding.topNewsPagerLay.visibility = View.VISIBLE
        binding.rlNewsTip.visibility = View.VISIBLE
    }

    private fun setSliderVideos(videos: List<VideoItem>) {
        if (videos.isEmpty()) {
            binding.layoutReels.visibility = View.GONE
            binding.topVideosPagerLay.visibility = View.GONE
            binding.rlVideosTip.visibility = View.GONE
            return
        }
        val adapter = PlayerTopVideosAdapter(supportFragmentManager)
        // 9 is the videos list of a player.
        adapter.submitList(ArrayList(videos.take(5)), 9, playerId)
        setupPager(binding.topVideosPager, adapter)
        // Videos replace the padding that setupPager set with their own, larger value.
        binding.topVideosPager.setPadding(resources.getDimensionPixelOffset(R.dimen.viewpager_padding_videos), 0, 0, 0)
        binding.indicatorVideos.setViewPager(binding.topVideosPager, videos.take(5).size - 1)
        binding.layoutReels.visibility = View.VISIBLE
        binding.topVideosPagerLay.visibility = View.VISIBLE
        binding.rlVideosTip.visibility = View.VISIBLE
    }

    private fun setSliderAlbums(albums: List<AlbumItem>) {
        // Empty albums hide both the pager and its heading.
        if (albums.isEmpty()) {
            binding.topAlbumsPagerLay.visibility = View.GONE
            binding.rlAlbumsTip.visibility = View.GONE
            return
        }
        val adapter = PlayerTopAlbumsAdapter(supportFragmentManager)
        adapter.submitList(ArrayList(albums.take(5)))
        setupPager(binding.topAlbumsPager, adapter)
        binding.indicatorAlbums.setViewPager(binding.topAlbumsPager, albums.take(5).size - 1)
        binding.topAlbumsPagerLay.visibility = View.VISIBLE
        binding.rlAlbumsTip.visibility = View.VISIBLE
    }

    private fun setupNavigation() {
        // The tab bar starts on the tab that the main screen has selected.
        binding.navigationLayout.bubbleTabBar.setSelected(
            GApplication.currentSelectedMainActivityTabPosition(GApplication.getMainActivityCurrentSelectedTab())
        )
        binding.navigationLayout.bubbleTabBar.addBubbleListener { id ->
            val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // If any running task has MainActivity as its base, that instance is brought to the
            // front with the chosen tab. Otherwise UIManager starts the main screen on that tab.
            val isMainRunning = activityManager.getRunningTasks(Int.MAX_VALUE)
                .any { it.baseActivity?.className == MainActivity::class.java.name }
            if (isMainRunning) {
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra("selectedTab", id)
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                startActivity(intent)
            } else {
                UIManager.startGoingToMainActivityByTab(this, id)
            }
        }
    }
}
