/*
 * Drives a RecyclerView that shows a single mixed list of section headers and favourite players,
 * teams and championships, all held as FavouriteModel items. The runtime class of each item picks
 * its view type, and that view type picks its holder layout, so getItemViewType,
 * onCreateViewHolder and onBindViewHolder have to stay in step. DiffUtil matches items by kind and
 * by id, which lets a submitted list update only the rows that changed. A tap on a header opens
 * the favourites screen for its section and closes the host activity. A tap on remove reaches the
 * callback only while a network connection exists.
 */
package com.renvodex.newfilgoal.ui.favorite.selection

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.ItemChoiceChampionshipGridBinding
import com.renvodex.filgoal.databinding.ItemChoicePlayerGridBinding
import com.renvodex.filgoal.databinding.ItemChoiceTeamGridBinding
import com.renvodex.filgoal.databinding.ItemHeaderChoiceBinding
import com.renvodex.filgoal.engine.constants.AppConstantUrls
import com.renvodex.filgoal.engine.utilities.GeneralUtilities
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.data.model.Championship
import com.renvodex.newfilgoal.data.model.FavouriteModel
import com.renvodex.newfilgoal.data.model.Player
import com.renvodex.newfilgoal.data.model.Team
import com.renvodex.newfilgoal.data.model.TopItem
import com.renvodex.newfilgoal.ui.favorite.revamp.FavouritesActivity
import com.renvodex.newfilgoal.ui.favorite.revamp.utils.FavsType
import com.squareup.picasso.Picasso

/**
 * The context has to be an Activity because header taps call finish on it and profile screens are
 * started from it. Because callback is nullable, remove taps with no callback set do nothing apart
 * from the network check.
 */
