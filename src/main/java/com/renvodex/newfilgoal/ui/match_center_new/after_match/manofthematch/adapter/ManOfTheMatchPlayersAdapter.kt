/*
 * Supplies the rows of a RecyclerView for picking a man of the match, all inflated from one layout
 * and held by ManOfTheMatchViewHolder. addItems replaces the contents of the shared list and
 * redraws everything. The row count comes from that list, or is ten when the list is empty. Each
 * bound row animates its bar to a fixed value and switches to a highlighted look when tapped.
 */
package com.renvodex.newfilgoal.ui.match_center_new.after_match.manofthematch.adapter

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.ItemPlayerManOfTheMatchBinding

/**
 * The caller passes in this list and addItems changes it in place, so any other reference to it
 * sees the same contents.
 */
class ManOfTheMatchPlayersAdapter(
    private val playersList: MutableList<Any>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {



    /**
     * The list is cleared before the add, so it ends up holding exactly covsList.
     * notifyDataSetChanged then rebinds every visible row, because no per-item changes are
     * reported.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addItems(covsList: List<Any>) {
        playersList.clear()
        playersList.addAll(covsList)
        notifyDataSetChanged()
    }

    /**
     * An empty list still reports ten rows, for example before addItems is first called, and bind
     * draws each of them the same way.
     */
    override fun getItemCount(): Int {
        if (playersList.size > 0) return playersList.size
        return 10
    }

    /**
     * Both branches give VIEW_TYPE_MATCH, so onCreateViewHolder always takes its first branch.
     */
    override fun getItemViewType(position: Int): Int {
        if (playersList.size > 0) return VIEW_TYPE_MATCH
        return VIEW_TYPE_MATCH
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ManOfTheMatchViewHolder) holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            VIEW_TYPE_MATCH -> {
                val binding = ItemPlayerManOfTheMatchBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return ManOfTheMatchViewHolder(binding)
            }

        }
        // Any other view type falls through to the same layout and holder.
        val binding = ItemPlayerManOfTheMatchBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ManOfTheMatchViewHolder(binding)
    }

    inner class ManOfTheMatchViewHolder(private val binding: ItemPlayerManOfTheMatchBinding) :
        RecyclerView.ViewHolder(binding.root) {


        /**
         * The bar animates from its current progress to the target over 500 ms, while the label
         * shows the final value at once. For example, a target of 30 shows "30%" immediately while
         * the bar is still filling.
         */
        @SuppressLint("SetTextI18n")
        private fun setProgressWithAnimation(
            progress: Int,
            progressBar: ProgressBar,
            textProgress: TextView
        ) {
            val animation: ObjectAnimator =
                ObjectAnimator.ofInt(progressBar, "progress", progressBar.progress, progress)
            animation.setDuration(500) // 0.5 second
            animation.start()
            textProgress.text = "$progress%"
        }


        @SuppressLint("SetTextI18n")
        fun bind(position: Int) {

            // The position is not read, so every row gets the value 30.
            setProgressWithAnimation(30, binding.progressBar, binding.progressText)

            // A tap sets the row's container to the yellow background and its icon to the enabled
            // image.
            itemView.setOnClickListener {
                binding.mainContainer.background = ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.bg_corner_yellow
                )
                binding.manOfTheMatchImg.setImageResource(R.drawable.ic_manofthematch_enabled)
            }

        }

    }

    companion object {
        const val VIEW_TYPE_EMPTY = 0
        const val VIEW_TYPE_MATCH = 1
    }
}
