/*
 * Supplies after-match items to a paging view, one AfterMatchFeedsFragment per item, each
 * receiving its item as JSON in the "newsList" argument. Items arrive through submitList, and
 * getIconResId gives every page the same indicator drawable.
 */
package com.renvodex.newfilgoal.ui.match_center_new.after_match

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.google.gson.Gson
import com.renvodex.filgoal.R
import com.renvodex.filgoal.engine.entities.models_match_center.AfterMatchContentFullItem
import com.renvodex.filgoal.ui.customviews.autoscrollpager.LoopViewPager
import com.viewpagerindicator.IconPagerAdapter

class AfterMatchFeedsAdapter(fm: FragmentManager) :
  FragmentStatePagerAdapter(fm), IconPagerAdapter {

  private var feedsList: ArrayList<AfterMatchContentFullItem> = ArrayList()

  override fun getCount(): Int {
    return feedsList.size
  }

  override fun getIconResId(index: Int) = R.drawable.indicator_selector

  override fun getItem(position: Int): Fragment {
    // The pager position is turned into a list index through LoopViewPager.toRealPosition using
    // the current count, instead of being used directly.
    val i = if (count > 0) LoopViewPager.toRealPosition(position, count) else 0
    val f = AfterMatchFeedsFragment()
    val b = Bundle()
    b.putString("newsList", Gson().toJson(feedsList[i]))
    f.arguments = b
    return f
  }

  /**
   * Appends to the existing list rather than replacing it, so submitting the same items twice
   * shows them twice.
   */
  fun submitList(newsList: ArrayList<AfterMatchContentFullItem>) {
    feedsList.addAll(newsList)
    notifyDataSetChanged()
  }

}
