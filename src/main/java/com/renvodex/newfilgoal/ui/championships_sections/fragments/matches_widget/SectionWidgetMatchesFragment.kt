/*
 * Shows, for one section, the matches of a chosen day grouped by championship. A day button sets
 * the tab, and prepareRequest turns it into a UTC date range plus the section's championship ids
 * as one filter string. getMatches sends that string to WidgetMatchesViewModel, and the observer
 * passes the result to setMatches or a failure to onFail. filterBy and isSwipeToRefresh are shared
 * by these steps: a swipe or a reload repeats the last filter, and the swipe flag decides whether
 * the old list stays on screen and how a failure is shown.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.matches_widget

import android.annotation.SuppressLint
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.FragmentSectionWidgetMatchesBinding
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter
import com.renvodex.filgoal.engine.manager.datahelper.ChampsDataHelper
import com.renvodex.filgoal.engine.manager.datahelper.SectionsDataHelper
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.ui.matches.helper.adapter.MatchesGroupAdapter
import com.renvodex.newfilgoal.ui.matches.helper.listners.MatchGroupAdsListener
import com.renvodex.newfilgoal.ui.matches.helper.model.MatchGroup
import com.renvodex.newfilgoal.ui.matches.helper.model.ViewType
import com.renvodex.newfilgoal.utils.DateManipulationHelper
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Locale

/**
 * The matches of a section's championships on yesterday, today or tomorrow, one group per
 * championship in the championships' display order.
 */
