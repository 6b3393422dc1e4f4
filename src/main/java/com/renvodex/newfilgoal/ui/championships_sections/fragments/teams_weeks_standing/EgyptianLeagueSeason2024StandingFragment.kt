/*
 * Shows a league standings table for one championship as two ranked groups inside a recycler view.
 * The setupView, onStart and setUserVisibleHint callbacks each record whether the fragment is
 * started and visible, and call buildView only when both are true. buildView sets up ads, the
 * adapter and the co-sponsor, then asks the view model for the current week. The current-week
 * observer then requests that week's standings, and the standings observer splits the rows into
 * two groups. Those groups are copied into the list the adapter already holds. A failed request
 * shows a reload view that repeats only the call that failed.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.teams_weeks_standing

import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import android.widget.AdapterView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.FragmentChampionshipRoundStandingsBinding
import com.renvodex.filgoal.engine.entities.ChampionShipGroupStanding
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter
import com.renvodex.filgoal.engine.entities.models_match_center.Standing
import com.renvodex.filgoal.engine.manager.datahelper.ChampsDataHelper
import com.renvodex.filgoal.engine.servicefactory.response.MatchesPickerResponse
import com.renvodex.filgoal.engine.servicefactory.response.TeamChampionsStandingsResponse
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.sponsorship.NewSponsorshipManager
import com.renvodex.newfilgoal.ui.championships_sections.fragments.adapters.ChampionGroupShipStandingsAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EgyptianLeagueSeason2024StandingFragment :
    FilgoalBaseFragment<FragmentChampionshipRoundStandingsBinding>(
        FragmentChampionshipRoundStandingsBinding::inflate
    ),
    AdapterView.OnItemSelectedListener{

    private val TAG = "ChampionShipEgyptianLeagueSeason2024Kot"
    /**
     * Read from the "champ_id" argument in getIntentData, and sent with every view model request.
     * It stays 0 when the argument cannot be read.
     */
    private var mChampId: Int = 0
    /**
     * Set by the current-week observer before getStandings runs, so the standings request always
     * carries the derived week.
     */
    private var mCurrentWeek: Int = 0
    /**
     * onStart, setupView and setUserVisibleHint can all reach buildView, so this flag makes its
     * body run once per view. onDestroyView resets it for the next view.
     */
    private var isBuildBefore = false
    private var isVisible = false
    private var isStarted = false
    private var mAdapter: ChampionGroupShipStandingsAdapter? = null
    /**
     * The adapter keeps this exact instance, and bindData changes its contents in place. If the
     * field were given a new list, the adapter would go on showing the old one.
     */
    var mGroupsStandings: ArrayList<ChampionShipGroupStanding> = ArrayList()
    private val viewModel: ChampionshipWeeksStandingViewModel by viewModels()

    override fun setupView() {
        Log.e(TAG, "setupView: ChampionShipRoundsKot")
        // Arguments are read before buildView can run, so ads, tracking and requests use the real
        // championship id.
        getIntentData()
        isStarted = true
        if (isVisible) {
            buildView()
        }
    }

    override fun setupViewModelObservers() {
        viewModel.resultCurrentWeek.observe(viewLifecycleOwner) { result ->
            Logger.Log_D("Result : $result")
            viewLifecycleOwner.lifecycleScope.launch {
                when (result) {
                    is ResultModel.Loading -> {
                        // A null loading flag is treated as loading, so the progress bar stays
                        // visible.
                        handleProgress(result.isLoading ?: true)
                    }

                    is ResultModel.Success -> {
                        binding?.pgProgress?.visibility = View.GONE
                        // The result is used only while the fragment is attached, because
                        // getStandings and later UI work need a live host.
                        if (activity != null && isAdded) {
                            val responseData = result.getData() as MatchesPickerResponse

                            // The week is taken from the first match: if it has week 12, standings
                            // for week 12 are fetched. An empty or missing list falls back to week
                            // 1.
                            mCurrentWeek = if (responseData?.matchesList != null && responseData.matchesList.size > 0) {
                                getChampionShipCurrentWeek(responseData)
                            } else {
                                1
                            }
                            getStandings()
                        }
                    }

                    is ResultModel.Failure -> {
                        // This id makes onFailure's reload button repeat the current-week request
                        // rather than the standings one.
                        onFailure(result.code, 71)
                    }
                }
            }
        }

        viewModel.resultWeeksStanding.observe(viewLifecycleOwner) { result ->
            Logger.Log_D("Result : $result")
            viewLifecycleOwner.lifecycleScope.launch {
                when (result) {
                    is ResultModel.Loading -> {
                        handleProgress(result.isLoading ?: true)
                    }

                    is ResultModel.Success -> {
                        binding?.pgProgress?.visibility = View.GONE
                        val responseData = result.getData() as TeamChampionsStandingsResponse

                        // With null data or no activity, nothing is bound and the no-data label is
                        // left as it is. The progress bar is already hidden.
                        if (responseData?.data != null && activity != null ) {
                            manageRoundStanding(responseData, false)
                        }
                    }

                    is ResultModel.Failure -> {
                        // Any id other than 71 makes the reload button repeat the standings
                        // request for the current mCurrentWeek.
                        onFailure(result.code, 48)
                    }
                }
            }
        }
    }

    override fun setupAnalytics() {
    }

    override fun setupSponsorShip() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the flags when the view goes lets a recreated view be built anew, once.
        isBuildBefore = false
        isStarted = false
    }

    override fun onStart() {
        super.onStart()
        isStarted = true
        if (isVisible) {
            buildView()
        }
    }

    /**
     * Visibility can arrive before or after onStart. Building only when both flags are true lets
     * whichever comes last trigger buildView.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isVisible = isVisibleToUser
        if (isStarted && isVisibleToUser) {
            buildView()
        }

    }

    private fun buildView() {
        Log.e(TAG, "setupView: ChampionShipRoundsKot")
        if (isBuildBefore)
            return

        // The flag is set before any work, so a second call during this build returns at once.
        isBuildBefore = true
        setupAds()
        binding?.pgProgress?.visibility = View.VISIBLE
        // The adapter must exist before results can arrive, because bindData calls
        // notifyDataSetChanged on mAdapter with a non-null assertion.
        initStandingsRecycler()
        // Progress stays visible until an observer gets a Loading(false), Success or Failure
        // result.
        getCurrentWeek()
        GoogleAnalyticsUtilities.setTracker(
            activity,
            "Android-ChampionShip Standings with ID",
            mChampId,
            false,
            UIUtilities.AdsHelper.getChampionShipMRKeywords(
                ChampsDataHelper.getChampNameByChampId(
                    mChampId
                )
            )
        )

        val objNewSponsorshipManager = NewSponsorshipManager()
        // The co-sponsor image is chosen by championship id. The two nulls and -1 fill the
        // parameters this screen does not use.
        objNewSponsorshipManager.mangeCoSponsorMatches(
            requireActivity(),
            binding?.inCoSponsor?.ivCoSponsor,
            null,
            null,
            mChampId,
            -1
        )
    }

    //region - Get Intent Data
    private fun getIntentData() {
        try {
            // Any failure is logged and swallowed, leaving mChampId at its previous value.
            mChampId = requireArguments().getInt("champ_id")
        } catch (e: Throwable) {
            Logger.Log_E(e)
        }

    }
    //endregion




    //region - Get ChampionShipStandings Data
    private fun getCurrentWeek() {
        viewModel.fetchCurrentWeek(mChampId)
    }

    internal fun getChampionShipCurrentWeek(matchesList: MatchesPickerResponse?): Int {
        if (matchesList?.matchesList != null && matchesList.matchesList.size > 0) {
            // The first item is cast to MatchItemOfMatchCenter, and its week is taken as the
            // current week.
            return (matchesList.matchesList[0] as MatchItemOfMatchCenter).week
        }
        return 1
    }

    internal fun getStandings() {
        viewModel.fetchWeeksStanding(mChampId, mCurrentWeek)
    }

    //endregion


    //region - Recycler Builder
    @SuppressLint("NotifyDataSetChanged")
    private fun initStandingsRecycler() {
        binding?.rvStandings?.layoutManager = LinearLayoutManager(activity)
        // The adapter gets the shared mGroupsStandings list, which is empty at this point and
        // filled later by bindData.
        mAdapter = ChampionGroupShipStandingsAdapter(
            requireActivity(),
            mGroupsStandings,
            mChampId,
            true,
            false
        )
        binding?.rvStandings?.adapter = mAdapter
        // The notification runs on the still-empty list.
        mAdapter!!.notifyDataSetChanged()
        binding?.rvStandings?.isNestedScrollingEnabled = false
        binding?.rvStandings?.setHasFixedSize(true)
    }
    //endregion

    //region - Dynamic UI

    @SuppressLint("NotifyDataSetChanged")
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View,
        position: Int,
        id: Long
    ) {

    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    /**
     * At least 18 rows are needed. Rows 0–8 form the first group and the rest form the second, so
     * 20 rows give groups of 9 and 11. A null, empty or shorter list shows the no-data label
     * instead.
     */
    internal fun manageRoundStanding(standingsResponse: TeamChampionsStandingsResponse?, isAlreadyAdded: Boolean) {
        standingsResponse?.let {
            if (standingsResponse?.data != null && standingsResponse?.data?.size != 0) {
                if (standingsResponse.data.size >= 18) {
                    val championShipGroupStandings = ArrayList<ChampionShipGroupStanding>()
                    val standings = ArrayList<Standing>()
                    standings.addAll(standingsResponse?.data!!)

                    // FIRST GROUP
                    val championShipGroupStanding1 = ChampionShipGroupStanding()
                    val standingsGroup1 = ArrayList<Standing>()
                    // subList(0, 9) is copied into a new list, but the Standing objects are the
                    // response's own, so the rank changes below also change the response rows.
                    standingsGroup1.addAll(standingsResponse?.data!!.subList(0, 9))

                    championShipGroupStanding1.title =
                        getString(R.string.teams_rank) + " " + getString(R.string.first_group)
                    championShipGroupStanding1.groupStandings = standingsGroup1
                    // ranks restart at 1 within each group
                    var rankLoop = 1
                    // Ranks are rewritten in list order: the first group's rows become 1 to 9.
                    championShipGroupStanding1.groupStandings.forEach { it.Rank = rankLoop++ }
                    championShipGroupStandings.add(championShipGroupStanding1)

                    // SECOND GROUP
                    val championShipGroupStanding2 = ChampionShipGroupStanding()
                    val standingsGroup2 = ArrayList<Standing>()
                    // The second group starts at index 9. The response's 10th row gets Rank 1
                    // after the reset below.
                    standingsGroup2.addAll(standingsResponse?.data!!.subList(9, standingsResponse?.data!!.size))

                    championShipGroupStanding2.title =
                        getString(R.string.teams_rank) + " " + getString(R.string.second_group)
                    championShipGroupStanding2.groupStandings = standingsGroup2
                    rankLoop = 1
                    championShipGroupStanding2.groupStandings.forEach { it.Rank = rankLoop++ }
                    championShipGroupStandings.add(championShipGroupStanding2)

                    bindData(championShipGroupStandings, isAlreadyAdded)
                } else {
                    binding?.tvNoData?.visibility = View.VISIBLE
                }
            } else {
                binding?.tvNoData?.visibility = View.VISIBLE
            }
        } ?: run {
            binding?.tvNoData?.visibility = View.VISIBLE
        }
    }

    internal fun handleProgress(isLoading: Boolean) {
        if (isLoading) binding?.pgProgress?.visibility = View.VISIBLE
        else binding?.pgProgress?.visibility = View.GONE
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun bindData(response: ArrayList<ChampionShipGroupStanding>?, isAlreadyAdded: Boolean) {
        // An empty group list shows the no-data label and leaves the previous rows in place.
        if (response != null && response.size > 0) {
            binding?.tvNoData?.visibility = View.GONE
            // Clearing and refilling keeps the same instance the adapter holds, so one
            // notification redraws both groups.
            mGroupsStandings.clear()
            mGroupsStandings.addAll(response)
            mAdapter!!.notifyDataSetChanged()
        } else {
            binding?.tvNoData?.visibility = View.VISIBLE
        }
    }
    //endregion


    //region - Update UI
    internal fun onFailure(statusCode: Int, serviceId: Int) {
        binding?.pgProgress?.visibility = View.GONE
        // The click listener is replaced on every failure, so it always retries the call that
        // failed last. A click hides the reload view and shows progress again.
        binding?.vReload?.rlReload?.setOnClickListener {
            binding?.vReload?.root?.visibility = View.INVISIBLE
            binding?.pgProgress?.visibility = View.VISIBLE
            if (serviceId == 71) {
                getCurrentWeek()
            } else {
                getStandings()
            }
        }
        binding?.vReload?.root?.visibility = View.VISIBLE
    }
    //endregion




    private fun setupAds() {
        // The MPU ad is keyed by the championship name from ChampsDataHelper. The page URL
        // includes the id and that name with each space turned into a hyphen, so "A B" becomes
        // "A-B".
        UIUtilities.AdsHelper.addMPU(
            binding?.adView,
            activity,
            UIUtilities.AdsHelper.getChampionShipMRKeywords(
                ChampsDataHelper.getChampNameByChampId(
                    mChampId
                )
            ),
            UIUtilities.AdsHelper.getPositionsMRKeywords(1),
            String.format(
                "https://www.football-portal.example/championships/%s/standings/%s",
                mChampId, ChampsDataHelper.getChampNameByChampId(mChampId).replace(" ".toRegex(), "-")
            )
        )
    }
}
