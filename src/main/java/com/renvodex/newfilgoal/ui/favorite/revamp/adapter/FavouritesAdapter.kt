/*
 * Shows favourite teams, championships and players in a RecyclerView: teams and championships as
 * grid cards, players as list rows. The ListAdapter diffs submitted lists by per-subtype id and by
 * equality for contents. getItemViewType picks a layout from each item's type string,
 * onCreateViewHolder inflates the matching binding, and each holder's bind sets the text, loads an
 * id-based .png through Picasso and applies the favourite styling. A tap flips isFavourite on the
 * listed model object itself, reports the new value and position to the optional Callback, and
 * redraws that row.
 */
package com.renvodex.newfilgoal.ui.favorite.revamp.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.ItemFavouriteGridBinding
import com.renvodex.filgoal.databinding.ItemFavouriteListBinding
import com.renvodex.filgoal.engine.constants.AppConstantUrls
import com.renvodex.newfilgoal.data.model.Championship
import com.renvodex.newfilgoal.data.model.FavouriteModel
import com.renvodex.newfilgoal.data.model.Player
import com.renvodex.newfilgoal.data.model.Team
import com.squareup.picasso.Picasso

class FavouritesAdapter(
    private val callback: Callback?
) : ListAdapter<FavouriteModel, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * View-type codes from getItemViewType; onCreateViewHolder maps TEAM and CHAMP to the grid
         * holder and PLAYER to the list holder.
         */
        const val VIEW_TYPE_TEAM = 1
        const val VIEW_TYPE_CHAMP = 2
        const val VIEW_TYPE_PLAYER = 4

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FavouriteModel>() {

            // Identity is the subtype's own id, and items of different subtypes never match, so a
            // Team with teamId 5 and a Player with playerId 5 count as different rows.
            override fun areItemsTheSame(oldItem: FavouriteModel, newItem: FavouriteModel): Boolean {
                return when {
                    oldItem is Player && newItem is Player -> oldItem.playerId == newItem.playerId  // Compare by playerId
                    oldItem is Team && newItem is Team -> oldItem.teamId == newItem.teamId
                    oldItem is Championship && newItem is Championship -> oldItem.championshipId == newItem.championshipId
                    else -> false
                }
            }
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: FavouriteModel, newItem: FavouriteModel): Boolean {
                // Uses FavouriteModel's equals, so what counts as changed content depends on how
                // that type and its subtypes define equality.
                return oldItem == newItem
            }


        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // The type string must agree with the item's class: the grid holder binds only Team and
        // Championship and the list holder only Player, so a mismatched item gets no title or
        // image, only the favourite styling. Any other string gets the team grid layout.
        return when (item.type) {
            "Team" -> VIEW_TYPE_TEAM
            "Championship" -> VIEW_TYPE_CHAMP
            "Player" -> VIEW_TYPE_PLAYER  // Player view type
            else -> VIEW_TYPE_TEAM  // Fallback
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        Log.d("FavouritesAdapter", "Item type at position $position: ${item.type}")
        // Dispatches by holder class; onCreateViewHolder decides which class each view type gets.
        when (holder) {
            is FavsGridListViewHolder -> holder.bind(item)
            is FavsListViewHolder -> holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_TEAM, VIEW_TYPE_CHAMP -> {
                val binding = ItemFavouriteGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FavsGridListViewHolder(binding)
            }
            VIEW_TYPE_PLAYER -> {  // Players use the list layout
                val binding = ItemFavouriteListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FavsListViewHolder(binding)
            }
            else -> {
                val binding = ItemFavouriteGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FavsGridListViewHolder(binding)
            }
        }
    }

    /**
     * Receives clicks from both holders once the item's flag has already been flipped.
     */
    interface Callback {
        /**
         * userSelections is the same object that was just mutated, isFavourite is its new value,
         * and pos is the holder's absoluteAdapterPosition at click time.
         */
        fun onFavItemClicked(userSelections: FavouriteModel, isFavourite: Boolean, pos: Int)
    }

    /**
     * Grid card used for teams, championships and unknown type strings.
     */
    inner class FavsGridListViewHolder(private val binding: ItemFavouriteGridBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Both branches set the container background, logo background, indicator icon and title
         * weight, so a recycled card never keeps the look of the row it showed before.
         */
        private fun updateFavUI(isFavourite: Boolean, context: Context) {
            val font = ResourcesCompat.getFont(context, R.font.cairo_medium)

            if (isFavourite) {
                binding.favMainContainer.background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.bg_corner_grid_fav_on)
                binding.lFavLogoContainer.background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.bg_img_fav_on)

                binding.ivSelectionIndicator.setImageResource(R.drawable.favourite_on)
                binding.favTitle.setTypeface(font, Typeface.BOLD)
            } else {
                binding.favMainContainer.background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.bg_corner_grid_fav)
                binding.lFavLogoContainer.background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.bg_img_fav)
                binding.ivSelectionIndicator.setImageResource(R.drawable.fav_off)
                binding.favTitle.setTypeface(font, Typeface.NORMAL)
            }
        }

        fun bind(item: FavouriteModel) {
            when (item) {
                is Team -> {
                    binding.favTitle.text = item.teamName
                    binding.favSubTitle.visibility = View.VISIBLE

                    // A non-empty countryName is formatted into R.string.number_favorites;
                    // otherwise the subtitle is cleared so a recycled card does not show the
                    // previous team's text.
                    if (!item.countryName.isNullOrEmpty() && item.countryName!="") {
                        binding.favSubTitle.text = binding.root.context.getString(R.string.number_favorites, item.countryName)
                    } else {
                        binding.favSubTitle.text = ""
                    }

                    // The image URL is the media base plus id plus ".png"; for teamId 42 it is
                    // MEDIA_TEAM followed by "42.png". The placeholder shows while it loads or if
                    // it fails.
                    val urlTeamMedia = AppConstantUrls.MEDIA_TEAM + item.teamId + ".png"
                    Picasso.get().load(urlTeamMedia).placeholder(R.drawable.champion_list_holder).into(binding.ivFavImg)
                }
                is Championship -> {
                    val urlSquadMedia = AppConstantUrls.MEDIA_CHAMPIONSHIP_SQUAD + item.championshipId + ".png"
                    Picasso.get().load(urlSquadMedia).placeholder(R.drawable.champion_list_holder).into(binding.ivFavImg)

                    binding.favTitle.text = item.championshipName
                    // Hidden for championships; the Team branch sets it back to visible when a
                    // recycled holder is bound to a later team.
                    binding.favSubTitle.visibility = View.GONE
                }
            }

            // With a null flag updateFavUI is skipped, so the card keeps whatever styling its
            // previous item left on it.
            item.isFavourite?.let { favouriteModel ->
                updateFavUI(favouriteModel, binding.root.context)
            }

            // Set again on every bind so the listener captures the item currently shown by this
            // holder.
            itemView.setOnClickListener {
                // Null counts as false, so taps go null to true, true to false, false to true.
                item.isFavourite = !(item.isFavourite ?: false)
                // The non-null assertion holds because the previous line has just assigned a
                // Boolean. If the holder is no longer bound to a position, absoluteAdapterPosition
                // is RecyclerView.NO_POSITION (-1) and that value is passed on.
                callback?.onFavItemClicked(item, item.isFavourite!!, absoluteAdapterPosition)
                // The list is not resubmitted, so DiffUtil never sees the change; this rebinds the
                // row, and bind then styles it from the toggled flag.
                notifyItemChanged(absoluteAdapterPosition)
            }
        }
    }


    /**
     * List row used for players; its styling and click handling match the grid card, but it uses
     * the list binding and its image view is relatedImage.
     */
    inner class FavsListViewHolder(private val binding: ItemFavouriteListBinding) : RecyclerView.ViewHolder(binding.root) {

        private fun updateFavUI(isFavourite: Boolean, context: Context) {
            val font = ResourcesCompat.getFont(context, R.font.cairo_medium)

            if (isFavourite) {
                binding.favMainContainer.background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.bg_corner_grid_fav_on)
                binding.lFavLogoContainer.background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.bg_img_fav_on)

                binding.ivSelectionIndicator.setImageResource(R.drawable.favourite_on)
                binding.favTitle.setTypeface(font, Typeface.BOLD)
                binding.ivSelectionIndicator.setImageResource(R.drawable.favourite_on)
            } else {
                binding.favMainContainer.background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.bg_corner_grid_fav)
                binding.lFavLogoContainer.background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.bg_img_fav)
                binding.ivSelectionIndicator.setImageResource(R.drawable.fav_off)
                binding.favTitle.setTypeface(font, Typeface.NORMAL)
            }
        }

        fun bind(item: FavouriteModel) {
            when (item) {
                is Player -> {
                    binding.favTitle.text = item.playerName  // Show player name

                    // Show team name if available
                    if (!item.teamName.isNullOrEmpty() && item.teamName != "") {
                        // Same format string as the team subtitle, filled with the player's team
                        // name; an empty name clears the text for recycled rows.
                        binding.favSubTitle.text = binding.root.context.getString(R.string.number_favorites, item.teamName)
                    } else {
                        binding.favSubTitle.text = ""
                    }

                    // Load player image using the playerId
                    val urlPlayerMedia = AppConstantUrls.MEDIA_PLAYER + item.playerId + ".png"
                    // Uses a player thumbnail as the placeholder instead of the championship one
                    // used by the grid card.
                    Picasso.get().load(urlPlayerMedia).placeholder(R.drawable.ic_thumb_player).into(binding.relatedImage)
                }
            }

            // As in the grid card, a null flag leaves the previous styling in place.
            item.isFavourite?.let { favouriteModel ->
                updateFavUI(favouriteModel, binding.root.context)
            }

            // Handle click event
            itemView.setOnClickListener {
                // Same toggle as the grid card: null becomes true, then the callback and rebind
                // follow.
                item.isFavourite = !(item.isFavourite ?: false)
                callback?.onFavItemClicked(item, item.isFavourite!!, absoluteAdapterPosition)
                notifyItemChanged(absoluteAdapterPosition)
            }
        }
    }
}
