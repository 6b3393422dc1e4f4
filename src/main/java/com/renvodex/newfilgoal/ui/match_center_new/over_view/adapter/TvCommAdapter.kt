/*
 * Lists TV coverage entries, each row showing a channel name and a commentator name. addItems
 * swaps the whole backing list and redraws it. Every row is inflated from the same layout whatever
 * the view type.
 */
package com.renvodex.newfilgoal.ui.match_center_new.over_view.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvodex.filgoal.databinding.ItemTvCoverageBinding
import com.renvodex.filgoal.engine.entities.models_match_center.TVCoverage

class TvCommAdapter(private val tvCovsList: MutableList<TVCoverage>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Clears and refills the caller's list in place before redrawing every row.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addItems(covsList: List<TVCoverage>) {
        tvCovsList.clear()
        tvCovsList.addAll(covsList)
        notifyDataSetChanged()
    }

    override fun getItemCount() = tvCovsList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TVCovsViewHolder -> {
                holder.bind(tvCovsList[position])
            }

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            else -> {
                val binding = ItemTvCoverageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                TVCovsViewHolder(binding)
            }
        }
    }

    inner class TVCovsViewHolder(private val binding: ItemTvCoverageBinding) :
        RecyclerView.ViewHolder(binding.root) {


        /**
         * Each name is written only when it is non-null and non-empty. Otherwise that view's text
         * is left unchanged.
         */
        fun bind(tvCoverage: TVCoverage) {

            tvCoverage.tvChannelName?.let {
                if (it.length != 0)
                    binding.tvChannelTv.text = it
            }

            tvCoverage.commenterName?.let {

                if (it.length != 0)
                    binding.commentatorTv.text = it
            }

        }

    }


}
