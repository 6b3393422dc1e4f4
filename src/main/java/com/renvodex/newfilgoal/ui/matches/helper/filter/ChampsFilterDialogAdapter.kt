/*
 * Shows championships as rows of name and logo in a RecyclerView and reports a tapped row through
 * its Callback. addItems and clearItems each replace the whole list and redraw every row. The
 * listener set by setCallback is read at tap time, so it can be set before or after items are
 * added.
 */
package com.renvodex.newfilgoal.ui.matches.helper.filter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.SpinnerChampsFilterDropdownLayoutBinding
import com.renvodex.filgoal.engine.constants.AppConstantUrls
import com.renvodex.filgoal.engine.entities.Championship
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.squareup.picasso.Picasso

// recycler view adapter
class ChampsFilterDialogAdapter(
    private val champsList: MutableList<Championship>,
    private val mActivity: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val imageDim = UIUtilities.ImageHelper.getChampionLogoPlaceHolder(mActivity)
    /**
     * While this is null, taps on rows do nothing.
     */
    private var mCallback: Callback? = null

    @SuppressLint("NotifyDataSetChanged")
    fun addItems(list: List<Championship>) {
        // The list is replaced rather than appended to. The items are copied into the adapter's
        // own list, so clearing it later leaves the caller's list untouched, unless the caller
        // passes that same list instance.
        champsList.clear()
        champsList.addAll(list)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearItems() {
        champsList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if (champsList.size > 0) {
            champsList.size
        } else {
            0
        }
    }

    /**
     * The cast holds because onCreateViewHolder only creates ChampViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ChampViewHolder).bind(champsList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = SpinnerChampsFilterDropdownLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ChampViewHolder(itemBinding)
    }

    inner class ChampViewHolder(private val itemBinding: SpinnerChampsFilterDropdownLayoutBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(championship: Championship) {

            itemBinding.champName.text = championship.champ_name

            // Id -1 gets a bundled drawable instead of a fetched logo. Any other id builds the URL
            // from the id: id 12 loads MEDIA_CHAMPIONSHIP_SQUAD + "12.png", and
            // champion_list_holder is shown if that load fails.
            if (championship.champ_id == -1) {
                itemBinding.imageViewChampionLogo.setImageResource(R.drawable.iv_all_champs_filter)
                itemBinding.championLogoLayout.setBackgroundResource(R.drawable.championship_bg_rounded_white)

            } else {
                itemBinding.championLogoLayout.setBackgroundResource(R.drawable.championship_bg_rounded_white)

                Picasso.get()
                    .load(AppConstantUrls.MEDIA_CHAMPIONSHIP_SQUAD + championship.champ_id + ".png")
                    .fit()
                    .error(R.drawable.champion_list_holder)
                    .into(itemBinding.imageViewChampionLogo)
            }

            // The listener is set on every bind, so a recycled row reports the championship it now
            // shows, not the one it showed before.
            itemView.setOnClickListener {
                mCallback?.onChampSelected(championship)
            }
        }
    }

    interface Callback {
        fun onChampSelected(champ: Championship)
    }

    fun setCallback(callback: Callback?) {
        mCallback = callback
    }


}
