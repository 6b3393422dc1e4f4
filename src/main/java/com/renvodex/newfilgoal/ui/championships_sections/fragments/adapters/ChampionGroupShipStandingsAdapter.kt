/*
 * Renders championship standings split into groups. Each row is a collapsible card with a title
 * and a horizontally scrollable table, whose team rows come from a nested TeamStandingAdapter. The
 * collapse state lives on each ChampionShipGroupStanding item: tapping the arrow flips that flag
 * and rebinds every row, and bind rebuilds the views from it. The live-match tips appear only for
 * expanded groups of non-round, live standings. Inside ChampionShipProfileActivity, fast
 * horizontal flings on the table also move the profile's ViewPager.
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

import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.ComponentTeamChampionStandingGroupBinding
import com.renvodex.filgoal.engine.entities.ChampionShipGroupStanding
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.ui.championships_sections.championships.championships_profile.ChampionShipProfileActivity
import com.renvodex.newfilgoal.ui.team.championships_standing.TeamStandingAdapter

import java.util.ArrayList

class ChampionGroupShipStandingsAdapter(
    private val mActivity: Activity,
    private val fullItems: ArrayList<ChampionShipGroupStanding>,
    private val champId: Int,
    private val isRoundsStanding: Boolean,
    private val isLiveStandings: Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Returns The number of items
     */
    override fun getItemCount(): Int {
        return fullItems.size
    }

    /**
     * onBindViewHolder - Called by the RecyclerView to display the data at the specified position.
     * This method should update the contents of the [RecyclerView.ViewHolder.itemView] to reflect the item at
     * the given position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) holder.bind(fullItems[position])
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ComponentTeamChampionStandingGroupBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ComponentTeamChampionStandingGroupBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("NotifyDataSetChanged", "ClickableViewAccessibility")
        fun bind(item: ChampionShipGroupStanding) {
            binding.tvTitle.text = item.title
            // A collapsed group shows the up arrow and hides the table, while an expanded group
            // shows the down arrow and the table.
            binding.ivCollapse.setImageResource(
                if (item.isCollapsed) R.drawable.arrow_up_gray else R.drawable.arrow_down_gray)
            binding.horizontalStandings.visibility =
                if (item.isCollapsed) View.GONE else View.VISIBLE
            val teamStandingAdapter: RecyclerView.Adapter<*>

            binding.rvTeamStanding.layoutManager = LinearLayoutManager(mActivity)
            // A new nested adapter is built on every bind, so a recycled card always shows the
            // current item's groupStandings.
            teamStandingAdapter =
                TeamStandingAdapter(mActivity, item.groupStandings, true, isLiveStandings)
            binding.rvTeamStanding.adapter = teamStandingAdapter
            teamStandingAdapter.notifyDataSetChanged()
            // The inner list does not take part in nested scrolling, which leaves vertical
            // scrolling to the outer list.
            binding.rvTeamStanding.isNestedScrollingEnabled = false
            // Posted so the scroll runs after layout, when the table width is known, so the table
            // opens scrolled to its right end.
            binding.horizontalStandings.post{
                binding.horizontalStandings.fullScroll(View.FOCUS_RIGHT)
            }

            binding.horizontalStandings.isScrollbarFadingEnabled = false
            // The shadow hides at scrollX 0, where the table's left edge is showing, and is
            // visible at any other offset.
            binding.horizontalStandings.setOnScrollChangeListener(
                View.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
                    if (scrollX==0){
                        Logger.Log_D("Scroll","Reached the left end")
                        binding.ivStandingShadow.visibility=View.GONE
                    }else{
                        binding.ivStandingShadow.visibility=View.VISIBLE
                    }
                })

            if (mActivity is ChampionShipProfileActivity){
                // If no viewpager is found, the fling code treats both the current item and the
                // count as 0, so no page changes.
                val pager = mActivity.findViewById<ViewPager>(R.id.viewpager)
                // Fast horizontal flings on the standings table switch the profile's pages
                val mDetector = GestureDetector(mActivity, object : GestureDetector.SimpleOnGestureListener() {
                        override fun onFling(
                            e1: MotionEvent?,
                            e2: MotionEvent,
                            velocityX: Float,
                            velocityY: Float
                        ): Boolean {
                            // A negative velocity is a leftward fling and moves to the next page.
                            // With 3 pages and page 2 showing, the check 2 < 3 - 1 fails, so the
                            // page stays but the fling is still consumed.
                            if (velocityX < -5000) {
                                val currentItem = pager?.currentItem ?: 0
                                if (currentItem < (pager?.adapter?.count?:0) - 1) {
                                    pager?.currentItem = currentItem+1
                                }
                                return true
                            }else if (velocityX > 5000) {
                                val currentItem = pager?.currentItem ?: 0
                                if (currentItem>0){
                                    pager?.currentItem = currentItem-1
                                }

                                return true
                            }
                            else return false
                        }


                    })
                // Returning false lets the scroll view still handle the touch, so normal
                // horizontal scrolling keeps working while the detector watches for flings.
                binding.horizontalStandings.setOnTouchListener { view, motionEvent ->
                    mDetector.onTouchEvent(motionEvent)
                    false
                }
            }



            // The views are switched first, based on the old flag, and the flag is flipped
            // afterwards. notifyDataSetChanged then rebinds every group from the new flags.
            binding.ivCollapse.setOnClickListener {
                if(item.isCollapsed){
                    binding.ivCollapse.setImageResource(R.drawable.arrow_down_gray)
                    binding.horizontalStandings.visibility = View.VISIBLE
                    if(isRoundsStanding == false && isLiveStandings == true) {
                        binding.lvLiveMatchesTips.visibility = View.VISIBLE
                    }
                    else binding.lvLiveMatchesTips.visibility = View.GONE

                }else{
                    binding.ivCollapse.setImageResource(R.drawable.arrow_up_gray)
                    binding.horizontalStandings.visibility = View.GONE
                    binding.lvLiveMatchesTips.visibility = View.GONE
                    binding.lvLbAdView.visibility = View.GONE
                }
                item.isCollapsed = !item.isCollapsed
                notifyDataSetChanged()
            }

            // This is the same tips rule as in the click handler, applied on every bind so that a
            // recycled card does not keep the previous group's tip visibility.
            if(isRoundsStanding == false && isLiveStandings == true && !item.isCollapsed) {
                binding.lvLiveMatchesTips.visibility = View.VISIBLE
            }

            else binding.lvLiveMatchesTips.visibility = View.GONE
        }
    }
}
