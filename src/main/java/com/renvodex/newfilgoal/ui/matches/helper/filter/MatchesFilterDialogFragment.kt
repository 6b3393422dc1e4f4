/*
 * Shows a full-screen dialog where the user narrows a matches list by championship, team and week
 * or round, then hands the chosen ids to the listener passed to the constructor. Picking a
 * championship, or receiving one in the arguments, starts two view-model fetches. Their results,
 * observed as LiveData, fill the team list and the week/round list. Each list starts with an "all"
 * entry whose id is -1. The three pickers are separate list dialogs that share one callback
 * interface and write into the selected* fields. Done reads those fields, turns any missing choice
 * into -1 and closes the dialog.
 */
package com.renvodex.newfilgoal.ui.matches.helper.filter

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.DialogMatchesFilterBinding
import com.renvodex.filgoal.engine.constants.AppConstantUrls
import com.renvodex.filgoal.engine.entities.ChampionShipDetails
import com.renvodex.filgoal.engine.entities.ChampionShipRound
import com.renvodex.filgoal.engine.entities.Championship
import com.renvodex.filgoal.engine.entities.TeamDetails
import com.renvodex.filgoal.engine.manager.datahelper.ChampsDataHelper
import com.renvodex.filgoal.engine.servicefactory.response.TeamDetailsResponse
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.data.model.MatchesFilterData
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.ui.championships_sections.fragments.overview.ChampionshipOverviewViewModel
import com.renvodex.newfilgoal.ui.matches.helper.listners.OnMatchesFilterDataSelectedListener
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt injects through the generated base class. The optional constructor listener is the only
 * route by which the user's choice leaves this dialog.
 */
