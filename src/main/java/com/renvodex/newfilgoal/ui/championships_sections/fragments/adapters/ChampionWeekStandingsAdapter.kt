/*
 * Binds a list of championship group standings into a RecyclerView, one row per group, each row
 * hosting its own nested list of team standings built by TeamStandingAdapter inside a horizontally
 * scrolling table. The constructor flags steer each row: isShowTitle fills or hides the group
 * title, isLiveStandings is passed to the nested adapter and can show the live tips view, and
 * isRoundsStanding hides those tips and turns on banner ads between groups for non-premium users.
 * When hosted in ChampionShipProfileActivity, fast horizontal flings on the table become page
 * changes on that activity's ViewPager, while normal drags still scroll the table.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.ComponentTeamChampionStandingBinding
import com.renvodex.filgoal.engine.entities.ChampionShipGroupStanding
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.ui.championships_sections.championships.championships_profile.ChampionShipProfileActivity
import com.renvodex.newfilgoal.ui.team.championships_standing.TeamStandingAdapter

import java.util.ArrayList

/**
 * fullItems is read by index on every bind and its size decides which row counts as last, so
 * changes to it must be followed by notifying this adapter.
 */
class ChampionWeekStandingsAdapter(private val mActivity: Activity, private val fullItems: ArrayList<ChampionShipGroupStanding>, private val champId: Int, private val isRoundsStanding: Boolean, private val isLiveStandings: Boolean, private val isShowTitle: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return fullItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ComponentTeamChampionStandingBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return ViewHolder(binding)
    }

    /**
     * Holders of any other type are left untouched; onCreateViewHolder only ever creates
     * ViewHolder, so every row gets bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val item = fullItems[position]
            holder.bind(item)
        }
    }

    inner class ViewHolder(private val binding: ComponentTeamChampionStandingBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("NotifyDataSetChanged", "ClickableViewAccessibility")
        fun bind(item: ChampionShipGroupStanding) {
            with(binding) {
                if (isShowTitle) {
                    tvTitle.text = item.title
                } else {
                    tvTitle.visibility = View.GONE
                }
                // A fresh layout manager and nested adapter are built on each bind, so a recycled
                // row never keeps the previous group's teams.
                rvTeamStanding.layoutManager = LinearLayoutManager(mActivity)
                val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder> =
                    TeamStandingAdapter(mActivity, item.groupStandings, true, isLiveStandings)
                rvTeamStanding.adapter = adapter
                adapter.notifyDataSetChanged()
                // With nested scrolling off, vertical drags on the inner list are not handled as a
                // separate nested scroll and the outer list scrolls instead.
                binding.rvTeamStanding.isNestedScrollingEnabled = false
                // Posted so the jump to the right edge runs after layout, once the table's content
                // width is known.
                horizontalStandings.post {
                    horizontalStandings.fullScroll(View.FOCUS_RIGHT)
                }

                horizontalStandings.isScrollbarFadingEnabled = false
                // i is the new horizontal scroll offset; at 0 the table sits at its left edge and
                // the shadow is hidden, while any other offset shows it.
                horizontalStandings.setOnScrollChangeListener { _, i, _, _, _ ->
                    if (i == 0) {
                        Logger.Log_D("Scroll", "Reached the left end")
                        ivStandingShadow.visibility = View.GONE
                    } else {
                        ivStandingShadow.visibility = View.VISIBLE
                    }
                }
                if(mActivity is ChampionShipProfileActivity){
                    val viewPager =  mActivity.findViewById<ViewPager>(R.id.viewpager)
                    val gestureDetector = GestureDetector(mActivity,object : GestureDetector.SimpleOnGestureListener() {
                        // Velocity is in pixels per second, and only flings faster than 5000
                        // either way change the page. A negative value means the finger moved
                        // left, which goes to the next page: with currentItem 2 and pageCount 3
                        // the check 2 < 2 fails and the page stays. A missing ViewPager or adapter
                        // reads as page 0 of 0, so nothing moves but the fling still counts as
                        // handled.
                        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                            // Check the horizontal velocity (velocityX)
                            return if (velocityX < -5000) {
                                // Swiped quickly to the left
                                val currentItem = viewPager?.currentItem ?: 0
                                val pageCount = viewPager?.adapter?.count ?: 0

                                // Go to the next page if it exists
                                if (currentItem < pageCount - 1) {
                                    viewPager?.currentItem = currentItem + 1
                                }
                                true
                            } else if (velocityX > 5000) {
                                // Swiped quickly to the right
                                val currentItem = viewPager?.currentItem ?: 0

                                // Go to the previous page if it exists
                                if (currentItem > 0) {
                                    viewPager?.currentItem = currentItem - 1
                                }
                                true
                            } else {
                                false
                            }
                        }
                    })
                    horizontalStandings.setOnTouchListener { view, event ->
                        // Pass touch events to the GestureDetector
                        gestureDetector.onTouchEvent(event)
                        // Return false so that the HorizontalScrollView still handles scrolling
                        false
                    }
                }
                // Live tips show only for live standings that are not rounds standings; every
                // other combination hides them.
                if (!isRoundsStanding) {
                    if (isLiveStandings) {
                        lvLiveMatchesTips.visibility = View.VISIBLE
                    } else {
                        lvLiveMatchesTips.visibility = View.GONE
                    }
                } else {
                    lvLiveMatchesTips.visibility = View.GONE
                }
                // For non-premium users in rounds standings, every group except the last gets a
                // small banner, comparing the holder's position with fullItems' size: with 4
                // groups, rows 0 to 2 show an ad and row 3 does not.
                if (!GApplication.isPremiumUser()) {
                    if(isRoundsStanding){
                        if (position < fullItems.size-1) {
                            lvLbAdView.visibility = View.VISIBLE
                            UIUtilities.AdsHelper.addSmallBannerAdx(
                                lvLbAdView,
                                mActivity, ""
                            )
                        }
                    }
                }

            }
        }
    }
}
