/*
 * Shows search autocomplete results as rows, each with a document title, an optional icon chosen
 * by the document's source, and a click callback. Items reach the list through ListAdapter, which
 * compares them with ItemDiffCallback. onCreateViewHolder inflates a row, and onBindViewHolder
 * passes the item at that position and the callback to ListViewHolder.bind, which does all the
 * display and click wiring.
 */
package com.renvodex.newfilgoal.ui.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.ItemSearchTextBinding
import com.renvodex.filgoal.engine.constants.AppConstantUrls
import com.renvodex.newfilgoal.data.model.search.Document
import com.squareup.picasso.Picasso

/**
 * onItemClicked receives the tapped Document and is passed to every bind.
 */
class SearchAutoCompleteTextAdapter(
    private val onItemClicked: (item: Document) -> Unit,
    ) :
    ListAdapter<Document, SearchAutoCompleteTextAdapter.ListViewHolder>(
        ItemDiffCallback()
    ) {

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        holder.bind(getItem(position) ,onItemClicked)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself, but parent is still
        // given so the row layout's params apply.
        val binding = ItemSearchTextBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ListViewHolder(binding)
    }

    class ListViewHolder(private val binding: ItemSearchTextBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Rows are recycled, so every branch sets visibility and setOval again rather than keeping
         * the previous item's state.
         */
        fun bind(item : Document,onItemClicked: (item: Document) -> Unit) {
            binding.textView.text = item.title
            if(item.source == DocumentType.TEAM.source){
                binding.iconImageView.visibility= View.VISIBLE
                binding.iconImageView.setOval(false)
                // The URL is the base constant, then the id, then ".png", so an id of 12 gives
                // MEDIA_TEAM + "12.png".
                val MEDIA_URL =
                    AppConstantUrls.MEDIA_TEAM + item.id + ".png"
                Picasso
                    .get()
                    .load(
                        MEDIA_URL
                    )
                    .placeholder(
                        R.drawable.champion_list_holder
                    )
                    .into(
                        binding.iconImageView
                    )
            } else if(item.source == DocumentType.CHAMPIONSHIP.source){
                binding.iconImageView.visibility= View.VISIBLE
                binding.iconImageView.setOval(false)
                val MEDIA_URL =
                    AppConstantUrls.MEDIA_CHAMPIONSHIP_SQUAD + item.id + ".png"
                Picasso
                    .get()
                    .load(
                        MEDIA_URL
                    )
                    .placeholder(
                        R.drawable.champion_list_holder
                    )
                    .into(
                        binding.iconImageView
                    )
            } else if(item.source == DocumentType.PLAYER.source){
                binding.iconImageView.visibility= View.VISIBLE
                // Players get setOval(true) and the player placeholder, while teams and
                // championships get false and the champion placeholder.
                binding.iconImageView.setOval(true)

                val MEDIA_URL =
                    AppConstantUrls.MEDIA_PLAYER + item.id + ".png"
                Picasso
                    .get()
                    .load(
                        MEDIA_URL
                    )
                    .placeholder(
                        R.drawable.ic_thumb_player
                    )
                    .into(
                        binding.iconImageView
                    )
            }else{
                // INVISIBLE keeps the icon's space in the layout, unlike GONE.
                binding.iconImageView.visibility= View.INVISIBLE
                binding.iconImageView.setOval(false)

            }
            // The listener is replaced on each bind so it captures the item now shown.
            binding.root.setOnClickListener {
                onItemClicked(item)
            }

        }
    }
}
