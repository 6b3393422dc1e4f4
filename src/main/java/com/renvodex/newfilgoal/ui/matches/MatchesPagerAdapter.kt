/*
 * Pages a list of days into DayMatchesFragment instances, reading both lists from their end so
 * that page 0 shows the last calendar and the last name.
 */
package com.renvodex.newfilgoal.ui.matches

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.google.gson.Gson
import java.util.ArrayList
import java.util.Calendar

class MatchesPagerAdapter(
    fm: FragmentManager,
    val calendarList: ArrayList<Calendar>,
    val nameOfDaysList: ArrayList<String>,
    val sectionId: Int
) : FragmentStatePagerAdapter(fm) {


    // Pages are shown in reverse order of the lists
    override fun getItem(position: Int): Fragment {
        val dayMatchesFragment = DayMatchesFragment()
        val bundle = Bundle()
        // With 7 days, position 0 reads index 6 and position 6 reads index 0. The Calendar is
        // passed as Gson JSON under matchesList, with the section id under secId.
        val json = Gson().toJson(calendarList[calendarList.size - position - 1])
        bundle.putString("matchesList", json)
        bundle.putInt("secId", sectionId)
        dayMatchesFragment.arguments = bundle
        return dayMatchesFragment
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return nameOfDaysList[nameOfDaysList.size - 1 - position]
    }


    /**
     * The count comes from nameOfDaysList, and getItem indexes calendarList from its end, so both
     * lists are expected to have the same length.
     */
    override fun getCount(): Int {
        return nameOfDaysList.size
    }
}
