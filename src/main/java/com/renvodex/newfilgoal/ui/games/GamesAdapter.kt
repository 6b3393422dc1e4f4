/*
 * Backs the games RecyclerView with a mutable list supplied by the caller. addItems and clearItems
 * change that list and trigger a full rebind. Each row loads the game logo with Glide, shows the
 * title and opens the game url in an external browser on tap.
 */
package com.renvodex.newfilgoal.ui.games

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.ItemGameListBinding
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.newfilgoal.data.model.Game

/**
 * This caller's list is the one that gets changed; GamesActivity passes a fresh ArrayList.
 */
class GamesAdapter(private val games: MutableList<Game>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @SuppressLint("NotifyDataSetChanged")
    fun addItems(gamesList: List<Game>) {
        // Clearing first makes this a replace, not an append.
        games.clear()
        this.games.addAll(gamesList)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearItems() {
        games.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = games.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder always builds a GamesViewHolder, so this when only ever takes the one
        // branch.
        when (holder) {
            is GamesViewHolder -> {
                holder.bind(games[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return GamesViewHolder(
            ItemGameListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    inner class GamesViewHolder(private val binding: ItemGameListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(game: Game) = with(binding) {
            // Placeholder and error use the same drawable, so a logo that is still loading or
            // fails to load both show filgoal_logo.
            Glide.with(itemView)
                .load(game.logo)
                .placeholder(R.drawable.filgoal_logo)
                .error(R.drawable.filgoal_logo)
                .into(gameIv)
            titleTxt.text = game.title
            itemView.setOnClickListener {
                UIManager.startExternalBrowser(itemView.context, game.url)
            }
        }
    }
}
