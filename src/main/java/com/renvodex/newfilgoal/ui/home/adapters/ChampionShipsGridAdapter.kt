/*
 * Lists championships in a grid backed by ListAdapter, which diffs rows by champID. Each row shows
 * the name and a logo built from MEDIA_CHAMPIONSHIP_SQUAD + champID + ".png". Tapping the row or
 * the logo opens the championship profile. The star first checks the network and then runs through
 * activity.checkUserStatusAndProceed. Inside that block it reports the current favourite state to
 * the callback, flips the flag on the item in place and rebinds that one row.
 */
package com.renvodex.newfilgoal.ui.home.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.RowChampHomeBinding
import com.renvodex.filgoal.engine.constants.AppConstantUrls
import com.renvodex.filgoal.engine.entities.SectionChamp
import com.renvodex.filgoal.engine.utilities.GeneralUtilities
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.base.BaseActivity
import com.squareup.picasso.Picasso

class ChampionShipsGridAdapter(
    private val callBack: Callback?, private val activity: BaseActivity<*>
) : ListAdapter<SectionChamp, ChampionShipsGridAdapter.ViewHolder>(DiffCallback) {

    /**
     * isFavourite carries the state before the toggle, because the adapter flips the item only
     * after calling this.
     */
    interface Callback {
        fun onItemClickChampionFavorite(sectionChamp: SectionChamp,  isFavourite: Boolean, pos: Int)
    }

    inner class ViewHolder(private val binding: RowChampHomeBinding) :
        RecyclerView.ViewHolder(binding.root) {


        private fun updateFavUI(isFavourite: Boolean) {
            binding.ivFavorite.setImageResource(if (isFavourite) R.drawable.ic_favorite_star else R.drawable.ic_favorite_star_white)
        }

        fun bind(item: SectionChamp) = with(binding) {
            tvName.text = item.champName
            Picasso.get().load(AppConstantUrls.MEDIA_CHAMPIONSHIP_SQUAD + item.champID + ".png").fit()
                .error(R.drawable.champion_list_holder)
                .placeholder(R.drawable.champion_list_holder)
                .into(ivTeam)

            itemView.setOnClickListener {
                UIManager.startChampionShipProfileActivity(
                    itemView.context, item.champID, false, false
                )
            }

            ivTeam.setOnClickListener {
                UIManager.startChampionShipProfileActivity(
                    itemView.context, item.champID, false, false
                )
            }

           // Without a connection the user only sees a toast and the favourite flag stays
           // unchanged.
           ivFavorite.setOnClickListener {
                if (GeneralUtilities.isNetworkConnectionExists(activity)) {
                    activity.checkUserStatusAndProceed {
                        callBack?.onItemClickChampionFavorite(
                            item, item.isFavourite, absoluteAdapterPosition
                        )

                        // The item is changed in place and no new list is submitted, so
                        // notifyItemChanged is what rebinds the row and lets updateFavUI show the
                        // new star.
                        item.isFavourite = !item.isFavourite
                        this@ChampionShipsGridAdapter.notifyItemChanged(absoluteAdapterPosition)
                    }
                } else {
                    UIUtilities.showToast(
                        activity, activity.getString(R.string.internet_error)
                    )
                }
            }
            // Runs on every bind, so a recycled holder always shows the star for its current item.
            updateFavUI(item.isFavourite)
        }
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * The row is inflated with attachToParent false because RecyclerView attaches holder views
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)

        val binding = RowChampHomeBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    companion object {
        private val DiffCallback = object : DiffUtil.ItemCallback<SectionChamp>() {
            // Rows match by champID. Their contents compare with SectionChamp's equals, so a flag
            // flipped on the same object is not seen as a change.
            override fun areItemsTheSame(oldItem: SectionChamp, newItem: SectionChamp) = oldItem.champID == newItem.champID
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: SectionChamp, newItem: SectionChamp) = oldItem == newItem
        }
    }

}