@AndroidEntryPoint
class SectionWidgetMatchesFragment :
    Hilt_SectionWidgetMatchesFragment<FragmentSectionWidgetMatchesBinding>(FragmentSectionWidgetMatchesBinding::inflate),
    MatchGroupAdsListener {

    private val viewModel: WidgetMatchesViewModel by viewModels()
    /**
     * Read from the arguments in setupView; 0, also used when there are no arguments, means no
     * championship clause in the filter.
     */
    private var secId = 0
    /** 0 is tomorrow, 1 today and 2 yesterday, as the buttons read from right to left. */
    private var mCurrentTabPosition = 1
    /**
     * Last filter built by prepareRequest; swipe refresh and the reload view send it again
     * unchanged.
     */
    private var filterBy = ""
    /**
     * True only between a swipe and its result: getMatches then keeps the current list and leaves
     * the spinner off, and onFail shows a toast rather than the reload view. setMatches and onFail
     * clear it.
     */
    private var isSwipeToRefresh = false
    private val mMatchesGroupList = ArrayList<MatchGroup>()
    private var matchesGroupAdapter: MatchesGroupAdapter? = null

    private fun getIntentData() {
        secId = arguments?.getInt("secId", 0) ?: 0
        mCurrentTabPosition = arguments?.getInt("tabPosition", 1) ?: 1
    }

    /**
     * The section's championships as one filter clause, or "" when the section has none.
     */
    private fun getChampionsIds(): String {
        if (secId == 0) return ""
        val champs = ChampsDataHelper.getSectionChamps(secId)
        if (champs.isNullOrEmpty()) return ""
        // Each championship adds one clause joined by or, with a leading " and " so the text can
        // follow the date range; ids 5 and 12 give " and (ChampionshipId eq 5 or ChampionshipId eq
        // 12)".
        return " and (" + champs.joinToString(" or ") { "ChampionshipId eq " + it.champID } + ")"
    }

    private fun initView() {
        // Without a view binding nothing is set up and no request is made.
        val b = binding ?: return
        b.btnTomorrow.setOnClickListener { selectDay(0) }
        b.btnToday.setOnClickListener { selectDay(1) }
        b.btnYesterday.setOnClickListener { selectDay(2) }
        b.rvMatches.layoutManager = LinearLayoutManager(activity)
        b.rvMatches.isNestedScrollingEnabled = false
        matchesGroupAdapter = MatchesGroupAdapter(mMatchesGroupList, requireActivity(), b.rvMatches, this)
        matchesGroupAdapter?.isLoadingUp = true
        matchesGroupAdapter?.isLoadingDown = true
        b.rvMatches.adapter = matchesGroupAdapter
        UIUtilities.setSwipeRefreshLayoutColorSchema(context, b.swipeContainer)
        b.swipeContainer.setOnRefreshListener {
            // Set before fetching so getMatches leaves the shown list in place while the refresh
            // runs.
            isSwipeToRefresh = true
            getMatches()
        }
        // Comes after the adapter is attached, because the first request clears the list and
        // notifies that adapter.
        selectDay(mCurrentTabPosition)
        UIUtilities.AdsHelper.addMPU(
            b.adView, activity, UIUtilities.AdsHelper.getSectionMRKeywords(SectionsDataHelper.getSectionName(secId)),
            UIUtilities.AdsHelper.getPositionsMRKeywords(1), "https://www.filgoal.com/matches"
        )
    }

    private fun selectDay(position: Int) {
        val b = binding ?: return
        mCurrentTabPosition = position
        styleButton(b.btnTomorrow, position == 0,
            if (position == 0) R.drawable.segment_section_left_selected else R.drawable.segment_section_left_unselected)
        styleButton(b.btnToday, position == 1,
            if (position == 1) R.drawable.segment_section_center_selected else R.drawable.segment_section_center_unselected)
        styleButton(b.btnYesterday, position == 2,
            if (position == 2) R.drawable.segment_section_right_selected else R.drawable.segment_section_right_unselected)
        // Maps tab to day offset: 0 (tomorrow) gives +1, 1 (today) gives 0 and 2 (yesterday) gives
        // -1.
        prepareRequest(1 - position)
        getMatches()
    }

    private fun styleButton(button: Button, selected: Boolean, background: Int) {
        button.isSelected = selected
        button.setBackgroundResource(background)
        button.setTextColor(ContextCompat.getColor(requireContext(), if (selected) R.color.black_bg else R.color.gray_title))
    }

    /**
     * One local day as a UTC range: the day starts at the user's midnight, so zones ahead of UTC
     * start on the day before and zones behind end on the day after.
     */
    private fun prepareRequest(dayOffset: Int) {
        val day = DateManipulationHelper.getTimeZoneCalendar()
        day.add(Calendar.DAY_OF_MONTH, dayOffset)
        // Cloned so moving one bound moves neither the other nor the base day.
        val ge = day.clone() as Calendar
        val lt = day.clone() as Calendar
        // The country's timezone text picks the side of UTC. For day D and HH as the text from
        // processTimeInRequest, a leading "-" gives "Date ge DTHH:00Z and Date lt (D+1)THH:00Z".
        // Anything else gives "Date ge (D-1)THH:00Z and Date lt DTHH:00Z".
        if (DateManipulationHelper.getCurrentCountry().timezone.startsWith("-")) {
            lt.add(Calendar.DAY_OF_MONTH, 1)
        } else {
            ge.add(Calendar.DAY_OF_MONTH, -1)
        }
        val hours = DateManipulationHelper.processTimeInRequest()
        filterBy = "Date ge ${formatDay(ge)}T$hours:00Z and Date lt ${formatDay(lt)}T$hours:00Z" + getChampionsIds()
    }

    /**
     * Calendar months count from 0, hence the +1; Locale.US keeps the digits ASCII whatever the
     * device language, and %02d pads month 3 to "03".
     */
    private fun formatDay(calendar: Calendar): String =
        String.format(Locale.US, "%d-%02d-%02d", calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1, calendar[Calendar.DAY_OF_MONTH])

    @SuppressLint("NotifyDataSetChanged")
    private fun getMatches() {
        binding?.tvNoData?.visibility = View.GONE
        // A day change or reload empties the list and shows the spinner; a swipe keeps the list
        // and relies on the swipe layout's own indicator.
        if (!isSwipeToRefresh) {
            mMatchesGroupList.clear()
            matchesGroupAdapter?.notifyDataSetChanged()
            binding?.progressBar1?.visibility = View.VISIBLE
        }
        // The answer arrives through the observer in setupViewModelObservers, not as a return
        // value.
        viewModel.fetchMatchesByMultipleFilters(filterBy)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setMatches(matches: List<MatchItemOfMatchCenter>) {
        binding?.progressBar1?.visibility = View.GONE
        binding?.swipeContainer?.isRefreshing = false
        isSwipeToRefresh = false
        mMatchesGroupList.clear()
        // Matches without a status are dropped; if none remain, only the no-data text shows and
        // the list stays empty.
        val shown = matches.filter { it.currentMatchStatus != null }
        if (shown.isEmpty()) {
            binding?.tvNoData?.visibility = View.VISIBLE
        } else {
            binding?.tvNoData?.visibility = View.GONE
            // groupBy keeps first-appearance order and sortedBy is stable, so championships with
            // equal order keep that order. For A (champ 3, order 2), B (champ 7, order 1) and C
            // (champ 3, order 2), the groups are [B] then [A, C], each group's matches sorted by
            // date.
            shown.groupBy { it.championshipId }.values
                .sortedBy { it[0].championshipOrder }
                .forEach { champMatches ->
                    mMatchesGroupList.add(
                        MatchGroup(
                            champId = champMatches[0].championshipId,
                            isMatchGroup = true,
                            isShowGroupChampName = true,
                            matches = champMatches.sortedBy { it.date }.toMutableList(),
                            matchesNum = champMatches.size,
                            type = ViewType.MATCH_LIST.type
                        )
                    )
                }
        }
        matchesGroupAdapter?.notifyDataSetChanged()
    }

    private fun onFail() {
        binding?.progressBar1?.visibility = View.GONE
        binding?.swipeContainer?.isRefreshing = false
        // A failed swipe only shows a toast and keeps whatever list is already shown.
        if (isSwipeToRefresh) {
            isSwipeToRefresh = false
            UIUtilities.showToast(context, getString(R.string.internet_error))
            return
        }
        // The reload view hides itself and repeats the same filter.
        binding?.vReload?.rlReload?.setOnClickListener {
            binding?.vReload?.root?.visibility = View.GONE
            getMatches()
        }
        binding?.vReload?.root?.visibility = View.VISIBLE
    }

    override fun bindAds(adLayout: LinearLayout, position: Int?) {
    }

    /**
     * Arguments are read first because the analytics screen name, the ad keywords and the filter
     * all use secId.
     */
    override fun setupView() {
        getIntentData()
        EffectiveMeasureUtils.setEffectiveMeasure(activity, "Android-Matches List Screen - $secId")
        GoogleAnalyticsUtilities.setTracker(
            activity, "Android-Matches List Screen", secId, false,
            UIUtilities.AdsHelper.getSectionMRKeywords(SectionsDataHelper.getSectionName(secId))
        )
        initView()
    }

    override fun setupViewModelObservers() {
        // Bound to the view's lifecycle, so each new view observes afresh. Loading is ignored
        // since getMatches already showed the spinner, and a null match list counts as empty and
        // shows the no-data text.
        viewModel.filterMatchesByMultipleFilters.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ResultModel.Loading -> Unit
                is ResultModel.Success -> setMatches(result.data.matchesList ?: ArrayList())
                is ResultModel.Failure -> onFail()
            }
        }
    }

    override fun setupAnalytics() {
    }

    override fun setupSponsorShip() {
    }
}