@AndroidEntryPoint
class MatchesFilterDialogFragment(private val onMatchesFilterDataSelectedListener: OnMatchesFilterDataSelectedListener? = null) :
    Hilt_MatchesFilterDialogFragment() {

    /**
     * Scoped to this fragment by viewModels(), so the team and championship-detail results outlive
     * view recreation but not the dialog itself.
     */
    private val viewModel : ChampionshipOverviewViewModel by viewModels()

    /**
     * Non-null only between onCreateView and onDestroyView. Reading binding outside that window
     * throws through the !! in the getter.
     */
    private var _binding: DialogMatchesFilterBinding? = null
    private val binding get() = _binding!!
    private var isShowFavoriteChamps = false
    /**
     * A null selection in any of these three fields means nothing has been chosen yet; the Done
     * handler maps null to -1.
     */
    private var selectedChampionship: Championship? = null
    private var selectedTeam: TeamDetails? = null
    private var selectedWeekRound: ChampionShipRound? = null
    /**
     * This list object and mWeeksOrRoundsList are handed by reference to the picker dialogs. The
     * bind methods clear and refill them rather than replacing them.
     */
    private val teamsListSpinner: ArrayList<TeamDetails> = ArrayList()
    private val mWeeksOrRoundsList = ArrayList<ChampionShipRound>()
    /**
     * -1 means no championship is fixed. Any other value hides the championship picker and is
     * always sent as the championship id.
     */
    private var filterByChampId = -1
    /**
     * -1 means no section; otherwise the championship list is limited to that section's
     * championships.
     */
    private var mSectionIt = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
        // A dialog the system restores (after rotation, say) has lost the listener its opener
        // passed in, so nothing could take its choice: it closes instead.
        if (onMatchesFilterDataSelectedListener == null) dismiss()
        // Missing keys fall back to false and -1, which select the unrestricted behaviour.
        arguments?.let {
            isShowFavoriteChamps = it.getBoolean("isShowFavoriteChamps", false)
            filterByChampId = it.getInt("champ_id", -1)
            mSectionIt = it.getInt("secId", -1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, because the dialog attaches the root itself.
        _binding = DialogMatchesFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // The screen is reported again on every resume, not only on first display.
        GoogleAnalyticsUtilities.setTracker(
            requireActivity(),
            "Android-Matches Filter Screen",
            -1,
            false,
            null
        )
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.let {
            // Lets the content draw behind the system bars; the insets listener below adds the bar
            // sizes back as padding.
            WindowCompat.setDecorFitsSystemWindows(it, false)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        // The original padding is captured once, before the listener exists, so repeated inset
        // passes add to the layout's padding rather than to each other. For example, top padding
        // 16 and a 24 status bar give 40 on every pass, not 64 on the second.
        val paddingStart = binding.root.paddingLeft
        val paddingTop = binding.root.paddingTop
        val paddingEnd = binding.root.paddingRight
        val paddingBottom = binding.root.paddingBottom

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            // Apply padding based on system insets
            view.updatePadding(
                left = paddingStart + systemBarsInsets.left,
                top = paddingTop + systemBarsInsets.top,
                right = paddingEnd + systemBarsInsets.right,
                bottom = paddingBottom + systemBarsInsets.bottom
            )

            // The insets are returned unconsumed, so child views still receive them.
            insets
        }

        // Forces an inset pass, so the listener runs even if insets were dispatched before it was
        // set.
        ViewCompat.requestApplyInsets(binding.root)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are registered before any fetch is started further down in this method.
        setupViewModelObservers()

        binding.closeButton.setOnClickListener { dismiss() }

        // Loaded once and applied to each picker label after a choice, so chosen values show in
        // this font.
        val myCustomFont =
            Typeface.createFromAsset(context?.assets, "fonts/CairoBold.ttf")

        binding.btnDone.setOnClickListener {
            // A fixed championship wins over the picker. With filterByChampId 5 the id sent is 5;
            // otherwise it is the picked championship's id, or -1 when none was picked. The "all
            // championships" entry also carries -1.
            val champId = if (filterByChampId != -1) filterByChampId else selectedChampionship?.champ_id ?: -1
            val teamId = selectedTeam?.teamId ?: -1
            // isWeek decides which of the two ids is filled. A picked entry with id 7 and isWeek
            // false gives weekId -1 and roundId 7. With nothing picked, both are -1.
            val weekId = if (selectedWeekRound?.isWeek == true) selectedWeekRound?.id ?: -1 else -1
            val roundId = if (selectedWeekRound?.isWeek == false) selectedWeekRound?.id ?: -1 else -1

            val matchData = MatchesFilterData(champId, teamId, weekId, roundId)
            // Without a listener nothing is delivered, but the dialog still closes.
            onMatchesFilterDataSelectedListener?.onMatchDataSelected(matchData)

            dismiss()
        }


        // With a fixed championship, a placeholder Championship carrying only the id stands in for
        // a user choice.
        if (filterByChampId != -1){

            binding.spChampsMainLayout.visibility = View.GONE
            selectedChampionship = Championship()
            selectedChampionship!!.champ_id = filterByChampId

            // Both fetches share this one progress bar, and whichever observer reports first hides
            // it.
            binding.progressBar.visibility = View.VISIBLE
            viewModel.fetchChampionshipTeams(selectedChampionship!!.champ_id)
            viewModel.fetchChampionshipProfile(selectedChampionship!!.champ_id)

        } else {



            // The list always begins with an "all championships" entry whose id is -1. The Done
            // handler sends that id unchanged.
            val champsListSpinner: ArrayList<Championship> = ArrayList()
            val firstChampionship = Championship()
            firstChampionship.champ_id = -1
            firstChampionship.champ_name = getString(R.string.all_champs)
            champsListSpinner.add(firstChampionship)

            // Section championships are resolved by id, and ids with no known championship are
            // skipped silently.
            if (mSectionIt != -1) {
                val champs = ChampsDataHelper.getSectionChamps(mSectionIt)
                for (i in champs.indices) {
                    val champ =
                        ChampsDataHelper.getChampByChampId(champs[i].champID)
                    if (champ == null) {
                        continue
                    }
                    champsListSpinner.add(champ)
                }
            } else if (GApplication.getAppMetaData() != null) {
                for (champ in GApplication.getAppMetaData()!!.champions) {
                    champsListSpinner.add(champ)
                }
            }

            // The arrow points up while the picker is open; each callback of the picker turns it
            // back down.
            binding.spChampsMainLayout.setOnClickListener {
                binding.ivChampsArrow.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.arrow_up_black
                    )
                )

                val champsListDialog = ChampsListDialog(
                    requireContext(),
                    champsListSpinner, object : ChampsDialogCallback {
                        override fun onChampClicked(champ: Championship) {
                            binding.ivChampsArrow.setImageDrawable(
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.arrow_down_black
                                )
                            )

                            binding.spChampText.text = champ.champ_name
                            binding.spChampText.typeface = myCustomFont

                            // Teams and weeks belong to the previous championship, so those
                            // choices and lists are reset. Both pickers stay hidden until the new
                            // fetch results arrive.
                            selectedChampionship = champ

                            //region Reset Teams or weeks or rounds
                            teamsListSpinner.clear()
                            mWeeksOrRoundsList.clear()
                            selectedTeam = null
                            selectedWeekRound = null

                            binding.spTeamsMainLayout.visibility = View.GONE
                            binding.spWeeksRoundsMainLayout.visibility = View.GONE
                            //endregion

                            if (champ.champ_id == -1) {
                                binding.championLogoLayout.visibility = View.GONE
                                binding.imageViewChampionLogo.setImageResource(R.drawable.iv_all_champs_filter)
                            } else {
                                binding.championLogoLayout.visibility = View.VISIBLE
                                // The logo URL is the media base plus the championship id plus
                                // ".png"; a placeholder is shown if loading fails.
                                Picasso.get()
                                    .load(AppConstantUrls.MEDIA_CHAMPIONSHIP_SQUAD + champ.champ_id + ".png")
                                    .fit()
                                    .error(R.drawable.champion_list_holder)
                                    .into(binding.imageViewChampionLogo)

                                binding.progressBar.visibility = View.VISIBLE
                                viewModel.fetchChampionshipTeams(champ.champ_id)
                                viewModel.fetchChampionshipProfile(champ.champ_id)

                            }

                        }

                        // ChampsDialogCallback is shared by all three pickers, and each picker
                        // reacts only to its own event, so the other methods are left empty.
                        override fun onTeamClicked(team: TeamDetails) {
                        }

                        override fun onWeekOrRoundClicked(selecctedWeekOrRound: ChampionShipRound) {
                        }

                        override fun onDialogClosed() {
                            binding.ivChampsArrow.setImageDrawable(
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.arrow_down_black
                                )
                            )
                        }
                    })

                champsListDialog.show()
            }
        }

        binding.spTeamsMainLayout.setOnClickListener {
            binding.ivTeamsArrow.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.arrow_up_black
                )
            )

            val teamsListDialog = TeamsListDialog(
                requireContext(),
                teamsListSpinner, object : ChampsDialogCallback {
                    override fun onTeamClicked(team: TeamDetails) {
                        binding.ivTeamsArrow.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.arrow_down_black
                            )
                        )

                        binding.spTeamsText.text = team.teamName
                        binding.spTeamsText.typeface = myCustomFont

                        // Picking the "all teams" entry stores a team with id -1, which Done sends
                        // as-is.
                        selectedTeam = team

                        // The "all" entry gets the generic icon with its logo area hidden; a real
                        // team gets its logo loaded from the team id plus ".png".
                        if (team.teamId == -1) {
                            binding.teamLogoLayout.visibility = View.GONE
                            binding.imageViewTeamLogo.setImageResource(R.drawable.iv_all_champs_filter)
                        } else {
                            binding.teamLogoLayout.visibility = View.VISIBLE
                            Picasso.get()
                                .load(AppConstantUrls.MEDIA_TEAM + team.teamId + ".png")
                                .fit()
                                .into(binding.imageViewTeamLogo)
                        }

                    }

                    override fun onDialogClosed() {
                        binding.ivTeamsArrow.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.arrow_down_black
                            )
                        )
                    }

                    override fun onChampClicked(champ: Championship) {
                    }

                    override fun onWeekOrRoundClicked(selecctedWeekOrRound: ChampionShipRound) {
                    }

                })

            teamsListDialog.show()
        }

        binding.spWeeksRoundsMainLayout.setOnClickListener {
            binding.ivWeeksRoundsArrow.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.arrow_up_black
                )
            )

            val weeksRoundsListDialog = WeeksRoundsListDialog(
                requireContext(),
                mWeeksOrRoundsList,
                object : ChampsDialogCallback {
                    override fun onDialogClosed() {
                        binding.ivWeeksRoundsArrow.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.arrow_down_black
                            )
                        )
                    }

                    override fun onWeekOrRoundClicked(selecctedWeekOrRound: ChampionShipRound) {
                        binding.ivWeeksRoundsArrow.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.arrow_down_black
                            )
                        )
                        binding.spWeeksRoundsText.text =
                            selecctedWeekOrRound.name
                        binding.spWeeksRoundsText.typeface = myCustomFont

                        // The stored entry's isWeek flag later decides whether Done fills weekId
                        // or roundId.
                        selectedWeekRound = selecctedWeekOrRound

                    }

                    override fun onChampClicked(champ: Championship) {
                    }

                    override fun onTeamClicked(team: TeamDetails) {
                    }
                })

            weeksRoundsListDialog.show()
        }


    }

    fun setupViewModelObservers() {
        // Tied to the view lifecycle, so updates stop when the view is destroyed. A failure only
        // hides the progress bar, leaving the team picker as the last reset or bind left it.
        viewModel.championshipTeamsObserver.observe(viewLifecycleOwner) { result ->
            Logger.Log_D("Result : $result")
            viewLifecycleOwner.lifecycleScope.launch {
                when (result) {
                    is ResultModel.Loading -> handleProgress(result.isLoading)
                    is ResultModel.Success -> {
                        binding.progressBar.visibility = View.GONE
                        bindTeams(result.data)
                    }

                    is ResultModel.Failure -> {
                        binding.progressBar.visibility = View.GONE

                    }
                }
            }
        }

        // Only the first element of the returned details list is used to build the week or round
        // list.
        viewModel.champDetails.observe(this) { result ->
            lifecycleScope.launch {
                when (result) {
                    is ResultModel.Loading -> handleProgress(result.isLoading)
                    is ResultModel.Success -> {
                        binding.progressBar.visibility = View.GONE
                        bindWeeksRounds(result.data.data[0])

                    }

                    is ResultModel.Failure -> {
                        binding.progressBar.visibility = View.GONE

                    }
                }
            }
        }
    }

    /**
     * A non-empty response shows the picker with "all teams" prepended and preselected. For
     * example, 18 teams give 19 entries, the first with id -1. A null or empty response hides the
     * picker.
     */
    private fun bindTeams(response: TeamDetailsResponse?) {
        if (response != null && response.data != null && response.data!!.size > 0) {
            binding.spTeamsMainLayout.visibility = View.VISIBLE
            teamsListSpinner.clear()

            val allTeams = TeamDetails()
            allTeams.teamId = -1
            allTeams.teamName = getString(R.string.all_teams)

            teamsListSpinner.add(allTeams)
            teamsListSpinner.addAll(response.data!!)

            binding.teamLogoLayout.visibility = View.GONE
            binding.imageViewTeamLogo.setImageResource(R.drawable.iv_all_champs_filter)

            binding.spTeamsText.text = allTeams.teamName
            selectedTeam = allTeams
        } else {
            binding.spTeamsMainLayout.visibility = View.GONE
        }
    }

    /**
     * Chooses one of three layouts. Championship type 3 lists its rounds, a weeks count of 0 hides
     * the picker, and any other case lists weeks 1 to weeks.
     */
    private fun bindWeeksRounds(championShipDetails: ChampionShipDetails?) {

        // Cleared first, so each result replaces the previous list instead of adding to it.
        mWeeksOrRoundsList.clear()

        if (championShipDetails != null && championShipDetails.championshipTypeId == 3){
            //Bind Rounds for cups
            if (championShipDetails.rounds != null && championShipDetails.rounds.size > 0){

                // The "all rounds" entry has isWeek false, so picking it sends roundId -1 and
                // weekId -1.
                val allRounds = ChampionShipRound()
                allRounds.id = -1
                allRounds.name = getString(R.string.all_rounds)
                allRounds.isWeek = false

                mWeeksOrRoundsList.add(allRounds)

                mWeeksOrRoundsList.addAll(championShipDetails.rounds)

                // Rounds without a name take their round type name as a label. The "all" entry at
                // index 0 already has a name and is left unchanged.
                val n = mWeeksOrRoundsList.size
                (0 until n).forEach { i ->
                    val round = mWeeksOrRoundsList[i]
                    if ((round.name == null || TextUtils.isEmpty(round.name)) && round.roundTypeName != null && !TextUtils.isEmpty(
                            round.roundTypeName
                        )
                    )
                        mWeeksOrRoundsList[i].name = round.roundTypeName
                }

                binding.spWeeksRoundsText.text = allRounds.name
                // Preselecting the "all" entry means Done sends -1 until the user picks a specific
                // round.
                selectedWeekRound = allRounds

                binding.spWeeksRoundsMainLayout.visibility = View.VISIBLE
            }
            else
                binding.spWeeksRoundsMainLayout.visibility = View.GONE
        }else if (championShipDetails != null && championShipDetails.weeks == 0) {
            binding.spWeeksRoundsMainLayout.visibility = View.GONE
        } else {
            // Bind weeks for leagues
            val allWeeks = ChampionShipRound()
            allWeeks.id = -1
            allWeeks.name = getString(R.string.all_weeks)
            allWeeks.isWeek = true

            mWeeksOrRoundsList.add(allWeeks)

            // Week ids run from 1 to the weeks count, each labelled with the week string and its
            // number. For example, 38 weeks give 39 entries including the "all" entry.
            for (i in 1..championShipDetails?.weeks!!) {
                val week = ChampionShipRound()
                week.id = i
                week.name = getString(R.string.week) + " " + i
                week.isWeek = true
                mWeeksOrRoundsList.add(week)
            }

            binding.spWeeksRoundsText.text = allWeeks.name
            selectedWeekRound = allWeeks

            binding.spWeeksRoundsMainLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Loading results drive the progress bar directly: true shows it and false hides it.
     */
    private fun handleProgress(isLoading: Boolean) {
        if (isLoading) {
            binding.progressBar.visibility = View.VISIBLE
        } else {
            binding.progressBar.visibility = View.GONE
        }

    }
}
