/*
 * Displays a team's players as rows showing a photo, name, shirt number, nationality and a
 * favourite star, all bound from the mutable playerList. submitList swaps that list and redraws
 * every row. Tapping the name or the photo opens the player's profile. Tapping the star needs a
 * network connection and the activity's user check to pass. It then reports the row's current
 * favourite state to the callback, flips the flag locally and rebinds only that row.
 */
package com.renvodex.newfilgoal.ui.team.player

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.RowTeamPlayersBinding
import com.renvodex.filgoal.engine.constants.AppConstantUrls
import com.renvodex.filgoal.engine.entities.TeamPlayerItem
import com.renvodex.filgoal.engine.utilities.GeneralUtilities
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.base.BaseActivity
import com.squareup.picasso.Picasso

/**
 * The activity serves as the context for binding and for the user check on star taps. The callback
 * may be null, in which case a star tap only flips the local flag.
 */
class TeamPlayersAdapter(
    private val activity: BaseActivity<*>,
    var playerList: ArrayList<TeamPlayerItem>,
    private val callback: Callback?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return playerList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever builds ViewHolderTeamStanding, so this cast matches every
        // holder the adapter receives.
        val item = holder as ViewHolderTeamStanding
        item.bind(activity, playerList.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolderTeamStanding (
            RowTeamPlayersBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Replaces the whole list and redraws every row. The cast requires the passed list to be an
     * ArrayList.
     */
    fun submitList(playerList: List<TeamPlayerItem>?) {
        this.playerList = playerList as ArrayList<TeamPlayerItem>
        notifyDataSetChanged()
    }

    private inner class ViewHolderTeamStanding(val binding: RowTeamPlayersBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The yellow star marks a favourite and the gray star marks a non-favourite, so every bind
         * has to call this to overwrite a recycled row's icon.
         */
        private fun updateFavUI(isFavourite: Boolean) {
            if (isFavourite) {
                binding.ivFavorite.setImageResource(R.drawable.ic_favorite_star)
            } else {
                binding.ivFavorite.setImageResource(R.drawable.ic_unfavorite_star_gray)
            }
        }

        fun bind(context: Context, player: TeamPlayerItem) {
            updateFavUI(player.isFavourite)

            binding.tvPlayerName.setText(player.playerName)

            // Non-positive numbers show blank; for example, 0 gives "" and 7 gives "7". Text is
            // set in both branches so a recycled row never keeps an old value.
            if (player.shirtNumber > 0) {
                binding.tvPlayerNumber.setText(player.shirtNumber.toString())
            } else {
                binding.tvPlayerNumber.setText("")
            }
            if (!player.getCountryName().isNullOrEmpty()) {
                binding.tvPlayerNationality.setText(player.getCountryName())
            } else {
                binding.tvPlayerNationality.setText("")
            }

            // The URL is MEDIA_PLAYER followed by the id and ".png", so id 123 gives MEDIA_PLAYER
            // + "123.png". The same holder drawable appears while loading and on error.
            Picasso.get().load(AppConstantUrls.MEDIA_PLAYER + player.playerId + ".png").fit()
                .error(R.drawable.champions_holder).placeholder(R.drawable.champions_holder)
                .into(binding.ivPlayer)

            binding.tvPlayerName.setOnClickListener {
                UIManager.startPlayerProfileActivity(context, player.playerId)
            }

            // A photo tap reuses the name's listener, so both open the same profile.
            binding.ivPlayer.setOnClickListener {
                binding.tvPlayerName.performClick()
            }

            binding.ivFavorite.setOnClickListener {
                if (GeneralUtilities.isNetworkConnectionExists(context)) {
                    activity.checkUserStatusAndProceed {
                        // The callback gets the state from before the toggle, so true here means
                        // the user is removing the player from favourites.
                        callback?.onFavItemClicked(
                            player,
                            player.isFavourite,
                            absoluteAdapterPosition
                        )
                        // The flip runs only after the callback and inside the activity's check.
                        // notifyItemChanged rebinds the row, so updateFavUI shows the new star.
                        player.isFavourite = !player.isFavourite
                        notifyItemChanged(absoluteAdapterPosition)
                    }
                } else {
                    UIUtilities.showToast(context, context.getString(R.string.internet_error))
                }
            }
        }
    }

    interface Callback {
        fun onFavItemClicked(teamPlayerItem: TeamPlayerItem, isFavourite: Boolean, pos: Int)
    }
}
