/*
 * Shows teams as tappable rows with a check mark and reports each tap to a listener.
 * onCreateViewHolder inflates one row binding per holder, and onBindViewHolder hands that holder
 * the team at its position. submitList replaces the whole backing list and redraws every row.
 * Selection lives in each TeamDetails' isChecked flag, so the adapter only draws it and never
 * changes it.
 */
package com.renvodex.newfilgoal.ui.favorite.team

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.ItemFavoriteTeamBinding
import com.renvodex.filgoal.engine.constants.AppConstantUrls
import com.renvodex.filgoal.engine.entities.TeamDetails
import com.squareup.picasso.Picasso

class ChooseFavoriteTeamAdapter(val context: Activity, var teamList : List<TeamDetails> , val favoriteTeamListener: FavoriteTeamListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = teamList.size

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ChooseFavoriteTeamAdapter.ViewHolderTeam).bind(context, teamList[position] , favoriteTeamListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemFavoriteTeamBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolderTeam(binding, context)
    }
    @SuppressLint("NotifyDataSetChanged")
    fun submitList(teamList: List<TeamDetails>){
        this.teamList = teamList
        // There is no diffing, so every visible row is rebound even if only one team's isChecked
        // changed.
        notifyDataSetChanged()
    }

    private class ViewHolderTeam(
        val binding: ItemFavoriteTeamBinding,
        val context: Activity
    ) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        @SuppressLint("UseCompatLoadingForDrawables")
        @RequiresApi(Build.VERSION_CODES.M)
        fun bind(context: Activity , team : TeamDetails , favoriteTeamListener: FavoriteTeamListener) {
            // Even positions (0, 2, 4…) get the even color and odd ones the odd color, so rows
            // alternate as they scroll.
            if (layoutPosition == 0 || layoutPosition % 2 == 0) {
                binding.layout_2.background = context.getDrawable(R.color.even_favorite_team)
            } else {
                binding.layout_2.background = context.getDrawable(R.color.odd_favorite_team)
            }
            // A team with id -1 gets no logo. Visibility is reset in both branches because
            // recycled holders keep the previous row's state.
            if(team.id == -1) {
                binding.imgTeam.visibility = View.GONE
            }else{
                binding.imgTeam.visibility = View.VISIBLE
            }
            binding.txtTeamName.text  = team.teamName

            // The logo URL is MEDIA_TEAM plus teamId plus ".png". The placeholder shows while
            // loading and on failure. fit() waits for the view to be measured before resizing.
            Picasso.get().load(AppConstantUrls.MEDIA_TEAM + team.teamId  + ".png").fit()
                .error(R.drawable.champion_list_holder).placeholder(R.drawable.champion_list_holder).into(binding.imgTeam)

            if(team.isChecked){
                binding.imgCheckBox.setImageDrawable(context.getDrawable(R.drawable.ic_selected_team))
            }else{
                binding.imgCheckBox.setImageDrawable(context.getDrawable(R.drawable.ic_white_circle))
            }

            // The listener is reset on each bind so the click reports this row's current team. The
            // tap does not toggle the check mark here; the listener must update isChecked and
            // resubmit.
            itemView.setOnClickListener {
                favoriteTeamListener.onFavoriteTeamClick(team)
            }

        }
    }

}
