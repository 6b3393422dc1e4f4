/*
 * Shows a fixed list of SpecialSectionBanner items as rows, each with a Picasso-loaded image and
 * an optional name, and passes the tapped banner to the caller's onItemClick callback.
 */
package com.renvodex.newfilgoal.ui.main.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renvodex.filgoal.R
import com.renvodex.filgoal.engine.entities.SpecialSectionBanner
import com.squareup.picasso.Picasso

class DiscoverListAdapter (
    private val items: List<SpecialSectionBanner>,
    private val onItemClick: (SpecialSectionBanner) -> Unit
) : RecyclerView.Adapter<DiscoverListAdapter.BannerViewHolder>() {

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        val banner = items[position]

        // An empty imgUrl is turned into null, so Picasso starts no request and shows the
        // placeholder; the same drawable also covers a failed load.
        Picasso.get()
            .load(banner.imgUrl?.takeIf { it.isNotEmpty() })
            .fit()
            .placeholder(R.drawable.champion_list_holder)
            .error(R.drawable.champion_list_holder)
            .into(holder.bannerIV)

        // The text is set only for a non-empty name; otherwise the TextView is left as it is.
        if (!banner.name.isNullOrEmpty())
            holder.bannerTV.text = banner.name
        holder.itemView.setOnClickListener {
            // Rebinds every row before the tapped banner is handed to the callback.
            notifyDataSetChanged()
            onItemClick(banner)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):BannerViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.row_discover, parent, false)
        return BannerViewHolder(view)
    }
    /**
     * Looks up the image and text views once per holder so binding does not search the layout
     * again.
     */
    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val bannerIV: ImageView = view.findViewById(R.id.ivBanner)
        val bannerTV: TextView = view.findViewById(R.id.tvBanner)

    }
}
