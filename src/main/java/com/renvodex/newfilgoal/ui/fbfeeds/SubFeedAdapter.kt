/*
 * Shows a list of Facebook posts in a RecyclerView, with ad slots mixed in. Each item's id decides
 * its row kind: the id "-2" marks an ad slot and anything else is a post. Post rows fill in text,
 * image, reaction and share counts, and wire taps to a details screen or the post's Facebook page.
 * Ad rows hand their container to the FacebookFeedListener, which loads the ad content. submitList
 * swaps in a new backing list and redraws every row.
 */
package com.renvodex.newfilgoal.ui.fbfeeds

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.RowFacebookSubFeedBinding
import com.renvodex.filgoal.databinding.RowMpuAdViewBinding
import com.renvodex.filgoal.ui.customviews.FrescoImageLoader
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.data.model.facebook.FacebookFeed
import com.renvodex.newfilgoal.utils.openFaceBookURL

class SubFeedAdapter(
    val context: Activity,
    var fbFeedsList: ArrayList<FacebookFeed>,
    val facebookFeedListener: FacebookFeedListener,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return fbFeedsList.size
    }

    override fun getItemViewType(position: Int): Int {
        // An item with id "-2" is an ad slot, not a real post.
        return if (fbFeedsList[position].id == "-2") {
            FeedAdapterType.ad
        } else {
            FeedAdapterType.article
        }
    }

    /**
     * Post rows bind to the FacebookFeed at that position. Ad rows get only the position and the
     * listener, because they carry no feed data.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolderFaceBookFeedWithOneImage)
            holder.bind(fbFeedsList[position])
        else if (holder is ViewHolderAd)
            holder.bind(context, position, facebookFeedListener)
    }

    /**
     * Only faceBookWithOneImage and ad are checked here. Any other view type, including the
     * article type from getItemViewType, falls through to the post-row layout at the end.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == FeedAdapterType.faceBookWithOneImage) {
            val binding = RowFacebookSubFeedBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)

            return ViewHolderFaceBookFeedWithOneImage(binding, context)
        } else if (viewType == FeedAdapterType.ad) {
            val binding = RowMpuAdViewBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)

            return ViewHolderAd(binding)
        }
        val binding = RowFacebookSubFeedBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolderFaceBookFeedWithOneImage(binding, context)
    }

    /**
     * Swaps the list reference rather than copying it, so later changes to the caller's list show
     * up here. notifyDataSetChanged then rebinds every visible row.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun submitList(fbFeedsList: ArrayList<FacebookFeed>) {
        this.fbFeedsList = fbFeedsList
        notifyDataSetChanged()
    }

    companion object {
        /**
         * Divides by screen density and then multiplies by 4, using float math. For example, 300
         * px at density 2.0 gives 300 / 2.0 * 4 = 600.0.
         */
        fun convertPixelsToDp(px: Int, context: Context): Float {
            return ((px / context.resources.displayMetrics.density) * 4)
        }
    }

    private class ViewHolderFaceBookFeedWithOneImage(
        val binding: RowFacebookSubFeedBinding,
        val context: Activity
    ) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(
            facebookFeed: FacebookFeed,
        ) {
            val attachments = facebookFeed.attachments

            // Only the first attachment is read, for the text and also for the image below.
            val description: CharSequence? = attachments?.data?.get(0)?.description

            // When the attachment description is null or empty, the post's own message is shown
            // instead.
            val descriptionText = if (description.isNullOrEmpty())
                facebookFeed.message else description

            binding.txtFeedTitle.text = descriptionText
            // Runs after the text is set, because Linkify scans the text currently in the view to
            // turn links, emails, phone numbers and addresses into clickable spans.
            Linkify.addLinks(
                binding.txtFeedTitle,
                Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS or Linkify.MAP_ADDRESSES
            )

            // Sizes the image from the attachment's reported height. A missing height gives 0.
            binding.imgFeed.layoutParams.height =
                convertPixelsToDp(attachments?.data?.get(0)?.media?.image?.height ?: 0, context).toInt()


            FrescoImageLoader.loadImageView(
                context,
                attachments?.data?.get(0)?.media?.image?.src ?: "",
                R.drawable.place_holder_main_article_img,
                binding.imgFeed, true
            )
            val numberOfFacebookReaction = facebookFeed.reactions?.summary?.totalCount ?: 0
            // The reaction count is hidden when it is null or 0. It is shown as a bare number.
            if (numberOfFacebookReaction > 0) {

                binding.footerFacebookPost.txtNumberOfReactions.text =
                    facebookFeed.reactions?.summary?.totalCount.toString()
                binding.footerFacebookPost.txtNumberOfReactions.visibility = View.VISIBLE

            } else {
                binding.footerFacebookPost.txtNumberOfReactions.visibility = View.GONE
            }

            val numberOfShares = facebookFeed.shares?.count ?: 0
            if (numberOfShares > 0) {
                // Shows the share count followed by the localized shares label, for example "12"
                // plus that label.
                binding.footerFacebookPost.txtNumberOfShares.text =
                    "${facebookFeed.shares?.count} ${context.getString(R.string.fb_shares)}"
                binding.footerFacebookPost.txtNumberOfShares.visibility = View.VISIBLE
            } else {
                binding.footerFacebookPost.txtNumberOfShares.visibility = View.GONE
            }

            binding.imgFeed.setOnClickListener {
                FeedDetailsActivity.startActivity(
                    context, facebookFeed, FeedDetailsType.SUB_FEED
                )
            }

            binding.footerFacebookPost.btComment.setOnClickListener {
                context.openFaceBookURL(
                    facebookFeed.id ?: "", facebookFeed.permalinkUrl ?: ""
                )
            }
            // The like and share buttons just replay the comment tap, so all three open the post's
            // Facebook page.
            binding.footerFacebookPost.btLike.setOnClickListener {
                binding.footerFacebookPost.btComment.performClick()
            }
            binding.footerFacebookPost.btShare.setOnClickListener {
                binding.footerFacebookPost.btComment.performClick()
            }
            // A tap anywhere on the row acts like a tap on the image, which opens the details
            // screen.
            binding.root.setOnClickListener {
                binding.imgFeed.performClick()
            }

        }
    }

    private class ViewHolderAd(val binding: RowMpuAdViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            mActivity: Activity, position: Int, facebookFeedListener: FacebookFeedListener
        ) {
            Logger.Log_E("AdRequest : $position")

            // Holders are recycled, so ad views from an earlier bind are cleared before the
            // listener adds new ones.
            binding.lvAds.removeAllViews()
            val bundle: ArrayList<String> =
                UIUtilities.AdsHelper.getPositionsMRKeywords(1)
            facebookFeedListener.bindAds(binding.lvAds, bundle, 1)
        }
    }
}
