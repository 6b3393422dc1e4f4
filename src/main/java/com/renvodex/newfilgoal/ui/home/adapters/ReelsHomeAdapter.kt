/*
 * Binds Reel items to RecyclerView rows. The adapter works directly on the MutableList it was
 * given, and addItems or clearItems change that list in place before a full refresh. Each row
 * shows the title, a section label whose accent view appears only for non-empty text, a converted
 * time, a blurred background loaded with Glide and a poster loaded with FrescoImageLoader. Taps
 * are passed to the optional Callback set through setCallback, together with the row's adapter
 * position at the moment of the tap.
 */
package com.renvodex.newfilgoal.ui.home.adapters

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.ItemReelHomeBinding
import com.renvodex.filgoal.engine.entities.Reel
import com.renvodex.filgoal.ui.customviews.FrescoImageLoader
import com.renvodex.newfilgoal.utils.DateManipulationHelper
import com.renvodex.newfilgoal.utils.ExcludeTopBottomBlurTransformation

/**
 * The list is held by reference, so any other holder of it sees the same contents the adapter
 * changes.
 */
class ReelsHomeAdapter(private val reelsList: MutableList<Reel>) :
    RecyclerView.Adapter<ViewHolder>() {
    @SuppressLint("NotifyDataSetChanged")
    fun addItems(list: List<Reel>) {
        reelsList.clear()
        reelsList.addAll(list)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearItems() {
        reelsList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return reelsList.size
    }

    /**
     * Returns the backing list itself, typed as read-only List.
     */
    fun getList(): List<Reel> {
        return reelsList
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder as ReelViewHolder).bind(reelsList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemReelHomeBinding = ItemReelHomeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ReelViewHolder(binding)
    }

    fun setCallback(callback: Callback?) {
        this.mCallback = callback
    }

    interface Callback {
        fun onReelClicked(reel: Reel?, pos: Int)
    }

    /**
     * Stays null until setCallback is called; taps made while it is null only log.
     */
    private var mCallback: Callback? = null

    inner class ReelViewHolder(private val binding: ItemReelHomeBinding) :
        ViewHolder(
            binding.getRoot()
        ) {
        @SuppressLint("SetTextI18n")
        fun bind(reel: Reel?) {
            // Clips the row's content to its outline, so the images follow the shape of the view's
            // background.
            binding.rLMain.setClipToOutline(true)
            binding.titleTxt.text = reel?.video_title
            // The accent is shown only when mainSection and its text are non-null and the text is
            // not empty. A null reel, a null section or text "" hides it, while " " shows it.
            if (reel?.mainSection != null && reel?.mainSection?.text != null && reel?.mainSection?.text?.length != 0) {
                binding.orangeView.visibility = View.VISIBLE
            } else {
                binding.orangeView.visibility = View.GONE
            }
            // Set even when the text is null, which clears any label left over from a recycled
            // row.
            binding.champTxt.text = reel?.mainSection?.text
            binding.timeTxt.text =
                DateManipulationHelper.getCountryDateTimeFromGMTPlusTwo(
                    itemView.context,
                    reel?.video_date,
                    true
                )

            // Uses the same preview image as the poster, blurred and cross-faded into the
            // background view. Black shows while loading and filgoal_logo shows on failure.
            Glide.with(itemView).load(
                reel?.video_preview_image
            ).transition(DrawableTransitionOptions.withCrossFade())
                .apply(
                    RequestOptions.bitmapTransform(
                        ExcludeTopBottomBlurTransformation(
                            25,
                            200,
                            3
                        )
                    )
                )
                .error(R.drawable.filgoal_logo).placeholder(R.color.black)
                .into(binding.ivBluredBackground)

            FrescoImageLoader.loadImageView(
                itemView.context, reel?.video_preview_image,
                R.drawable.place_holder_main_article_img, binding.ivPoster, false
            )

            // The listener is replaced on every bind, so it captures the current reel.
            // absoluteAdapterPosition is read at click time and is RecyclerView.NO_POSITION (-1)
            // if the item is no longer in the adapter.
            itemView.setOnClickListener { view: View? ->
                Log.e("TAG", "ReelsHomeAdapterClick: " + reel?.video_id.toString())
                if (mCallback != null) mCallback!!.onReelClicked(reel, absoluteAdapterPosition)

            }
        }
    }
}
