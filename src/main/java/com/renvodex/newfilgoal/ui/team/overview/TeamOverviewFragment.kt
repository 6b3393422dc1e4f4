/*
 * Builds a team's overview page. buildView sends every request at once, and each view-model
 * observer fills its own section when its result arrives. The matches section needs both the
 * previous and the next list and treats a failure as an empty list; every other section reacts
 * only to success. Match and standing results are also written into TeamActivity's companion
 * fields, and the standings tab reads the standings from there. buildView runs once per view,
 * after both onStart and the visibility hint report the page as shown, and onDestroyView clears
 * the flags so a recreated view builds again.
 */
package com.renvodex.newfilgoal.ui.team.overview

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.FragmentTeamOverviewBinding
import com.renvodex.filgoal.engine.entities.AlbumItem
import com.renvodex.filgoal.engine.entities.ChampionItem
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter
import com.renvodex.filgoal.engine.entities.NewsItem
import com.renvodex.filgoal.engine.entities.PlayerDetails
import com.renvodex.filgoal.engine.entities.TeamScorerItem
import com.renvodex.filgoal.engine.entities.VideoItem
import com.renvodex.filgoal.engine.entities.models_match_center.Standing
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.customviews.autoscrollpager.LoopViewPager
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.data.model.TimeData
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.ui.home.adapters.HomeTopNewsAdapter
import com.renvodex.newfilgoal.ui.matches.helper.adapter.MatchesWidgetPagerAdapter
import com.renvodex.newfilgoal.ui.mercato.MercatoCardsAdapter
import com.renvodex.newfilgoal.ui.player.adapters.PlayerTopAlbumsAdapter
import com.renvodex.newfilgoal.ui.player.adapters.PlayerTopVideosAdapter
import com.renvodex.newfilgoal.ui.team.TeamActivity
import com.renvodex.newfilgoal.ui.team.scorers.ChampionsListAdapter
import com.renvodex.newfilgoal.ui.team.scorers.TeamScorersAdapter
import com.renvodex.newfilgoal.utils.TimeHelper
import dagger.hilt.android.AndroidEntryPoint

/**
 * The team's front page: its latest and next matches, its standing in each championship, its top
 * scorers, latest news, videos and albums, and the latest transfers to the team. Each section
 * loads on its own and "more" opens the matching tab.
 */
