/*
 * Shows a match's line-ups on a formation pitch, together with an ad, a co-sponsor image and both
 * team logos, using the Match held by the hosting MatchDetailsActivity. The lifecycle and
 * visibility callbacks all lead to buildView, which does its work only on the first call.
 * buildView reads the match and splits its squads into starters and spares per team with
 * fetchMatchData. buildEvents then attaches the activity's match events to the players they name
 * and passes the four lists to the list view. Throughout, the fragment's "home" fields and views
 * hold the match's away team, and its "away" ones hold the home team.
 */
package com.renvodex.newfilgoal.ui.match_center.during_match.formation

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.fragment.app.Fragment

import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.FragmentMatchFormationBinding
import com.renvodex.filgoal.engine.constants.AppConstantUrls
import com.renvodex.filgoal.engine.entities.models_match_center.Match
import com.renvodex.filgoal.engine.entities.models_match_center.MatchEventItem
import com.renvodex.filgoal.engine.entities.models_match_center.MatchTeamsSquads
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.sponsorship.NewSponsorshipManager
import com.renvodex.newfilgoal.ui.match_center.MatchDetailsActivity
import com.squareup.picasso.Picasso

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList
import java.util.Collections
import java.util.Comparator

@AndroidEntryPoint
class FormationFragment :
    FilViewBindingFragment<FragmentMatchFormationBinding>(FragmentMatchFormationBinding::inflate) {

    private var matchId: Int = 0
    /**
     * Replaced by fetchMatchData with the match's away team id (and the next field with its home
     * team id); 0 and 1 hold only until that first runs.
     */
    private var homeTeamId: Int = 0
    private var awayTeamId: Int = 1

    private var homeTeamFormation: String = "0-0-0"
    private var awayTeamFormation: String = "0-0-0"

    /**
     * fetchMatchData replaces all four with new lists on every call: starters and spares for each
     * side, with only the starters sorted by order.
     */
    private var homeTeamMatchSquads: ArrayList<MatchTeamsSquads>? = null
    private var awayTeamMatchSquads: ArrayList<MatchTeamsSquads>? = null
    private var homeSpareTeamSquads: ArrayList<MatchTeamsSquads>? = null
    private var awaySpareTeamSquads: ArrayList<MatchTeamsSquads>? = null

    /**
     * Lets only the first of buildView's several callers do the build; onActivityCreated clears it
     * so a recreated view is built again.
     */
    private var isBuildBefore: Boolean = false
    private var match: Match? = null
    /**
     * These two let onStart and setUserVisibleHint build only once the fragment is both started
     * and visible, whichever of the two happens second.
     */
    private var isStarted = false
    private var isVisible = false

    private var stringMatchId: String? = null
    /**
     * Created in setupView; fetchMatchData sorts with orderComparator.
     */
    var orderComparator: Comparator<MatchTeamsSquads>? = null
    var personIdComparator: Comparator<MatchTeamsSquads>? = null
    var personAndTeamComparator: Comparator<MatchTeamsSquads>? = null

    private val TAG = "FormationFragment"

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        isBuildBefore = false
    }

    override fun onResume() {
        super.onResume()
        Log.e(TAG, "onResume: Called FormationFragment")
        // Called on every resume, but the isBuildBefore flag turns every call after the first into
        // a no-op.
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
        if (isVisibleToUser && context != null) {
            EffectiveMeasureUtils.setEffectiveMeasure(
                activity,
                "Android-Match center-Formation - " + MatchDetailsActivity.matchID
            )
        }
        // The visibility is stored before the check below, so a later onStart can still trigger
        // the build.
        isVisible = isVisibleToUser
        if (isStarted && isVisibleToUser) {
            buildView()
        }
    }

    override fun setupAnalytics() {
        EffectiveMeasureUtils.setEffectiveMeasure(
            activity,
            "Android-Match center-Formation - " + MatchDetailsActivity.matchID
        )
    }

    /**
     * The flag is set before any work, so if the activity is missing or has no match yet, later
     * calls still do nothing.
     */
    private fun buildView() {
        if (!isBuildBefore) {
            isBuildBefore = true
            if (activity != null) {
                val matchDetailsActivity = activity as MatchDetailsActivity?
                if (matchDetailsActivity!!.match != null) {
                    match = (activity as MatchDetailsActivity?)!!.match
                    // These keywords, built from the away team, home team and championship names,
                    // are used for both the MPU ad and the analytics tracker.
                    val values = UIUtilities.AdsHelper.getMatchMRKeywords(
                        match?.awayTeamName,
                        match?.homeTeamName,
                        match?.championshipName
                    )

                    UIUtilities.AdsHelper.addMPU(
                        binding?.adView,
                        context,
                        values,
                        UIUtilities.AdsHelper.getPositionsMRKeywords(1),
                        String.format(
                            "https://www.matchcenter.example/matches/%s",
                            MatchDetailsActivity.matchID
                        )
                    )



                    GoogleAnalyticsUtilities.setTracker(
                        activity,
                        "Android-Match center-Formation",
                        MatchDetailsActivity.matchID,
                        false,
                        values
                    )
                    binding?.progressBar?.visibility = View.GONE

                    // This fills the squad lists; buildEvents calls it again and then adds events
                    // to the fresh lists.
                    fetchMatchData(match!!)
                    // Views are filled crosswise: the "home" text gets the away team's formation,
                    // and the logo below shows homeTeamId in the awayTeamLogo view.
                    binding?.matchFormationView?.homeTeamFormationText?.text =
                        match?.awayTeamFormationName
                    binding?.matchFormationView?.awayTeamFormationText?.text =
                        match?.homeTeamFormationName
                    Picasso.get().load(AppConstantUrls.MEDIA_TEAM + match?.homeTeamId.toString() + ".png")
                        .placeholder(R.drawable.match_holder)
                        .into(binding?.matchFormationView?.awayTeamLogo)
                    Picasso.get()
                        .load(AppConstantUrls.MEDIA_TEAM + match?.awayTeamId.toString() + ".png")
                        .placeholder(R.drawable.match_holder)
                        .into(binding?.matchFormationView?.homeTeamLogo)
                    binding?.matchFormationView?.vFormation?.setMatchObject(match)
                    binding?.matchFormationView?.teamsFormationListView?.fetchData(
                        activity,
                        match
                    )
                    // buildEvents runs before the empty check, so the list view gets squads and
                    // events even when the empty text is shown.
                    buildEvents()
                    // Shows the empty state only when both formation names are null and the squad
                    // list is missing or empty.
                    if (match?.awayTeamFormationName == null && match?.homeTeamFormationName == null && match?.matchTeamsSquads.isNullOrEmpty()) {
                        binding?.progressBar?.visibility = View.GONE
                        binding?.emptyText?.visibility = View.VISIBLE

                    } else {
                        binding?.matchEventsContainer?.visibility = View.VISIBLE

                        binding?.frameLayout?.visibility = View.VISIBLE
                        val sponsorshipManager = NewSponsorshipManager()
                        // Passes the championship id as an Int, together with the formation's
                        // co-sponsor image view; the null arguments and -1 are handed through as
                        // they are.
                        sponsorshipManager.mangeCoSponsorMatches(
                            requireContext(),
                            null,
                            null,
                            binding?.matchFormationView?.ivCoSponsorFormation,
                            match!!.championshipId.toInt(),
                            -1
                        )
                        binding?.matchFormationView?.ivCoSponsorFormation?.visibility = View.VISIBLE

                    }


                }
            }


            // These listeners are set outside the match block, so they exist even when no build
            // ran. Each logo opens the team whose image it shows: awayTeamLogo opens homeTeamId.
            binding?.matchFormationView?.awayTeamLogo?.setOnClickListener { view ->
                UIManager.startTeamProfileActivity(
                    activity,
                    match!!.homeTeamId
                )
            }
            binding?.matchFormationView?.homeTeamLogo?.setOnClickListener { view ->
                UIManager.startTeamProfileActivity(
                    activity,
                    match!!.awayTeamId
                )
            }
        }
    }

    override fun setupViewModelObservers() {

    }

    private fun buildEvents() {
        if (activity != null) {
            val matchEventsList = (activity as MatchDetailsActivity?)!!.getMatchEventsList()

            // Rebuilding here gives new lists, so the four lists handed on below hold only the
            // events attached in this run.
            fetchMatchData(match!!)
            fetchEventsData(matchEventsList)
            binding?.matchFormationView?.teamsFormationListView?.fetchData(
                activity,
                match,
                awayTeamMatchSquads,
                homeTeamMatchSquads,
                awaySpareTeamSquads,
                homeSpareTeamSquads
            )
        }
    }

    /**
     * Keeps only events of the current match with a type id from 1 to 5. Each such event is added
     * to the first starter row and the first spare row of the event's team that name its player.
     * Events for any other team are ignored.
     */
    private fun fetchEventsData(matchEventArrayList: ArrayList<MatchEventItem>?) {
        try {
            if (matchEventArrayList != null) {
                for (event in matchEventArrayList) {
                    if (event.matchId == MatchDetailsActivity.matchID && (event.matchEventTypeId == 1 || event.matchEventTypeId == 2 || event.matchEventTypeId == 3 || event.matchEventTypeId == 4 || event.matchEventTypeId == 5)) {
                        if (event.teamId == homeTeamId) {
                            // Both lists are searched, so a player found in both gets the event
                            // twice, once in each list.
                            var index = getMatchTeamSquad(homeTeamMatchSquads!!, event)
                            if (index >= 0) homeTeamMatchSquads!![index].addToMatchEvents(event)
                            index = getMatchTeamSquad(homeSpareTeamSquads!!, event)
                            if (index >= 0) homeSpareTeamSquads!![index].addToMatchEvents(event)
                        } else if (event.teamId == awayTeamId) {
                            var index = getMatchTeamSquad(awayTeamMatchSquads!!, event)
                            if (index >= 0) awayTeamMatchSquads!![index].addToMatchEvents(event)
                            index = getMatchTeamSquad(awaySpareTeamSquads!!, event)
                            if (index >= 0) awaySpareTeamSquads!![index].addToMatchEvents(event)
                        }
                    }
                }
            }
        } catch (throwable: Throwable) {
            Logger.Log_E(throwable)
        }
    }

    /**
     * Squads whose teamId matches neither side are dropped. If anything throws, the lists keep
     * whatever was added before the error, and the error is logged.
     */
    private fun fetchMatchData(match: Match) {
        try {
            homeTeamFormation = match.awayTeamFormationName ?: "0-0-0"
            awayTeamFormation = match.homeTeamFormationName ?: "0-0-0"
            homeTeamId = match.awayTeamId
            awayTeamId = match.homeTeamId
            matchId = match.id
            homeTeamMatchSquads = ArrayList()
            awayTeamMatchSquads = ArrayList()
            homeSpareTeamSquads = ArrayList()
            awaySpareTeamSquads = ArrayList()
            // isSpare decides whether a player goes to the spare list or the starters.
            for (squads in match.matchTeamsSquads) {
                if (squads.teamId == homeTeamId) {
                    (if (squads.isSpare) homeSpareTeamSquads else homeTeamMatchSquads)?.add(squads)
                } else if (squads.teamId == awayTeamId) {
                    (if (squads.isSpare) awaySpareTeamSquads else awayTeamMatchSquads)?.add(squads)
                }
            }
            // The spare lists are not sorted and keep the match's own order.
            Collections.sort(homeTeamMatchSquads, orderComparator)
            Collections.sort(awayTeamMatchSquads, orderComparator)
        } catch (e: Throwable) {
            Logger.Log_E(e.toString())
        }
    }

    /**
     * Linear scan that returns the first index naming the event's player, or -1 when none does or
     * the list is empty.
     */
    private fun getMatchTeamSquad(
        matchTeamsSquads: ArrayList<MatchTeamsSquads>,
        event: MatchEventItem
    ): Int {
        for (i in matchTeamsSquads.indices) {
            // For type 5, each row is tested against playerA and then playerB, so the first row
            // matching either wins. With rows [B, A], index 0 is returned.
            if (event.matchEventTypeId == 5) {
                if (event.playerAId != null && matchTeamsSquads[i].personId == event.playerAId) return i
                if (event.playerBId != null && matchTeamsSquads[i].personId == event.playerBId) return i
            } else {
                if (event.playerAId != null && matchTeamsSquads[i].personId == event.playerAId) return i
            }
        }
        return -1
    }

    override fun setupSponsorShip() {

    }

    override fun setupView() {
        Log.e(TAG, "setupView: FormationFragment")
        // This value is the one newInstance put under the same "matchId" key.
        stringMatchId = requireArguments().getString("matchId")

        // If both order values are present, their Int difference is returned, so order 3 against
        // order 7 gives -4 and 3 sorts first. If either is null, the two rows count as equal.
        orderComparator = Comparator<MatchTeamsSquads> { t1, t2 ->
            if (t1.order != null && t2.order != null) t1.order!!
                .toInt() - t2.order!!.toInt() else 0
        }
        personIdComparator =
            Comparator<MatchTeamsSquads> { t1, t2 -> t1.personId - t2.personId }
        // Adds the person difference and the team difference: persons 5 and 3 with teams 1 and 4
        // give 2 + (-3) = -1.
        personAndTeamComparator =
            Comparator<MatchTeamsSquads> { t1, t2 -> (t1.personId - t2.personId) + (t1.teamId - t2.teamId) }
    }

    companion object {
        /**
         * The match id is passed as a String in the arguments bundle so that setupView can read it
         * back after the fragment is recreated.
         */
        fun newInstance(matchID: String?): Fragment {
            val fragment: Fragment = FormationFragment()
            val bundle = Bundle()
            bundle.putString("matchId", matchID)
            fragment.arguments = bundle
            return fragment
        }
    }
}
