/*
 * Shows a seven-day pager of match lists, one tab per day, plus a menu action that opens a
 * calendar picker for any other date. setupView reads the section id and starting tab from the
 * arguments before building the day list and the adapter, because the adapter is created with that
 * section id. A date chosen in the picker returns through onActivityResult, is kept for the next
 * picker launch, and opens a separate matches screen for that day. Analytics are sent once per
 * fragment instance, on its first resume.
 */
package com.renvodex.newfilgoal.ui.matches

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import com.google.gson.Gson
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.FragmentWeekMatchesBinding
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.customviews.matchespicker.CalendarDialogPickerActivity
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.base.BaseViewBindingFragment
import com.renvodex.newfilgoal.ui.main.MainActivity
import com.renvodex.newfilgoal.utils.DateManipulationHelper
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date

@AndroidEntryPoint
class WeekMatchesFragment : BaseViewBindingFragment<FragmentWeekMatchesBinding>(FragmentWeekMatchesBinding::inflate) {
    private val CALENDAR_REQUEST = 8888

    //region Properties

    private var sectionId = 0

    /**
     * Index into the seven-day list, where index 0 is two days before today; the default 4 selects
     * the day two days after today.
     */
    private var currentTabPosition = 4
    private var calendarList = ArrayList<Calendar>()
    private lateinit var pagerAdapter: MatchesPagerAdapter
    private var nameOfDaysList = ArrayList<String>()
    private var isAnalyticsTrackedBefore = false
    //endregion

    private var lastPickedDate = Date()

    // Builds seven tabs, from two days before today to four days after
    private fun getWeekCalendarData() {
        // Cleared first so a repeated setupView does not append a second week of tabs.
        calendarList.clear()
        nameOfDaysList.clear()
        for (i in -2..4) {
            // A fresh calendar each pass, so the list entries never share one mutable instance.
            val currentDate = DateManipulationHelper.getTimeZoneCalendar()
            // With a lenient calendar an out-of-range day rolls over, e.g. 30 + 4 in a 30-day
            // month becomes the 4th of the next month.
            currentDate[Calendar.DAY_OF_MONTH] = currentDate[Calendar.DAY_OF_MONTH] + i

            calendarList.add(currentDate)
            nameOfDaysList.add(DateManipulationHelper.getDayString(currentDate))
        }

    }

    private fun initPagerView() {
        binding?.tabs?.visibility = View.VISIBLE
        // With seven days the limit is 6, so every day page stays alive while swiping.
        binding?.pager?.offscreenPageLimit = nameOfDaysList.size - 1
        pagerAdapter = MatchesPagerAdapter(
            childFragmentManager,
            calendarList,
            nameOfDaysList,
            sectionId
        )
        binding?.pager?.adapter = pagerAdapter
        binding?.tabs?.setViewPager(binding?.pager)
        if (binding?.tabs != null) binding?.tabs?.setShouldExpand(true)
        setPagerCurrentItem()
        pagerAdapter.notifyDataSetChanged()
    }

    private fun initView() {
        if(requireActivity() is MainActivity)
            // The date-picker menu is offered only when hosted by MainActivity.
            setHasOptionsMenu(true)
        else
            setHasOptionsMenu(false)
        if(requireActivity() is MainActivity)
        (requireActivity() as MainActivity).setActionBarTitle(getString(R.string.matches_tab))

    }

    private fun setBundleData(bundle: Bundle) {
        sectionId = bundle.getInt("secId", 0)
        currentTabPosition = bundle.getInt("tabPosition", 4)
    }

    private fun setPagerCurrentItem() {
        if (binding?.pager != null) binding?.pager?.currentItem = currentTabPosition
    }

    //region Handle Actions


    private fun showPicker() {
        val intent = Intent(activity, CalendarDialogPickerActivity::class.java)
        // The date travels as Gson JSON under the "day" key, the same key read back in
        // onActivityResult.
        if (lastPickedDate != null) intent.putExtra("day", Gson().toJson(lastPickedDate))
        startActivityForResult(
            intent,
            CALENDAR_REQUEST
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CALENDAR_REQUEST && resultCode == Activity.RESULT_OK) {
            val gson = Gson()
            val dayJson = data!!.getStringExtra("day")
            val dateToSend = gson.fromJson(dayJson, Date::class.java)
            // The picked date is split into year, zero-based month and day in UTC before opening
            // the picker matches screen.
            val filDate = DateManipulationHelper.getUTCCalendar()
            filDate.time = dateToSend
            lastPickedDate = dateToSend
            UIManager.startMatchesPickerActivity(
                context,
                filDate[Calendar.YEAR],
                filDate[Calendar.MONTH],
                filDate[Calendar.DAY_OF_MONTH]
            )
        }
    }
    //endregion

    //region overrides

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Removes items already in the menu so only the picker menu is shown.
        menu.clear()
        inflater.inflate(R.menu.matches_picker_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_date_picker) {
            showPicker()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // The flag lives on the instance, so later resumes of the same fragment send nothing.
        if (!isAnalyticsTrackedBefore) {
            isAnalyticsTrackedBefore = true
            EffectiveMeasureUtils.setEffectiveMeasure(
                activity,
                "Android-Matches List Screen - $sectionId"
            )
            GoogleAnalyticsUtilities.setTracker(
                requireActivity(),
                "Android-Matches List Screen",
                sectionId,
                false,
                UIUtilities.AdsHelper.getInnerMRKeywords()
            )
        }
    }

    override fun setupView() {
        initView()
        if (arguments != null) setBundleData(
            requireArguments()
        )

        getWeekCalendarData()
        initPagerView()
    }

    override fun setupSponsorShip() {
        // Hides the sponsor image when this check returns true for the current section.
        if (UIManager.isACNFragmentLandscape(
                activity,
                sectionId,
                -1
            )
        ) {
            binding?.sponsorImg?.visibility = View.GONE
        }
    }

    override fun setupViewModelObservers() {

    }

    override fun setupAnalytics() {

    }

    //endregion

    //region Getter/Setter
    fun setNewArguments(arguments: Bundle?) {
        // Updates section id and tab and moves the pager, but the adapter is not rebuilt, so it
        // keeps the section id it was created with.
        arguments?.let {
            setBundleData(arguments)
            setPagerCurrentItem()
        }
    }
    //endregion
}
