/*
 * Shows one match's lineup inside MatchDetailsActivity. It reads the Match and event list held by
 * that host activity, splits each team's squad into starters and substitutes, attaches events to
 * the players they name, and draws the selected team's pitch, coach, starter list and bench. The
 * callbacks onResume, onStart and setUserVisibleHint all lead to buildView, and the isBuildBefore
 * flag limits it to one run until onActivityCreated clears the flag. setupView must run before any
 * build, because the sorts use the comparators it creates. The two selection click listeners
 * switch between the teams by storing selectedTeamId and redrawing through
 * setupFormationFieldAdapters.
 */
package com.renvodex.newfilgoal.ui.match_center_new.during_match.formation

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.FragmentMatchFormationRevampBinding
import com.renvodex.filgoal.engine.constants.AppConstantUrls
import com.renvodex.filgoal.engine.entities.models_match_center.Match
import com.renvodex.filgoal.engine.entities.models_match_center.MatchEventItem
import com.renvodex.filgoal.engine.entities.models_match_center.MatchTeamsSquads
import com.renvodex.filgoal.engine.manager.datahelper.ChampsDataHelper
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.filgoal.ui.utilities.UIUtilities.AdsHelper
import com.renvodex.newfilgoal.sponsorship.NewSponsorshipManager
import com.renvodex.newfilgoal.ui.match_center_new.MatchDetailsActivity
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Comparator

/**
 * Works only inside MatchDetailsActivity: buildView casts the activity to that type and reads its
 * match, matchEventsList and static matchID, so any other host fails at that cast.
 */
@AndroidEntryPoint
class FormationFragment : Hilt_FormationFragment<FragmentMatchFormationRevampBinding>(FragmentMatchFormationRevampBinding::inflate) {

    /**
     * Cached from the host activity in buildView; later methods use match!!, so they must run
     * after buildView has set it.
     */
    private var match: Match? = null
    /**
     * isStarted and isVisible together gate the onStart and setUserVisibleHint builds: whichever
     * of the two events comes second calls buildView.
     */
    private var isStarted: Boolean = false
    private var isVisible: Boolean = false
    private var stringMatchId: String? = null
    /**
     * Guard for buildView; cleared in onActivityCreated so a newly created view is built again.
     */
    private var isBuildBefore: Boolean = false
    private val TAG = "FormationFragment"
    private var homeTeamId: Int = 0
    /**
     * The four squad lists are rebuilt from scratch by each fetchMatchData call and hold the same
     * MatchTeamsSquads objects as match.matchTeamsSquads, not copies of them.
     */
    private var homeSpareTeamSquads: ArrayList<MatchTeamsSquads>? = null
    private var awaySpareTeamSquads: ArrayList<MatchTeamsSquads>? = null
    private var awayTeamMatchSquads: ArrayList<MatchTeamsSquads>? = null
    private var homeTeamMatchSquads: ArrayList<MatchTeamsSquads>? = null

    /**
     * Team opened by the logo click; set to the home team first and changed by the two selection
     * listeners.
     */
    private var selectedTeamId = 0

    private var homeTeamFormation = "0-0-0"
    private var awayTeamFormation = "0-0-0"
    private var awayTeamId: Int = 1
    private var matchId: Int = 0

    /**
     * Assigned in setupView; getTeamPlayers uses orderComparator!!, so setupView has to run first.
     */
    var orderComparator: Comparator<MatchTeamsSquads>? = null
    var personIdComparator: Comparator<MatchTeamsSquads>? = null
    var personAndTeamComparator: Comparator<MatchTeamsSquads>? = null

