/*
 * Supplies the tutorial pager with one TutorialFragment per image resource id. The ids come from
 * the Read Later list or the general list, chosen once at construction. Each page receives its id
 * and index as arguments, and every indicator icon uses the same selector drawable.
 */
package com.renvodex.newfilgoal.ui.settings.tutorial

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.renvodex.filgoal.R
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.viewpagerindicator.IconPagerAdapter

/**
 * The !! throws NullPointerException if a null FragmentManager is passed.
 */
class TutorialStateAdapter(fm: FragmentManager?,isReadLaterTutorial:Boolean) : FragmentStatePagerAdapter(fm!!), IconPagerAdapter {

    private val tutorialScreenImgsResIds : ArrayList<Int>? = if(isReadLaterTutorial) UIUtilities.getTutorialReadLaterScreens() else UIUtilities.getTutorialScreens()

    override fun getIconResId(index: Int): Int {
        return R.drawable.indicator_selector
    }

    override fun getCount(): Int {
        return tutorialScreenImgsResIds!!.size
    }

    override fun getItem(position: Int): Fragment {
        val frgTutorial = TutorialFragment()
        val arguments = Bundle()
        // The position indexes the list directly, so it must stay below getCount; the pager keeps
        // it in range.
        arguments.putInt("imgResId", tutorialScreenImgsResIds!![position])
        arguments.putInt("pos", position)
        frgTutorial.arguments = arguments
        return frgTutorial
    }

}
