/*
 * Binds reel entries into home cards and supplies the same indicator icon for every page to
 * IconPageIndicatorRecycler. The caller's MutableList is the backing store: addItems replaces its
 * contents in place, clearItems empties it, and each is followed by a full redraw. getList hands
 * back that same list. Taps go to the optional Callback registered with setCallback, which
 * receives the reel and its adapter position.
 */
package com.renvodex.newfilgoal.ui.player.adapters

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.ItemReelHomeBinding
import com.renvodex.filgoal.engine.entities.Reel
import com.renvodex.filgoal.ui.customviews.FrescoImageLoader
import com.renvodex.newfilgoal.utils.DateManipulationHelper
import com.renvodex.newfilgoal.utils.ExcludeTopBottomBlurTransformation
import com.renvodex.newfilgoal.utils.IconPageIndicatorRecycler

class PlayerReelsHomeAdapter (private val reelsList: MutableList<Reel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    IconPageIndicatorRecycler.IconPagerAdapter {

    /**
     * Stays null until setCallback is called, and the safe call in the click listener then ignores
     * taps.
     */
    private var mCallback: Callback? = null
    interface Callback {
        fun onReelClicked(reel: Reel?, pos: Int)
    }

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

    override fun getIconResId(position: Int): Int  = R.drawable.indicator_selector

    override fun getItemCount(): Int  = reelsList.size


    /**
     * Returns the live backing list, not a copy, so changes made through it happen without any
     * adapter notification.
     */
    fun getList(): List<Reel>  = reelsList


    /**
     * The cast holds because onCreateViewHolder only ever creates ReelViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ReelViewHolder).bind(reelsList[position]) // Call bind function

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemReelHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReelViewHolder(binding)
    }


    /**
     * Declared inner so the click listener can reach mCallback on the enclosing adapter.
     */
    inner class ReelViewHolder(private val binding: ItemReelHomeBinding) :
        RecyclerView.ViewHolder(binding.root) {


        @SuppressLint("SetTextI18n")
        fun bind(reel: Reel?) {
            // Clips the card's children to the root view's outline, so the images follow the shape
            // of its background.
            binding.rLMain.clipToOutline = true
            binding.titleTxt.text = reel?.video_title
            // Show the orange view only when the main section has text
            val maSec = reel?.mainSection?.text
            // isNullOrEmpty treats a missing reel, a missing main section and empty text the same
            // way: the orange marker is hidden.
            if (maSec.isNullOrEmpty()) {
                binding.orangeView.visibility = View.GONE
            } else {
                binding.orangeView.visibility = View.VISIBLE
            }

            binding.champTxt.text= reel?.mainSection?.text
            binding.timeTxt.text = DateManipulationHelper.getCountryDateTimeFromGMTPlusTwo(itemView.context,reel?.video_date, true)
            // The preview image is loaded twice. Glide draws a blurred copy behind the card using
            // ExcludeTopBottomBlurTransformation with the arguments 25, 200 and 3, shows black
            // while loading and the app logo on error. Fresco then fills the poster view with the
            // same image.
            Glide.with(itemView)
                .load(reel?.video_preview_image)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(
                    RequestOptions.bitmapTransform(ExcludeTopBottomBlurTransformation(25, 200, 3))
                )
                .error(R.drawable.filgoal_logo)
                .placeholder(R.color.black)
                .into(binding.ivBluredBackground)



            FrescoImageLoader.loadImageView(
                itemView.context,
                reel?.video_preview_image,
                R.drawable.place_holder_main_article_img,
                binding.ivPoster,
                false
            )

            itemView.setOnClickListener {
                Log.e("TAG", "ReelsHomeAdapterClick: "+reel?.video_id )
                // absoluteAdapterPosition is read when the tap happens rather than captured at
                // bind time, so it reflects any moves since binding. It is
                // RecyclerView.NO_POSITION if the item has been removed.
                mCallback?.onReelClicked(reel,absoluteAdapterPosition)
            }
        }

    }

    /**
     * Passing null detaches the listener.
     */
    fun setCallback(callback: Callback?) {
        mCallback = callback
    }
}