class SelectionAdapter(
    private val context: Activity,
    private val callback: Callback?,
) : ListAdapter<FavouriteModel, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * These values are the only links between getItemViewType and onCreateViewHolder, so adding a
     * new item kind needs a new constant in both places.
     */
    companion object {
        const val VIEW_TYPE_TOP = 0
        const val VIEW_TYPE_PLAYER = 1
        const val VIEW_TYPE_TEAM = 2
        const val VIEW_TYPE_CHAMPIONSHIP = 3

        /**
         * Items of different kinds are never treated as the same item, even when their ids are
         * equal.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FavouriteModel>() {
            override fun areItemsTheSame(oldItem: FavouriteModel, newItem: FavouriteModel): Boolean {
                // Different checks depending on item type
                return if (oldItem is TopItem && newItem is TopItem) {
                    // A header has no id of its own, so its section type is its identity, and two
                    // headers with the same section type count as one item.
                    oldItem.sectionType == newItem.sectionType
                } else if (oldItem is Player && newItem is Player) {
                    oldItem.playerId == newItem.playerId
                } else if (oldItem is Team && newItem is Team) {
                    oldItem.teamId == newItem.teamId
                } else if (oldItem is Championship && newItem is Championship) {
                    oldItem.championshipId == newItem.championshipId
                } else {
                    // For example, a Player with id 5 and a Team with id 5 fall through to here,
                    // so DiffUtil treats them as a removal and an insertion.
                    false
                }
            }

            // Comparing contents with == depends on the model classes' equals, and it runs only
            // after areItemsTheSame has returned true for the pair.
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: FavouriteModel, newItem: FavouriteModel): Boolean {
                // Will be called only when item type check passed
                return oldItem == newItem
            }
        }
    }

    /**
     * Any FavouriteModel subtype other than these four throws as soon as it is laid out.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is TopItem -> VIEW_TYPE_TOP
            is Player -> VIEW_TYPE_PLAYER
            is Team -> VIEW_TYPE_TEAM
            is Championship -> VIEW_TYPE_CHAMPIONSHIP
            else -> throw IllegalArgumentException("Invalid item type")
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // Each binding is inflated with attachToRoot false, because RecyclerView attaches the view
        // itself and would fail if the view already had a parent.
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_TOP -> TopViewHolder(
                ItemHeaderChoiceBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            VIEW_TYPE_PLAYER -> PlayerViewHolder(
                ItemChoicePlayerGridBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            VIEW_TYPE_TEAM -> TeamViewHolder(
                ItemChoiceTeamGridBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            VIEW_TYPE_CHAMPIONSHIP -> ChampionshipViewHolder(
                ItemChoiceChampionshipGridBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Each cast matches because the holder was created from the view type derived from this same
     * item's class. A holder type that is not listed here is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is TopViewHolder -> holder.bind(item as TopItem)
            is PlayerViewHolder -> holder.bind(item as Player)
            is TeamViewHolder -> holder.bind(item as Team)
            is ChampionshipViewHolder -> holder.bind(item as Championship)
        }
    }

    /**
     * Binds a section header whose title, prompt and click target all depend on its section type.
     */
    inner class TopViewHolder(private val binding: ItemHeaderChoiceBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(topItem: TopItem) {
            binding.tvTitle.setText(
                when (topItem.sectionType) {
                    SectionType.PLAYER -> "\u0644\u0627\u0639\u0628\u0648\u0646"
                    SectionType.TEAM -> "\u0627\u0644\u0641\u0631\u0642"
                    SectionType.CHAMPIONSHIP -> "\u0627\u0644\u0628\u0637\u0648\u0644\u0627\u062a"
                }
            )
            binding.tvDescription.setText(
                when (topItem.sectionType) {
                    SectionType.PLAYER -> "\u0627\u062e\u062a\u0631 \u0644\u0627\u0639\u0628\u0648\u0646 \u062a\u0631\u064a\u062f \u0645\u062a\u0627\u0628\u0639\u062a\u0647\u0645"
                    SectionType.TEAM -> "\u0627\u062e\u062a\u0631 \u0641\u0631\u0642 \u062a\u0631\u064a\u062f \u0645\u062a\u0627\u0628\u0639\u062a\u0647\u0627"
                    SectionType.CHAMPIONSHIP -> "\u0627\u062e\u062a\u0631 \u0628\u0637\u0648\u0644\u0627\u062a \u062a\u0631\u064a\u062f \u0645\u062a\u0627\u0628\u0639\u062a\u0647\u0627"
                }
            )
            // An empty section shows only the prompt text, and a non-empty section shows the add
            // icon and the count instead.
            if (topItem.sectionCount == 0) {
                binding.ivAdd.visibility = View.GONE
                binding.tvNumber.visibility = View.GONE
                binding.tvDescription.visibility = View.VISIBLE
            } else {
                binding.ivAdd.visibility = View.VISIBLE
                binding.tvNumber.visibility = View.VISIBLE
                binding.tvDescription.visibility = View.GONE
            }
            // Both views get the same action, and because only one of them is visible at a time,
            // exactly one tap target is shown in each state.
            binding.ivAdd.setOnClickListener { openFavourites(topItem) }
            binding.tvDescription.setOnClickListener { openFavourites(topItem) }
            // The count goes to the format string as text, so a sectionCount of 3 is passed in as
            // "3". The count is set even when the count view is hidden.
            binding.tvNumber.setText(binding.root.context.getString(R.string.number_favorites, topItem.sectionCount.toString()))
        }

        /**
         * Turns the header's SectionType into the matching FavsType, starts the favourites screen,
         * and then finishes the host activity so that it leaves the back stack.
         */
        private fun openFavourites(topItem: TopItem) {
            when (topItem.sectionType) {
                SectionType.PLAYER -> FavouritesActivity.startFavsActivity(context, FavsType.PLAYERS)
                SectionType.TEAM -> FavouritesActivity.startFavsActivity(context, FavsType.TEAMS)
                SectionType.CHAMPIONSHIP -> FavouritesActivity.startFavsActivity(context, FavsType.CHAMPIONSHIPS)
            }
            context.finish()
        }
    }

    /**
     * Binds one favourite player cell with its name, its photo, an open-profile tap and a remove
     * tap.
     */
    inner class PlayerViewHolder(private val binding: ItemChoicePlayerGridBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(player: Player) {
            binding.favTitle.setText(player.playerName)
            // The image path is the base constant, then the id, then ".png", so id 42 gives
            // MEDIA_PLAYER + "42.png".
            val url: String = AppConstantUrls.MEDIA_PLAYER + player.playerId + ".png"
            Picasso.get().load(url).placeholder(R.drawable.ic_thumb_player).into(binding.relatedImage)
            binding.constraintContainer.setOnClickListener {
                UIManager.startPlayerProfileActivity(context, player.playerId)
            }
            // The item is reported with isFavourite false, together with the holder's current
            // absoluteAdapterPosition. That position can be RecyclerView.NO_POSITION, which is -1,
            // if the row has already left the adapter.
            binding.ivRemove.setOnClickListener {
                if (GeneralUtilities.isNetworkConnectionExists(context)) {
                    callback?.onFavItemClicked(player, false, absoluteAdapterPosition)
                } else {
                    UIUtilities.showToast(context, context.getString(R.string.internet_error))
                }
            }
        }
    }

    /**
     * Works the same way as the player cell, but uses the team id, the team image base and a
     * different placeholder.
     */
    inner class TeamViewHolder(private val binding: ItemChoiceTeamGridBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(team: Team) {
            binding.favTitle.setText(team.teamName)
            val url: String = AppConstantUrls.MEDIA_TEAM + team.teamId + ".png"
            // Picasso shows the placeholder while the image loads and keeps showing it when the
            // load fails.
            Picasso.get().load(url).placeholder(R.drawable.champion_list_holder).into(binding.ivFavImg)
            binding.constraintContainer.setOnClickListener {
                UIManager.startTeamProfileActivity(context, team.teamId)
            }
            binding.ivRemove.setOnClickListener {
                if (GeneralUtilities.isNetworkConnectionExists(context)) {
                    callback?.onFavItemClicked(team, false, absoluteAdapterPosition)
                } else {
                    UIUtilities.showToast(context, context.getString(R.string.internet_error))
                }
            }
        }
    }

    /**
     * Works the same way as the other cells, but builds the image from the championship squad
     * media base.
     */
    inner class ChampionshipViewHolder(private val binding: ItemChoiceChampionshipGridBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(championship: Championship) {
            binding.favTitle.setText(championship.championshipName)
            val url: String = AppConstantUrls.MEDIA_CHAMPIONSHIP_SQUAD + championship.championshipId + ".png"
            Picasso.get().load(url).placeholder(R.drawable.champion_list_holder).into(binding.ivFavImg)
            binding.constraintContainer.setOnClickListener {
                // The two false arguments are passed to the profile launcher exactly as written.
                UIManager.startChampionShipProfileActivity(context, championship.championshipId, false, false)
            }
            binding.ivRemove.setOnClickListener {
                if (GeneralUtilities.isNetworkConnectionExists(context)) {
                    callback?.onFavItemClicked(championship, false, absoluteAdapterPosition)
                } else {
                    UIUtilities.showToast(context, context.getString(R.string.internet_error))
                }
            }
        }
    }

    /**
     * Implemented by the host to carry out removals. It receives the model itself, the new
     * favourite state and the adapter position.
     */
    interface Callback {
        fun onFavItemClicked(userSelections: FavouriteModel, isFavourite: Boolean, pos: Int)
    }
}