    companion object {
        /**
         * The id is stored under "matchId", the key setupView reads back with requireArguments,
         * which throws if the fragment was created without arguments.
         */
        fun newInstance(matchID: String?): Fragment {
            val fragment = FormationFragment()
            val bundle = Bundle()
            bundle.putString("matchId", matchID)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setupView() {
        Log.e(TAG, "setupView: FormationFragment")
        stringMatchId = requireArguments().getString("matchId")
        orderComparator =
            Comparator { squads1: MatchTeamsSquads, squads2: MatchTeamsSquads ->
                val order1 = squads1.order
                val order2 = squads2.order
                // Orders 2 and 7 give -5, so the order-2 player sorts first. If either order is
                // null the pair counts as equal, and because the list sorts are stable the pair
                // keeps its list positions.
                if (order1 != null && order2 != null)
                    return@Comparator order1 - order2
                else
                    0
            }

        personIdComparator =
            Comparator { squads1: MatchTeamsSquads, squads2: MatchTeamsSquads -> squads1.personId - squads2.personId }

        personAndTeamComparator =
            Comparator { squads1: MatchTeamsSquads, squads2: MatchTeamsSquads -> (squads1.personId - squads2.personId) + (squads1.teamId - squads2.teamId) }
    }

    override fun setupAnalytics() {
        // Same page name that setUserVisibleHint reports when the tab becomes visible.
        EffectiveMeasureUtils.setEffectiveMeasure(
            activity,
            "Android-Match center-Formation - " + MatchDetailsActivity.matchID
        )
    }

    override fun setupSponsorShip() {
    }

    override fun setupViewModelObservers() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Cleared here so that after the activity is recreated the next onResume, onStart or
        // visibility change can build again.
        isBuildBefore = false
    }

    override fun onResume() {
        super.onResume()
        Log.e(TAG,"onResume: Called FormationFragment")
        // onResume builds without checking visibility, unlike onStart, which waits for isVisible;
        // the isBuildBefore guard stops the two from building twice.
        buildView()
    }

    override fun onStart() {
        super.onStart()
        isStarted = true
        if (isVisible) {
            buildView()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The context check skips reporting when the hint arrives before the fragment is attached.
        if (isVisibleToUser && context != null) {
            EffectiveMeasureUtils.setEffectiveMeasure(
                activity,
                "Android-Match center-Formation - " + MatchDetailsActivity.matchID
            )
        }
        isVisible = isVisibleToUser
        // Builds only after onStart has run. If the hint comes earlier, onStart builds later when
        // it finds isVisible set.
        if (isStarted && isVisibleToUser) {
            buildView()
        }
    }

    private fun buildView() {
        if (isBuildBefore) {
            return
        }
        // The flag is set before the activity and match checks. A pass that finds no activity or
        // no match still counts as the one build and is not retried until onActivityCreated clears
        // it.
        isBuildBefore = true
        if (activity != null) {
            // A host that is not a MatchDetailsActivity throws ClassCastException here. A null
            // match leaves the view unchanged except for the logo listener below.
            val matchDetailsActivity = activity as MatchDetailsActivity?
            if (matchDetailsActivity!!.match != null) {
                match = matchDetailsActivity.match
                // Keywords built from both team names and the championship name feed both the MPU
                // ad request and the analytics tracker.
                val mrKeywords = AdsHelper.getMatchMRKeywords(
                    match!!.awayTeamName,
                    match!!.homeTeamName,
                    match!!.championshipName
                )
                AdsHelper.addMPU(
                    binding?.adView,
                    context,
                    mrKeywords,
                    AdsHelper.getPositionsMRKeywords(1),
                    String.format("https://www.matchcenter.example/matches/%s", MatchDetailsActivity.matchID)
                )
                GoogleAnalyticsUtilities.setTracker(
                    activity,
                    "Android-Match center-Formation",
                    MatchDetailsActivity.matchID,
                    false,
                    mrKeywords
                )
                binding?.progressBar?.visibility = View.GONE
                // Must come before buildEvents, which uses the squad lists. buildEvents also calls
                // fetchMatchData itself, rebuilding the lists from the same match.
                fetchMatchData(match!!)
                buildEvents()
                // The empty text is shown only when both formation names are null and the squad
                // list is missing or empty. With any one of these present, the formation views are
                // shown instead.
                if (match!!.awayTeamFormationName == null && match!!.homeTeamFormationName == null && match!!.matchTeamsSquads.isNullOrEmpty()) {
                    binding?.progressBar?.visibility = View.GONE
                    binding?.emptyText?.visibility = View.VISIBLE
                } else {
                    binding?.matchEventsContainer?.visibility = View.VISIBLE
                    binding?.frameLayout?.visibility = View.VISIBLE
                    bindSelectionFormation(match)

                    // championshipId is converted with toInt for both the sponsor call and the
                    // championship name lookup.
                    val newsponsorshipManager = NewSponsorshipManager()
                    newsponsorshipManager.mangeCoSponsorMatches(requireActivity(), null, null,
                        binding?.matchFormationView?.ivCoSponsorFormation,
                        match!!.championshipId.toInt(), -1,
                        AdsHelper.getChampionShipMRKeywords(
                            ChampsDataHelper.getChampNameByChampId(match!!.championshipId.toInt())
                        )
                    )
                    binding?.matchFormationView?.ivCoSponsorFormation?.visibility = View.VISIBLE
                }
            }
        }
        // Attached on every pass that gets past the guard, even without a match. selectedTeamId is
        // read at click time, so the click opens whichever team is selected then.
        binding?.matchFormationView?.teamLogo?.setOnClickListener {
            UIManager.startTeamProfileActivity(activity, selectedTeamId)
        }
    }

    private fun fetchMatchData(match: Match) {
        try {
            // Any throwable, for example from iterating a null matchTeamsSquads, is logged and
            // swallowed, leaving the lists filled only up to that point.
            if (!match.awayTeamFormationName.isNullOrEmpty()) {
                homeTeamFormation = match.awayTeamFormationName
            }
            if (!match.homeTeamFormationName.isNullOrEmpty()) {
                awayTeamFormation = match.homeTeamFormationName
            }
            homeTeamId = match.awayTeamId
            awayTeamId = match.homeTeamId
            matchId = match.id
            // Fresh lists on each call, so a second call does not add duplicates to the previous
            // lists.
            homeTeamMatchSquads = ArrayList<MatchTeamsSquads>()
            awayTeamMatchSquads = ArrayList<MatchTeamsSquads>()
            homeSpareTeamSquads = ArrayList<MatchTeamsSquads>()
            awaySpareTeamSquads = ArrayList<MatchTeamsSquads>()
            // Entries whose teamId matches neither stored team id are dropped, and the rest go to
            // a starter or spare list by isSpare. Only the starter lists are then sorted by order;
            // the spare lists keep the source order.
            for (squads in match.matchTeamsSquads) {
                val teamId = squads.teamId
                if (teamId == homeTeamId) {
                    val targetSquads =
                        if (squads.isSpare) homeSpareTeamSquads else homeTeamMatchSquads
                    targetSquads!!.add(squads)
                } else if (teamId == awayTeamId) {
                    val targetSquads: ArrayList<MatchTeamsSquads>? =
                        if (squads.isSpare) awaySpareTeamSquads else awayTeamMatchSquads
                    targetSquads!!.add(squads)
                }
            }
            java.util.Collections.sort(homeTeamMatchSquads, orderComparator)
            java.util.Collections.sort(awayTeamMatchSquads, orderComparator)
        } catch (e: Throwable) {
            Logger.Log_E(e.toString())
        }
    }

    private fun buildEvents() {
        if (activity != null) {
            // match!! below assumes buildView has already cached the match. A null matchEventsList
            // is passed on and ignored by fetchEventsData.
            val matchActivity = activity as MatchDetailsActivity
            val matchEventsList = matchActivity.matchEventsList
            fetchMatchData(match!!)
            fetchEventsData(matchEventsList)
        }
    }

    private fun fetchEventsData(matchEventArrayList: ArrayList<MatchEventItem>?) {
        if (matchEventArrayList != null) {
            try {
                for (matchEvent in matchEventArrayList) {
                    // Only events that carry the match id held in MatchDetailsActivity.matchID and
                    // have type ids 1 through 5 are attached; all others are skipped.
                    if (matchEvent.matchId == MatchDetailsActivity.matchID && (matchEvent.matchEventTypeId == 1 || matchEvent.matchEventTypeId == 2 || matchEvent.matchEventTypeId == 3 || matchEvent.matchEventTypeId == 4 || matchEvent.matchEventTypeId == 5)) {
                        // Each event is offered to both the starter list and the spare list of its
                        // team, so one event can reach two players. A type 5 event whose playerAId
                        // is a starter and whose playerBId is a substitute is added to both.
                        // Events whose team matches neither id are skipped.
                        if (matchEvent.teamId == homeTeamId) {
                            val homeIndex =
                                getMatchTeamSquad(homeTeamMatchSquads, matchEvent)
                            if (homeIndex >= 0) {
                                homeTeamMatchSquads!![homeIndex].addToMatchEvents(
                                    matchEvent
                                )
                            }
                            val homeSpareIndex =
                                getMatchTeamSquad(homeSpareTeamSquads, matchEvent)
                            if (homeSpareIndex >= 0) {
                                homeSpareTeamSquads!![homeSpareIndex].addToMatchEvents(
                                    matchEvent
                                )
                            }
                        } else if (matchEvent.teamId == awayTeamId) {
                            val awayIndex =
                                getMatchTeamSquad(awayTeamMatchSquads, matchEvent)
                            if (awayIndex >= 0) {
                                awayTeamMatchSquads!![awayIndex].addToMatchEvents(
                                    matchEvent
                                )
                            }
                            val awaySpareIndex =
                                getMatchTeamSquad(awaySpareTeamSquads, matchEvent)
                            if (awaySpareIndex >= 0) {
                                awaySpareTeamSquads!![awaySpareIndex].addToMatchEvents(
                                    matchEvent
                                )
                            }
                        }
                    }
                }
            } catch (e: Throwable) {
                // A null list, which getMatchTeamSquad dereferences with !!, ends the loop here;
                // events already attached stay attached.
                Logger.Log_E(e)
            }
        }
    }

    /**
     * Returns the index of the first entry whose personId matches the event, or -1. Type 5 events
     * match on playerAId or playerBId, other types on playerAId only. With ids [10, 22, 31], a
     * type 5 event with playerAId 40 and playerBId 22 returns 1.
     */
    private fun getMatchTeamSquad(
        matchTeamsSquads: ArrayList<MatchTeamsSquads>?,
        matchEvent: MatchEventItem?
    ): Int {
        for (i in matchTeamsSquads!!.indices) {
            val matchTeamSquad = matchTeamsSquads[i]
            if (matchEvent!!.matchEventTypeId == 5) {
                if (matchTeamSquad.personId == matchEvent.playerAId) {
                    return i
                }
                if (matchTeamSquad.personId == matchEvent.playerBId) {
                    return i
                }
            } else if (matchTeamSquad.personId == matchEvent.playerAId) {
                return i
            }
        }
        return -1
    }

    /**
     * Draws the home team first and sets selectedTeamId to the home id. The listeners then redraw
     * for the tapped side, move the yellow highlight background to it and load its logo.
     */
    private fun bindSelectionFormation(match: Match?) {
        binding?.matchFormationView?.teamFormationText?.text = match?.homeTeamFormationName
        // A null formation name becomes an empty string, which setupFormationFieldAdapters shows
        // as no formation available.
        setupFormationFieldAdapters(match?.homeTeamFormationName ?: "", match?.homeTeamId, true)
        val creator = Picasso.get()
            .load(AppConstantUrls.MEDIA_TEAM + match?.homeTeamId + ".png")
            .placeholder(R.drawable.match_holder)

        creator.into(binding?.matchFormationView?.teamLogo)

        binding?.let { b ->
            selectedTeamId = match?.homeTeamId ?: 0
            b.matchFormationView.homeTeamName.text = match?.homeTeamName
            b.matchFormationView.awayTeamName.text = match?.awayTeamName
            b.matchFormationView.homeTeamLayoutSelection.setOnClickListener {
                setupFormationFieldAdapters(match?.homeTeamFormationName ?: "", match?.homeTeamId, true)
                selectedTeamId = match?.homeTeamId ?: 0
                b.matchFormationView.homeTeamLayoutSelection.background =
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.bg_yellow_corner
                    )
                b.matchFormationView.awayTeamLayoutSelection.background = null
                binding?.matchFormationView?.teamFormationText?.text =
                    match?.homeTeamFormationName
                val creator = Picasso.get()
                    .load(AppConstantUrls.MEDIA_TEAM + match?.homeTeamId + ".png")
                    .placeholder(R.drawable.match_holder)

                creator.into(binding?.matchFormationView?.teamLogo)
            }

            b.matchFormationView.awayTeamLayoutSelection.setOnClickListener {
                setupFormationFieldAdapters(match?.awayTeamFormationName ?: "", match?.awayTeamId, false)
                selectedTeamId = match?.awayTeamId ?: 0
                b.matchFormationView.awayTeamLayoutSelection.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_yellow_corner)
                b.matchFormationView.homeTeamLayoutSelection.background = null
                binding?.matchFormationView?.teamFormationText?.text =
                    match?.awayTeamFormationName
                val creator = Picasso.get()
                    .load(AppConstantUrls.MEDIA_TEAM + match?.awayTeamId + ".png")
                    .placeholder(R.drawable.match_holder)

                creator.into(binding?.matchFormationView?.teamLogo)
            }
        }
    }