@AndroidEntryPoint
class TeamOverviewFragment :
    Hilt_TeamOverviewFragment<FragmentTeamOverviewBinding>(FragmentTeamOverviewBinding::inflate) {

    private val viewModel: TeamOverviewViewModel by viewModels()
    private var mTeamId = 0
    private var mTeamName: String? = null
    /**
     * Set in buildView; both match queries split at its time value.
     */
    private var timeData = TimeData()
    /**
     * null until that side answers; setMatches waits until both are set.
     */
    private var mPreviousMatches: ArrayList<MatchItemOfMatchCenter>? = null
    private var mNextMatches: ArrayList<MatchItemOfMatchCenter>? = null
    /**
     * Snapshot of TeamActivity's championships taken at build time; its order decides which
     * championship is selected first and whose scorers are fetched.
     */
    private val mChampionsList = ArrayList<ChampionItem>()
    private val mScorerList = ArrayList<TeamScorerItem>()
    /**
     * Recreated on each standings result and fed one entry at a time by showStanding.
     */
    private var standingAdapter: TeamStandingAdapter? = null
    private var isStarted = false
    private var isFragmentVisible = false
    private var isBuildBefore = false

    private fun getIntentData() {
        try {
            // Falls back to TeamActivity.teamId only when there is no arguments bundle; a bundle
            // without teamId gives 0, as Bundle.getInt does.
            mTeamId = arguments?.getInt("teamId") ?: TeamActivity.teamId
            mTeamName = arguments?.getString("teamName")
        } catch (e: Throwable) {
            Logger.Log_E(e)
        }
    }

    private fun buildView() {
        if (isBuildBefore) return
        isBuildBefore = true
        initListeners()
        try {
            // On failure timeData keeps its earlier value, which is the default TimeData() on a
            // first build.
            timeData = TimeHelper.prepareTimeForTeamMatches()
        } catch (e: Exception) {
            Logger.Log_E(e)
        }
        // A null time becomes an empty string, so the timestamp still keeps its "T" and ":00Z"
        // parts.
        val time = timeData.currentTimeWithUTC ?: ""
        // The next-matches observer hides this on success or failure; the previous-matches result
        // leaves it alone.
        binding?.pgProgress?.visibility = View.VISIBLE
        // Only the first page of each side is needed, because setMatches uses one previous match
        // and up to four next ones.
        viewModel.fetchTeamPreviousMatches(mTeamId, "${timeData.toDate}T$time:00Z", 0)
        viewModel.fetchTeamNextMatches(mTeamId, "${timeData.fromDate}T$time:00Z", 0)
        mChampionsList.clear()
        mChampionsList.addAll(TeamActivity.mChampionsList)
        if (mChampionsList.isNotEmpty()) {
            // Both requests need at least one championship, and scorers are requested for the
            // first one only.
            viewModel.fetchTeamChampionshipsStanding(mTeamId, getTeamChampionsIds())
            viewModel.fetchTeamScorers(mTeamId, mChampionsList[0].id)
        } else {
            binding?.rankMainRelative?.visibility = View.GONE
            binding?.scorersRelative?.visibility = View.GONE
        }
        // News, videos, albums and transfers do not depend on championships and are requested on
        // every build.
        viewModel.fetchTeamNews(1, mTeamId)
        viewModel.fetchTeamVideos(1, mTeamId)
        viewModel.fetchTeamAlbums(1, mTeamId)
        viewModel.getPlayersTeamTransfers(mTeamId)
        UIUtilities.AdsHelper.addMPU(
            binding?.adView, activity, UIUtilities.AdsHelper.getTeamMRKeywords(mTeamName),
            UIUtilities.AdsHelper.getPositionsMRKeywords(1),
            String.format("https://www.filgoal.com/teams/%s", mTeamId)
        )
    }

    private fun initListeners() {
        // Each "more" button passes its tab's tag to TeamActivity; the safe cast makes the tap do
        // nothing under any other host activity.
        binding?.ivMoreMatches?.setOnClickListener { navigateToTab("1") }
        binding?.ivMoreStandings?.setOnClickListener { navigateToTab("7") }
        binding?.ivMoreScorers?.setOnClickListener { navigateToTab("6") }
        binding?.ivMoreNews?.setOnClickListener { navigateToTab("2") }
        binding?.ivMoreVideos?.setOnClickListener { navigateToTab("3") }
        binding?.ivAlbumsMore?.setOnClickListener { navigateToTab("4") }
        binding?.mercatoTransferComponent?.btMercato?.setOnClickListener {
            UIManager.startExternalBrowser(requireContext(), "https://mercato.filgoal.com/")
        }
    }

    private fun navigateToTab(tag: String) {
        (activity as? TeamActivity)?.navigateToTab(tag)
    }

    private fun getTeamChampionsIds(): String {
        // Same filter form the standings tab builds: one "(championshipId eq id )" clause per
        // championship, joined by " or " inside parentheses.
        return "(" + mChampionsList.joinToString(" or ") { " (championshipId eq " + it.id + " ) " } + ")"
    }

    /**
     * The latest result and the coming matches, at most five, once both lists have arrived.
     */
    private fun setMatches() {
        val previous = mPreviousMatches ?: return
        val next = mNextMatches ?: return
        // TeamActivity gets the same list objects, not copies.
        TeamActivity.mPreviousMatchesList = previous
        TeamActivity.mNextMatchesList = next
        val items = ArrayList<MatchItemOfMatchCenter>()
        // E.g. previous [P1, P2] and next [N1 to N6] give P1, N1, N2, N3, N4; if both lists are
        // empty the section is hidden.
        previous.firstOrNull()?.let { items.add(it) }
        items.addAll(next.take(4))
        val b = binding ?: return
        if (items.isEmpty()) {
            b.matchesPagerLay.visibility = View.GONE
            b.matchesHeaderLayout.visibility = View.GONE
            return
        }
        // A new pager adapter on childFragmentManager is built each time this runs.
        val adapter = MatchesWidgetPagerAdapter(childFragmentManager)
        adapter.submitList(items)
        b.matchesHeaderLayout.visibility = View.VISIBLE
        b.matchesPagerLay.visibility = View.VISIBLE
        setupPager(b.matchesPager, adapter)
        b.indicatorMatches.visibility = View.VISIBLE
        b.indicatorMatches.setViewPager(b.matchesPager, 0)
    }

    /**
     * Every slider here uses this setup. Left padding with clipToPadding off lets a neighbouring
     * page show in the padding area, and a caller may replace that padding afterwards.
     */
    private fun setupPager(pager: LoopViewPager, adapter: androidx.viewpager.widget.PagerAdapter) {
        pager.adapter = adapter
        pager.setDirection(0)
        pager.setScrollDurationFactor(3.0)
        pager.pageMargin = resources.getDimensionPixelOffset(R.dimen.viewpager_margin)
        pager.clipToPadding = false
        pager.setPadding(resources.getDimensionPixelOffset(R.dimen.viewpager_padding), 0, 0, 0)
    }

    /**
     * The championships row picks which championship's standing the table shows.
     */
    private fun setStandings(standings: List<Standing>) {
        // The full list is cached before filtering, so the standings tab finds it non-empty and
        // skips its own request.
        TeamActivity.mChampionsStandingsList = ArrayList(standings)
        val b = binding ?: return
        // Keeps mChampionsList order and drops championships with no entry, e.g. championships 1,
        // 2, 3 with standings for 3 and 1 give 1 then 3, and 1 is preselected.
        val champions = mChampionsList.filter { champ -> standings.any { it.championshipId == champ.id } }
        if (champions.isEmpty()) {
            b.rankMainRelative.visibility = View.GONE
            return
        }
        b.rankMainRelative.visibility = View.VISIBLE
        b.rankHeaderLayout.visibility = View.VISIBLE
        // These are the same ChampionItem objects held in TeamActivity's list, since addAll copies
        // references, so the selection flags are shared.
        champions.forEach { it.isSelected = false }
        champions[0].isSelected = true
        b.rvChampionships.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        // Tapping a championship shows its own entry through showStanding.
        b.rvChampionships.adapter = ChampionsListAdapter(champions) { showStanding(it, standings) }
        // Starts empty; submitList then fills it with one row.
        standingAdapter = TeamStandingAdapter(requireActivity(), ArrayList())
        b.lvTeamStanding1.rvTeamStanding.layoutManager = LinearLayoutManager(activity)
        b.lvTeamStanding1.rvTeamStanding.adapter = standingAdapter
        b.lvTeamStanding1.rvTeamStanding.isNestedScrollingEnabled = false
        showStanding(champions[0], standings)
    }

    private fun showStanding(champion: ChampionItem, standings: List<Standing>) {
        // Uses the first entry for that championship; if there is none, the header and table keep
        // what they showed before.
        val standing = standings.firstOrNull { it.championshipId == champion.id } ?: return
        binding?.tvChampName?.text = champion.name
        binding?.tvRank?.text = "${standing.rank ?: ""}"
        standingAdapter?.submitList(standing)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setScorers(list: List<TeamScorerItem>) {
        val b = binding ?: return
        // The section shows even with no scorers, with the no-scorers text in place of the list.
        b.scorersRelative.visibility = View.VISIBLE
        b.scorersHeaderLayout.visibility = View.VISIBLE
        mScorerList.clear()
        // Only the first four scorers, in the order returned.
        mScorerList.addAll(list.take(4))
        if (mScorerList.isEmpty()) {
            b.rvTeamScorers.visibility = View.GONE
            b.tvNoScorers.visibility = View.VISIBLE
            return
        }
        b.tvNoScorers.visibility = View.GONE
        b.rvTeamScorers.visibility = View.VISIBLE
        b.rvTeamScorers.layoutManager = LinearLayoutManager(activity)
        b.rvTeamScorers.adapter = TeamScorersAdapter(requireActivity(), mScorerList, false, false, false)
        b.rvTeamScorers.isNestedScrollingEnabled = false
    }

    private fun setSliderNews(news: List<NewsItem>) {
        val b = binding ?: return
        if (news.isEmpty()) {
            b.topNewsPagerLay.visibility = View.GONE
            b.rlNewsTip.visibility = View.GONE
            return
        }
        val adapter = HomeTopNewsAdapter(childFragmentManager)
        adapter.submitList(ArrayList(news.take(5)), true)
        setupPager(b.topNewsPager, adapter)
        // The indicator starts on the last of up to five pages, e.g. 5 news items put it on index
        // 4 and 2 items on index 1.
        b.indicator.setViewPager(b.topNewsPager, news.take(5).size - 1)
        b.topNewsPagerLay.visibility = View.VISIBLE
        b.rlNewsTip.visibility = View.VISIBLE
    }

    private fun setSliderVideos(videos: List<VideoItem>) {
        val b = binding ?: return
        if (videos.isEmpty()) {
            b.layoutReels.visibility = View.GONE
            b.topVideosPagerLay.visibility = View.GONE
            b.rlVideosTip.visibility = View.GONE
            return
        }
        val adapter = PlayerTopVideosAdapter(childFragmentManager)
        // 8 is the videos list of a team, as on the team's videos tab.
        adapter.submitList(ArrayList(videos.take(5)), 8, mTeamId)
        setupPager(b.topVideosPager, adapter)
        // Must come after setupPager, because it replaces the regular padding that setupPager
        // sets.
        b.topVideosPager.setPadding(resources.getDimensionPixelOffset(R.dimen.viewpager_padding_videos), 0, 0, 0)
        b.indicatorVideos.setViewPager(b.topVideosPager, videos.take(5).size - 1)
        b.layoutReels.visibility = View.VISIBLE
        b.topVideosPagerLay.visibility = View.VISIBLE
        b.rlVideosTip.visibility = View.VISIBLE
    }

    private fun setSliderAlbums(albums: List<AlbumItem>) {
        val b = binding ?: return
        if (albums.isEmpty()) {
            b.topAlbumsPagerLay.visibility = View.GONE
            b.rlAlbumsTip.visibility = View.GONE
            return
        }
        val adapter = PlayerTopAlbumsAdapter(childFragmentManager)
        adapter.submitList(ArrayList(albums.take(5)))
        setupPager(b.topAlbumsPager, adapter)
        b.indicatorAlbums.setViewPager(b.topAlbumsPager, albums.take(5).size - 1)
        b.topAlbumsPagerLay.visibility = View.VISIBLE
        b.rlAlbumsTip.visibility = View.VISIBLE
    }

    /**
     * Only players whose two latest career entries are with different teams count as transfers.
     */
    private fun setTransfers(players: List<PlayerDetails>?) {
        val b = binding ?: return
        val transfers = players?.filter { player ->
            val career = player.careerData?.sortedByDescending { it.from } ?: emptyList()
            career.size >= 2 && career[0].teamName != career[1].teamName
        }
        // A null list from the service and an empty filtered list both hide the transfers card.
        if (transfers.isNullOrEmpty()) {
            b.mercatoTransferComponent.linearRoot.visibility = View.GONE
            return
        }
        b.mercatoTransferComponent.linearRoot.visibility = View.VISIBLE
        b.mercatoTransferComponent.tvTitleMercato.text =
            getString(R.string.mercatoTitle, " \u0644\u0640 " + (mTeamName ?: ""))
        val adapter = MercatoCardsAdapter(childFragmentManager)
        // At most five transfers are shown, and the indicator starts on the last of them.
        adapter.submitList(ArrayList(transfers.take(5)))
        setupPager(b.mercatoTransferComponent.mercatoPager, adapter)
        b.mercatoTransferComponent.indicatorMercato.setViewPager(
            b.mercatoTransferComponent.mercatoPager, transfers.take(5).size - 1
        )
        b.mercatoTransferComponent.mercatoPagerLay.visibility = View.VISIBLE
    }

    override fun onStart() {
        super.onStart()
        isStarted = true
        if (isFragmentVisible) buildView()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isFragmentVisible = isVisibleToUser
        // The hint can come before the view exists; in that case onStart does the build.
        if (isStarted && isVisibleToUser && binding != null) buildView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reset so a recreated view runs buildView and sends its requests again.
        isBuildBefore = false
        isStarted = false
    }

    override fun setupView() {
        getIntentData()
    }

    override fun setupViewModelObservers() {
        viewModel.previousMatches.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ResultModel.Success -> {
                    mPreviousMatches = result.data.matchesList ?: ArrayList()
                    setMatches()
                }
                is ResultModel.Failure -> {
                    // A failed side counts as empty, so setMatches can still run once the other
                    // side answers.
                    mPreviousMatches = ArrayList()
                    setMatches()
                }
                is ResultModel.Loading -> Unit
            }
        }
        viewModel.nextMatches.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ResultModel.Success -> {
                    binding?.pgProgress?.visibility = View.GONE
                    mNextMatches = result.data.matchesList ?: ArrayList()
                    setMatches()
                }
                is ResultModel.Failure -> {
                    binding?.pgProgress?.visibility = View.GONE
                    mNextMatches = ArrayList()
                    setMatches()
                }
                is ResultModel.Loading -> Unit
            }
        }
        // Only success is handled; after a failure, the section keeps whatever visibility it had.
        viewModel.championshipsStanding.observe(viewLifecycleOwner) { result ->
            if (result is ResultModel.Success) setStandings(result.data.data ?: ArrayList())
        }
        viewModel.teamScorers.observe(viewLifecycleOwner) { result ->
            if (result is ResultModel.Success) setScorers(result.data.data ?: ArrayList())
        }
        viewModel.teamNews.observe(viewLifecycleOwner) { result ->
            if (result is ResultModel.Success) setSliderNews(result.data)
        }
        viewModel.teamVideos.observe(viewLifecycleOwner) { result ->
            if (result is ResultModel.Success) setSliderVideos(result.data)
        }
        viewModel.teamAlbums.observe(viewLifecycleOwner) { result ->
            if (result is ResultModel.Success) setSliderAlbums(result.data)
        }
        viewModel.playersTeamTransfers.observe(viewLifecycleOwner) { result ->
            if (result is ResultModel.Success) setTransfers(result.data)
        }
    }

    override fun setupAnalytics() {
        // Tracks the overview screen with the current team id and the team-name keywords.
        GoogleAnalyticsUtilities.setTracker(
            activity, "Android-Team Overview with ID", mTeamId, false,
            UIUtilities.AdsHelper.getTeamMRKeywords(mTeamName)
        )
    }

    override fun setupSponsorShip() {
    }
}