    /**
     * Reads match.matchTeamsSquads directly, not the lists from fetchMatchData. It returns a new
     * list on every call, so callers may remove entries from it.
     */
    private fun getTeamPlayers(teamId: Int): MutableList<MatchTeamsSquads> {
        val players: MutableList<MatchTeamsSquads> = ArrayList()
        match?.matchTeamsSquads?.let { matchTeamsSquads ->
            for (squads in matchTeamsSquads) {
                if (squads.teamId == teamId && !squads.isSpare) {
                    players.add(squads)
                }
            }
        }
        // orderComparator treats a null order as equal to anything. Index 0 after this sort is
        // taken as the goalkeeper.
        players.sortWith(orderComparator!!)
        return players
    }

    /**
     * Substitutes keep the source order, since no comparator is applied.
     */
    private fun getTeamSparePlayers(teamId: Int): MutableList<MatchTeamsSquads> {
        val players: MutableList<MatchTeamsSquads> = ArrayList()
        match?.matchTeamsSquads?.let { matchTeamsSquads ->
            for (squads in matchTeamsSquads) {
                if (squads.teamId == teamId && squads.isSpare) {
                    players.add(squads)
                }
            }
        }
        return players
    }

    /**
     * Shows the pitch only when the formation string is non-empty and the chosen team has exactly
     * 11 starters; otherwise the no-formation view replaces the container. A teamId equal to the
     * match's home id selects the home players, and any other value, null included, selects the
     * away players. Coach, starter list and bench are bound only on the 11-player path.
     */
    private fun setupFormationFieldAdapters(
        formation: String,
        teamId: Int?,
        isHomeTeam: Boolean
    ) {
        if (formation.isEmpty()) {
            binding?.matchFormationView?.noFormationAvailable?.visibility = View.VISIBLE
            binding?.matchFormationView?.formationContainer?.visibility = View.GONE
            return
        }

        binding?.matchFormationView?.noFormationAvailable?.visibility = View.GONE
        binding?.matchFormationView?.formationContainer?.visibility = View.VISIBLE

        val teamPlayers: MutableList<MatchTeamsSquads> = when (teamId) {
            match?.homeTeamId -> getTeamPlayers(match?.homeTeamId ?: 0)
            else -> getTeamPlayers(match?.awayTeamId ?: 0)
        }
        var attackAdapter: FormationFieldAdapter? = null
        var mid1Adapter: FormationFieldAdapter? = null
        var mid2Adapter: FormationFieldAdapter? = null
        var defAdapter: FormationFieldAdapter? = null
        // Eleven starters means the goalkeeper at index 0 plus ten outfield players, which
        // extractPlayers hands out row by row.
        if (teamPlayers.size == 11) {
            binding?.matchFormationView?.noFormationAvailable?.visibility = View.GONE
            binding?.matchFormationView?.formationContainer?.visibility = View.VISIBLE

            // Reads index 0, which extractPlayers never removes.
            bindGoalKeepers(teamPlayers)
            // Each adapter stays null if the fragment is detached, and the ?. calls below then
            // skip filling it.
            activity?.let {
                attackAdapter =
                    FormationFieldAdapter(ArrayList(), it)
            }
            activity?.let {
                mid1Adapter =
                    FormationFieldAdapter(ArrayList(), it)
            }
            activity?.let {
                mid2Adapter =
                    FormationFieldAdapter(ArrayList(), it)
            }
            activity?.let {
                defAdapter =
                    FormationFieldAdapter(ArrayList(), it)
            }

            binding?.matchFormationView?.attackFormationRv?.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            binding?.matchFormationView?.mid1FormationRv?.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            binding?.matchFormationView?.mid2FormationRv?.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            binding?.matchFormationView?.defFormationRv?.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)

            binding?.matchFormationView?.attackFormationRv?.adapter = attackAdapter
            binding?.matchFormationView?.mid1FormationRv?.adapter = mid1Adapter
            binding?.matchFormationView?.mid2FormationRv?.adapter = mid2Adapter
            binding?.matchFormationView?.defFormationRv?.adapter = defAdapter

            // If a part is not an integer after trimming, parseFormation throws
            // NumberFormatException, and nothing on this path catches it.
            val formationSize = parseFormation(formation)
            // Three parts fill defence, one midfield row and attack, with mid2 hidden. For 4-3-3
            // with 11 players, defence gets sorted positions 1-4, midfield 5-7 and attack 8-10.
            // Any part count other than 3 or 4 leaves all four rows empty.
            if (formationSize.size == 3) {
                Log.e(TAG, "teamPlayers Count: " + teamPlayers.size)
                binding?.matchFormationView?.mid2FormationRv?.visibility = View.GONE
                binding?.matchFormationView?.viewFormat1?.visibility = View.VISIBLE
                binding?.matchFormationView?.viewFormat2?.visibility = View.VISIBLE
                // Each row is reversed before it reaches its adapter, so the row's last player by
                // order is listed first.
                defAdapter?.addItems(
                    extractPlayers(
                        teamPlayers,
                        formationSize[0]
                    ).asReversed().toMutableList()
                )
                mid1Adapter?.addItems(
                    extractPlayers(
                        teamPlayers,
                        formationSize[1]
                    ).asReversed().toMutableList()
                )
                attackAdapter?.addItems(
                    extractPlayers(
                        teamPlayers,
                        formationSize[2]
                    ).asReversed().toMutableList()
                )
            } else if (formationSize.size == 4) {
                Log.e(TAG, "teamPlayers Count: " + teamPlayers.size)
                binding?.matchFormationView?.mid2FormationRv?.visibility = View.VISIBLE
                binding?.matchFormationView?.viewFormat1?.visibility = View.GONE
                binding?.matchFormationView?.viewFormat2?.visibility = View.GONE
                defAdapter?.addItems(
                    extractPlayers(
                        teamPlayers,
                        formationSize[0]
                    ).asReversed().toMutableList()
                )
                mid2Adapter?.addItems(
                    extractPlayers(
                        teamPlayers,
                        formationSize[1]
                    ).asReversed().toMutableList()
                )
                mid1Adapter?.addItems(
                    extractPlayers(
                        teamPlayers,
                        formationSize[2]
                    ).asReversed().toMutableList()
                )
                attackAdapter?.addItems(
                    extractPlayers(
                        teamPlayers,
                        formationSize[3]
                    ).asReversed().toMutableList()
                )
            }

            // These build their own full lists through getTeamPlayers and getTeamSparePlayers,
            // because extractPlayers has removed the outfield rows from teamPlayers.
            if (isHomeTeam) {
                bindCoachData(true)
                bindMainPlayers(true)
                bindSparePlayers(true)
            } else {
                bindCoachData(false)
                bindMainPlayers(false)
                bindSparePlayers(false)
            }
        } else {
            binding?.matchFormationView?.noFormationAvailable?.visibility = View.VISIBLE
            binding?.matchFormationView?.formationContainer?.visibility = View.GONE
        }
    }

    /**
     * Shows the first sorted starter as goalkeeper: shirt number, name, a marker when any attached
     * event has type 5, and a photo that opens the player profile.
     */
    private fun bindGoalKeepers(teamPlayers: List<MatchTeamsSquads>) {
        if (teamPlayers.isEmpty()) {
            return
        }
        val squads = teamPlayers[0]
        binding?.matchFormationView?.goalKeeper?.playerNumber?.text =
            squads.shirtNumber.toString()
        if (!squads.personName.isNullOrEmpty()) {
            // Only the part before the first space is shown, so a two-word name shows its first
            // word. A name without a space is shown whole, and a null or empty name leaves the
            // previous text.
            if (squads.personName!!.contains(" ")) {
                val names = squads.personName!!.split(" ")
                if(names.isNotEmpty()){
                    binding?.matchFormationView?.goalKeeper?.playerName?.text = names[0]
                }else{
                    binding?.matchFormationView?.goalKeeper?.playerName?.text = squads.personName
                }
            } else {
                binding?.matchFormationView?.goalKeeper?.playerName?.text = squads.personName
            }
        }

        // These events come from fetchEventsData, which attached them to the same objects that
        // getTeamPlayers returns.
        if (squads.matchEvents?.isNotEmpty() == true && squads.matchEvents?.any { it?.matchEventTypeId == 5 } == true) {
            binding?.matchFormationView?.goalKeeper?.replaceImage?.visibility = View.VISIBLE
        } else {
            binding?.matchFormationView?.goalKeeper?.replaceImage?.visibility = View.GONE
        }
        // playerImage is dereferenced with !!, so this throws if the goalkeeper view is missing
        // from the binding.
        binding?.matchFormationView?.goalKeeper?.playerImage!!.setOnClickListener {
            UIManager.startPlayerProfileActivity(activity, squads.personId)
        }
        Glide.with(this)
            .load(AppConstantUrls.MEDIA_PLAYER + squads.personId + ".png")
            .placeholder(R.drawable.person_ph)
            .error(R.drawable.person_ph)
            .into(binding?.matchFormationView?.goalKeeper?.playerImage!!)
    }

    /**
     * Splits on hyphens and trims each part: "4-3-3" gives [4, 3, 3] and " 4 - 4 - 2" gives [4, 4,
     * 2].
     */
    private fun parseFormation(formation: String): List<Int> {
        return formation.split("-").map { it.trim().toInt() }
    }

    // Removes the extracted players from teamPlayers so the next line starts after them
    private fun extractPlayers(
        teamPlayers: MutableList<MatchTeamsSquads>,
        formationCount: Int
    ): MutableList<MatchTeamsSquads> {
        // An empty list returns an empty row without reaching subList.
        if (teamPlayers.isEmpty()) {
            return mutableListOf()
        }
        // The row starts at index 1, so the goalkeeper at index 0 stays in place. A count larger
        // than the remaining outfield players throws IndexOutOfBoundsException, so the formation
        // numbers can add up to at most 10. For 11 players and 4-4-2, defence takes indices 1-4
        // and leaves 7 entries, midfield takes 1-4 of those and leaves 3, and attack takes the
        // last 2.
        val lineView = teamPlayers.subList(1, formationCount + 1)
        // The copy is made before clear, because clearing the subList view also removes those
        // entries from teamPlayers and would empty any result still backed by the view.
        val subList: MutableList<MatchTeamsSquads> = lineView.toMutableList()
        lineView.clear()
        return subList
    }

    private fun bindCoachData(isHomeTeam: Boolean) {
        if (isHomeTeam) {
            // The coach is shown in a player-card layout with a fixed position label and a photo
            // loaded from the player media path using the coach id.
            binding?.matchFormationView?.coachData?.let { coachData ->
                coachData.playerName.text = match?.homeTeamCoachName
                coachData.playerPosition.text = "مدرب الفريق"
                Glide.with(this).load(
                    AppConstantUrls.MEDIA_PLAYER + "${match?.homeTeamCoachId}" + ".png"
                )
                    .placeholder(R.drawable.person_ph)
                    .error(R.drawable.person_ph)
                    .into(coachData.playerImage)
            }
        } else {
            binding?.matchFormationView?.coachData?.let { coachData ->
                coachData.playerName.text = match?.awayTeamCoachName
                coachData.playerPosition.text = "مدرب الفريق"
                Glide.with(this).load(
                    AppConstantUrls.MEDIA_PLAYER + "${match?.awayTeamCoachId}" + ".png"
                )
                    .placeholder(R.drawable.person_ph)
                    .error(R.drawable.person_ph)
                    .into(coachData.playerImage)
            }
        }
    }

    private fun bindMainPlayers(isHomeTeam: Boolean) {
        // A new adapter on each call, so switching teams replaces the old list instead of adding
        // to it. This passes true where bindSparePlayers passes false.
        val adapter = PlayersListAdapter(ArrayList(), true, requireActivity())
        binding?.matchFormationView?.rvMainPlayers?.layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding?.matchFormationView?.rvMainPlayers?.adapter = adapter
        if (isHomeTeam) {
            // match!! assumes buildView has already cached the match.
            adapter.addItems(getTeamPlayers(match!!.homeTeamId))
        } else {
            adapter.addItems(getTeamPlayers(match!!.awayTeamId))
        }
    }

    private fun bindSparePlayers(isHomeTeam: Boolean) {
        // Bench entries arrive in source order, since getTeamSparePlayers does not sort.
        val adapter = PlayersListAdapter(ArrayList(), false, requireActivity())
        binding?.matchFormationView?.rvSparePlayers?.layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding?.matchFormationView?.rvSparePlayers?.adapter = adapter
        if (isHomeTeam) {
            adapter.addItems(getTeamSparePlayers(match!!.homeTeamId))
        } else {
            adapter.addItems(getTeamSparePlayers(match!!.awayTeamId))
        }
    }
}
