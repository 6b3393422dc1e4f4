/*
 * Feeds a paged RecyclerView of Facebook-style posts mixed with ad rows. getItemViewType
 * classifies each item, onCreateViewHolder inflates the matching row, and onBindViewHolder hands
 * the item to that holder's bind. Classification uses an ad marker id, the status type and, for
 * image posts, the number of sub-attachments under the first attachment, which picks a one, two,
 * three or four-plus image grid. Each content holder fills in text, time, images and reaction and
 * share counts, then wires clicks so that secondary views forward to one primary target. Binding
 * also writes the shared companion field lastItemDisplay and reports a page number to
 * FacebookFeedListener every 25 positions, while multi-image clicks split a post into sub-feeds
 * before opening SubFeedActivity.
 */
package com.renvodex.newfilgoal.ui.fbfeeds

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.RowFacebookFeedTextWithFourOrMoreImageBinding
import com.renvodex.filgoal.databinding.RowFacebookFeedTextWithOneImageBinding
import com.renvodex.filgoal.databinding.RowFacebookFeedTextWithThreeImageBinding
import com.renvodex.filgoal.databinding.RowFacebookFeedTextWithTwoImageBinding
import com.renvodex.filgoal.databinding.RowFacebookFeedTextWithVideoBinding
import com.renvodex.filgoal.databinding.RowMpuAdViewBinding
import com.renvodex.filgoal.engine.entities.InAppNotification
import com.renvodex.filgoal.ui.customviews.FrescoImageLoader
import com.renvodex.filgoal.ui.utilities.HandleDeepLinkAction
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.data.model.facebook.Data
import com.renvodex.newfilgoal.data.model.facebook.FacebookFeed
import com.renvodex.newfilgoal.utils.DateManipulationHelper
import com.renvodex.newfilgoal.utils.openFaceBookURL
import java.net.URLDecoder

/**
 * Every content holder uses the Activity for image loading, strings and starting screens. The
 * listener receives page reports and fills two fixed ad slots. Items are compared through
 * FeedDiffCallBack, so a refreshed page rebinds only rows whose id or content changed.
 */
class FbFeedsPagingAdapter(
    val context: Activity,
    val facebookFeedListener: FacebookFeedListener,
    val imageViewParallax: AppCompatImageView?
) : PagingDataAdapter<FacebookFeed, RecyclerView.ViewHolder>(
    FeedDiffCallBack()
) {
    /**
     * Companion members are shared by every adapter instance. The holders are nested classes with
     * no reference to the adapter, so they reach these helpers through the companion.
     */
    companion object {
        /**
         * Overwritten on every onBindViewHolder with the item just bound, or with an empty
         * FacebookFeed for a null placeholder. It therefore tracks the most recently bound row,
         * not the last row on screen, and one value is shared across all adapters.
         */
        var lastItemDisplay: FacebookFeed = FacebookFeed()

        /**
         * Divides by the display density and then multiplies by 4. Example: px 300 on a density
         * 3.0 screen gives 300 / 3.0 * 4 = 400.0, which callers truncate with toInt() and use as a
         * layout height; px 0 gives 0.
         */
        fun convertPixelsToDp(px: Int, context: Context): Float {
            val resources = context.resources
            val metrics = resources.displayMetrics
            return px / metrics.density * 4
        }

        /**
         * Splits a multi-image post into one feed per sub-attachment of its first attachment. Each
         * copy carries the parent's message, time, likes, reactions, shares, id and permalink, so
         * a detail screen can show them as separate posts. Example: three sub-attachments yield a
         * list of three, while no attachments or no sub-attachments yield an empty list.
         */
        fun generateSubFeeds(facebookFeed: FacebookFeed): ArrayList<FacebookFeed> {
            val list = ArrayList<FacebookFeed>()
            // The elvis fallback covers a null anywhere in the chain, but get(0) still expects the
            // attachments data to be non-empty when it is present.
            val subAttachmentArrayList = facebookFeed.attachments?.data?.get(0)?.subAttachments?.data ?: ArrayList()
            subAttachmentArrayList.forEach {
                val subFacebookFeed = FacebookFeed()
                val subData = ArrayList<Data>().apply {
                    // Each sub-feed gets a single Data holding that sub-attachment's media type,
                    // media, description, type and url, in that constructor order.
                    add(Data(it.mediaType, it.media, it.description, it.type, it.url))
                }
                subFacebookFeed.message = facebookFeed.message
                subFacebookFeed.createdTime = facebookFeed.createdTime
                subFacebookFeed.attachments?.data = subData
                subFacebookFeed.likes = facebookFeed.likes
                subFacebookFeed.reactions = facebookFeed.reactions
                subFacebookFeed.shares = facebookFeed.shares
                subFacebookFeed.id = facebookFeed.id
                subFacebookFeed.permalinkUrl = facebookFeed.permalinkUrl
                list.add(subFacebookFeed)
            }

            return list
        }

        /**
         * Used as the shared click target of the two, three and four-plus image rows, so every
         * tile of a grid opens the same full list.
         */
        fun openSubFeedActivity(context: Activity, facebookFeed: FacebookFeed) {
            val list = generateSubFeeds(facebookFeed)
            SubFeedActivity.startActivity(context, list)
        }
    }

    class FeedDiffCallBack : DiffUtil.ItemCallback<FacebookFeed>() {
        /**
         * Identity is the post id alone, so two items with the same id are treated as one row
         * whose content may have changed.
         */
        override fun areItemsTheSame(oldItem: FacebookFeed, newItem: FacebookFeed): Boolean = oldItem.id == newItem.id

        /**
         * Content equality goes through FacebookFeed.equals via ==. If equals is not overridden,
         * this falls back to reference identity and every freshly loaded instance counts as
         * changed.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: FacebookFeed, newItem: FacebookFeed): Boolean = oldItem == newItem
    }

    /**
     * The order of checks matters. The ad marker id "-2" wins over any status type, then come
     * article, image post and video. Anything else, including a null placeholder, renders as an
     * article row.
     */
    override fun getItemViewType(position: Int): Int {
        when {
            getItem(position)?.id == "-2" -> {
                return FeedAdapterType.ad
            }

            getItem(position)?.statusType == FeedType.article -> {
                return FeedAdapterType.article
            }

            getItem(position)?.statusType == FeedType.facebookPostWithImage -> {
                // The count of sub-attachments under the first attachment decides the grid; a null
                // anywhere in the chain gives a null size.
                val size = getItem(position)?.attachments?.data?.get(0)?.subAttachments?.data?.size
                // Example: 2 gives the two-image row and 7 gives the four-or-more row. 0 or null
                // falls back to the article row, which reuses the single-image layout.
                return when (size) {
                    1 -> FeedAdapterType.faceBookWithOneImage

                    2 -> FeedAdapterType.faceBookWithTwoImages

                    3 -> FeedAdapterType.faceBookWithThirdImages

                    4 -> FeedAdapterType.faceBookWithfourOrMoreImages

                    else -> if ((size ?: 0) > 4) FeedAdapterType.faceBookWithfourOrMoreImages else FeedAdapterType.article
                }
            }

            getItem(position)?.statusType == FeedType.facebookPostWithVideo -> {
                return FeedAdapterType.faceBookWithVideo
            }

            else -> return FeedAdapterType.article
        }

    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Records this item in the shared companion field; a null placeholder is stored as an
        // empty FacebookFeed.
        lastItemDisplay = getItem(position) ?: FacebookFeed()

        // Every 25th position reports a 1-based page number: position 0 reports 1, 25 reports 2
        // and 50 reports 3. It fires on each bind of such a position, so scrolling back or
        // rebinding reports the same page again.
        if (position % 25 == 0) {
            facebookFeedListener.onPageChangeListener(position / 25 + 1)
        }
        // Holder classes come from onCreateViewHolder, so the article type also lands in the
        // one-image branch. Null items are bound as empty feeds rather than skipped.
        when (holder) {
            is ViewHolderAd -> holder.bind(context, position, facebookFeedListener, imageViewParallax)
            is ViewHolderFaceBookFeedWithOneImage -> holder.bind(getItem(position) ?: FacebookFeed())
            is ViewHolderFaceBookFeedWithTwoImages -> holder.bind(getItem(position) ?: FacebookFeed())
            is ViewHolderFaceBookFeedWithThirdImages -> holder.bind(getItem(position) ?: FacebookFeed())
            is ViewHolderFaceBookFeedWithFourOrMoreImages -> holder.bind(getItem(position) ?: FacebookFeed())
            is ViewHolderFaceBookFeedWithVideo -> holder.bind(getItem(position) ?: FacebookFeed())
        }
    }

    /**
     * Each view type maps to one binding and one holder. Holders receive the adapter's Activity
     * rather than parent.context, and use it to start activities and load images.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            FeedAdapterType.ad -> {
                val bindingAds = RowMpuAdViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolderAd(bindingAds)
            }

            // Articles share the single-image layout. ViewHolderFaceBookFeedWithOneImage switches
            // on statusType to show the message and to open the target link instead of the detail
            // screen.
            FeedAdapterType.article -> {
                val bindingFacebookFeed = RowFacebookFeedTextWithOneImageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                ViewHolderFaceBookFeedWithOneImage(bindingFacebookFeed, context)
            }

            FeedAdapterType.faceBookWithOneImage -> {
                val bindingFacebookFeed = RowFacebookFeedTextWithOneImageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                ViewHolderFaceBookFeedWithOneImage(bindingFacebookFeed, context)
            }

            FeedAdapterType.faceBookWithTwoImages -> {
                val bindingFacebookFeedTwo = RowFacebookFeedTextWithTwoImageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                ViewHolderFaceBookFeedWithTwoImages(bindingFacebookFeedTwo, context)
            }

            FeedAdapterType.faceBookWithThirdImages -> {
                val bindingFacebookFeedThree = RowFacebookFeedTextWithThreeImageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                ViewHolderFaceBookFeedWithThirdImages(bindingFacebookFeedThree, context)
            }

            FeedAdapterType.faceBookWithfourOrMoreImages -> {
                val bindingFacebookFeedFourOrMore = RowFacebookFeedTextWithFourOrMoreImageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                ViewHolderFaceBookFeedWithFourOrMoreImages(bindingFacebookFeedFourOrMore, context)
            }

            FeedAdapterType.faceBookWithVideo -> {
                val bindingFacebookFeedVideo = RowFacebookFeedTextWithVideoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                ViewHolderFaceBookFeedWithVideo(bindingFacebookFeedVideo, context)
            }

            else -> {
                // Unknown view types fall back to the single-image row, so inflation always
                // returns a holder.
                val bindingFacebookFeed = RowFacebookFeedTextWithOneImageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                ViewHolderFaceBookFeedWithOneImage(bindingFacebookFeed, context)
            }
        }

    }

    /**
     * Ad rows take no feed item; they choose what to show from the list position and the app's
     * in-app info.
     */
    private class ViewHolderAd(val binding: RowMpuAdViewBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * call this function to bind data on views of Ads item.
         */
        fun bind(
            mActivity: Activity,
            position: Int,
            facebookFeedListener: FacebookFeedListener,
            imageViewParallax: AppCompatImageView?
        ) {
            // Clears whatever a previous bind added, since a recycled holder would otherwise stack
            // ad views.
            binding.lvAds.removeAllViews()
            val appInfo: InAppNotification? = GApplication.getAppInfo()
            // With repeat count R, only positions R and 2R+1 use the listener's ad slots, and only
            // while news listing ads are enabled. Every other position, and a missing app info,
            // takes the MPU path. Example: R = 5 sends position 5 to slot 1 and position 11 to
            // slot 2, while position 17 goes to addMPU.
            if (appInfo?.isNewsListingAdsEnabled == true && (position == appInfo.fbfeedsListingAdsRepeatCount || position == appInfo.fbfeedsListingAdsRepeatCount * 2 + 1)) {
                // Slot 1 uses the position keywords for 1 and slot 2 those for 2, regardless of
                // the real list position.
                val key = if (position == appInfo.fbfeedsListingAdsRepeatCount) {
                    UIUtilities.AdsHelper.getPositionsMRKeywords(1)
                } else {
                    UIUtilities.AdsHelper.getPositionsMRKeywords(2)
                }
                if (position == appInfo.fbfeedsListingAdsRepeatCount) {
                    facebookFeedListener.bindAds(binding.lvAds, key, 1)
                } else {
                    facebookFeedListener.bindAds(binding.lvAds, key, 2)
                }
            } else {
                // Keywords here come from the real position, unlike the two listener slots above.
                UIUtilities.AdsHelper.addMPU(
                    binding.lvAds,
                    mActivity,
                    UIUtilities.AdsHelper.getInnerMRKeywords(),
                    UIUtilities.AdsHelper.getPositionsMRKeywords(position),
                    "https://www.sports-news.example/articles"
                )
            }

        }
    }

    /**
     * Serves both plain image posts and articles; the text source, the See more link and the image
     * click all depend on statusType.
     */
    class ViewHolderFaceBookFeedWithOneImage(
        val binding: RowFacebookFeedTextWithOneImageBinding,
        val context: Activity
    ) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(facebookFeed: FacebookFeed) {
            // Articles show the post message, and image posts show the first attachment's
            // description. A null source becomes an empty string, which hides the title below.
            val messageText: String = if (facebookFeed.statusType == FeedType.article) {
                facebookFeed.message?.toString() ?: ""
            } else {
                facebookFeed.attachments?.data?.get(0)?.description?.toString() ?: ""
            }
            if (facebookFeed.statusType == FeedType.article) {
                // Emptying the filters removes any InputFilters set on the title, so none of them
                // alter article text; articles never show See more.
                binding.txtFeedTitle.filters = arrayOf()
                binding.txtSeeMore.visibility = View.GONE
            } else {
                // Only text longer than 50 characters shows See more; exactly 50 does not.
                if (messageText.length > 50) {
                    binding.txtSeeMore.visibility = View.VISIBLE
                }
            }
            if (messageText.isEmpty()) {
                binding.txtFeedTitle.visibility = View.GONE
            } else {
                binding.txtFeedTitle.visibility = View.VISIBLE
                binding.txtFeedTitle.text = messageText
                // Linkify runs after the text is set because it scans the current text for web,
                // email, phone and address links.
                Linkify.addLinks(binding.txtFeedTitle, Linkify.ALL)
            }
            // The parsed creation time's time value is passed as a string to
            // getCountryDateTimeFromGMT for display.
            binding.txtFeedTime.text = DateManipulationHelper.getCountryDateTimeFromGMT(
                context, DateManipulationHelper.getFacebookDate(facebookFeed.createdTime).time.toString(), true
            )
            // The image height comes from the first attachment's reported height through
            // convertPixelsToDp; a missing height sets the view height to 0.
            binding.imgFeed.layoutParams.height = convertPixelsToDp(facebookFeed.attachments?.data?.get(0)?.media?.image?.height ?: 0, context).toInt()
            // A missing source is passed as an empty string along with the placeholder drawable.
            FrescoImageLoader.loadImageView(
                context,
                facebookFeed.attachments?.data?.get(0)?.media?.image?.src ?: "",
                R.drawable.place_holder_main_article_img,
                binding.imgFeed,
                false
            )
            // Elvis binds tighter than >, so a null count reads as 0 and the reaction counter is
            // hidden.
            if (facebookFeed.reactions?.summary?.totalCount ?: 0 > 0) {
                binding.footerFacebookPost.txtNumberOfReactions.text = facebookFeed.reactions?.summary?.totalCount.toString()
                binding.footerFacebookPost.txtNumberOfReactions.visibility = View.VISIBLE
            } else {
                binding.footerFacebookPost.txtNumberOfReactions.visibility = View.GONE
            }
            if (facebookFeed.shares?.count ?: 0 > 0) {
                // Reads as the count, a space, then the localized shares word; a count of 12
                // becomes "12 " followed by that string.
                binding.footerFacebookPost.txtNumberOfShares.text = buildString {
                    append(facebookFeed.shares?.count)
                    append(" ")
                    append(context.getString(R.string.fb_shares))
                }
                binding.footerFacebookPost.txtNumberOfShares.visibility = View.VISIBLE
            } else {
                binding.footerFacebookPost.txtNumberOfShares.visibility = View.GONE
            }
            // imgFeed is the single click target, since the row and See more both route here.
            // Articles open their decoded link, and other posts open FeedDetailsActivity.
            binding.imgFeed.setOnClickListener {
                if (facebookFeed.statusType == FeedType.article) {
                    // Decodes the first attachment's target URL and then removes the redirect
                    // prefix. An encoded redirect decodes to the prefix followed by the real link,
                    // and removing the prefix leaves only that link. A missing target yields null,
                    // and a malformed percent escape makes URLDecoder.decode throw inside the
                    // click handler.
                    val urlDecoded: String? = facebookFeed.attachments?.data?.get(0)?.target?.url?.let {
                        URLDecoder.decode(it, "UTF-8")
                    }
                        ?.replace("https://l.facebook.com/l.php?u=", "")

                    // The decoded link, which may be null, goes to HandleDeepLinkAction with three
                    // fixed flags.
                    HandleDeepLinkAction.handleDeepLinkAction(
                        context,
                        urlDecoded,
                        false,
                        false, true
                    )
                } else {
                    // Non-article single-image posts open the detail screen in FEED mode with the
                    // whole feed object.
                    FeedDetailsActivity.startActivity(context, facebookFeed, FeedDetailsType.FEED)

                }
            }
            // Comment, like and share all open the post through openFaceBookURL with its id and
            // permalink; missing values are passed as empty strings.
            binding.footerFacebookPost.btComment.setOnClickListener {
                openFaceBookURL(context, facebookFeed.id ?: "", facebookFeed.permalinkUrl ?: "")
            }
            // Like forwards to the comment button, as Share does, so changing the comment handler
            // changes all three.
            binding.footerFacebookPost.btLike.setOnClickListener {
                binding.footerFacebookPost.btComment.performClick()

            }
            binding.footerFacebookPost.btShare.setOnClickListener {
                binding.footerFacebookPost.btComment.performClick()
            }
            // Listeners are reassigned on every bind, so a recycled holder always acts on the feed
            // it currently shows.
            itemView.setOnClickListener {
                binding.imgFeed.performClick()
            }
            binding.txtSeeMore.setOnClickListener {
                binding.imgFeed.performClick()
            }
        }
    }

    /**
     * Lays out the first two sub-attachment images. A click on the row, either image or See more
     * opens SubFeedActivity with the split sub-feeds.
     */
    class ViewHolderFaceBookFeedWithTwoImages(
        val binding: RowFacebookFeedTextWithTwoImageBinding,
        val context: Activity
    ) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(facebookFeed: FacebookFeed) {
            // The message is shown as is; a null message leaves the title empty without hiding it.
            binding.txtFeedTitle.text = facebookFeed.message
            Linkify.addLinks(binding.txtFeedTitle, Linkify.ALL)

            binding.txtFeedTime.text = DateManipulationHelper.getCountryDateTimeFromGMT(
                context, DateManipulationHelper.getFacebookDate(facebookFeed.createdTime).time.toString(), true
            )
            // Indices 0 and 1 exist because getItemViewType picks this row only when there are
            // exactly two sub-attachments.
            FrescoImageLoader.loadImageView(
                context,
                facebookFeed.attachments?.data?.get(0)?.subAttachments?.data?.get(0)?.media?.image?.src ?: "",
                R.drawable.place_holder_main_article_img,
                binding.imgFeedFirst,
                false
            )

            FrescoImageLoader.loadImageView(
                context,
                facebookFeed.attachments?.data?.get(0)?.subAttachments?.data?.get(1)?.media?.image?.src ?: "",
                R.drawable.place_holder_main_article_img,
                binding.imgFeedSecond,
                false
            )

            if (facebookFeed.reactions?.summary?.totalCount ?: 0 > 0) {
                binding.footerFacebookPost.txtNumberOfReactions.text = facebookFeed.reactions?.summary?.totalCount.toString()
                binding.footerFacebookPost.txtNumberOfReactions.visibility = View.VISIBLE
            } else {
                binding.footerFacebookPost.txtNumberOfReactions.visibility = View.GONE
            }
            if (facebookFeed.shares?.count ?: 0 > 0) {
                binding.footerFacebookPost.txtNumberOfShares.text = buildString {
                    append(facebookFeed.shares?.count)
                    append(" ")
                    append(context.getString(R.string.fb_shares))
                }
                binding.footerFacebookPost.txtNumberOfShares.visibility = View.VISIBLE
            } else {
                binding.footerFacebookPost.txtNumberOfShares.visibility = View.GONE
            }
            // imgFeed holds the real handler; the image tiles, the row and See more forward to it
            // with performClick.
            binding.imgFeed.setOnClickListener {
                openSubFeedActivity(context, facebookFeed)
            }
            binding.imgFeedFirst.setOnClickListener {
                binding.imgFeed.performClick()
            }
            binding.imgFeedSecond.setOnClickListener {
                binding.imgFeed.performClick()
            }
            binding.footerFacebookPost.btComment.setOnClickListener {
                openFaceBookURL(context, facebookFeed.id ?: "", facebookFeed.permalinkUrl ?: "")
            }
            binding.footerFacebookPost.btLike.setOnClickListener {
                binding.footerFacebookPost.btComment.performClick()

            }
            binding.footerFacebookPost.btShare.setOnClickListener {
                binding.footerFacebookPost.btComment.performClick()
            }
            // toString on a null message gives "null", four characters, so it never reaches the
            // 50-character threshold.
            val messageText = facebookFeed.message.toString()
            if (messageText.length > 50) {
                binding.txtSeeMore.visibility = View.VISIBLE
            }
            itemView.setOnClickListener {
                binding.imgFeed.performClick()
            }
            binding.txtSeeMore.setOnClickListener {
                binding.imgFeed.performClick()
            }
        }
    }

    /**
     * Same as the two-image row with a third tile at sub-attachment index 2; this row is chosen
     * only for exactly three sub-attachments.
     */
    class ViewHolderFaceBookFeedWithThirdImages(
        val binding: RowFacebookFeedTextWithThreeImageBinding,
        val context: Activity
    ) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(facebookFeed: FacebookFeed) {
            binding.txtFeedTitle.text = facebookFeed.message
            Linkify.addLinks(binding.txtFeedTitle, Linkify.ALL)
            binding.txtFeedTime.text = DateManipulationHelper.getCountryDateTimeFromGMT(
                context, DateManipulationHelper.getFacebookDate(facebookFeed.createdTime).time.toString(), true
            )
            FrescoImageLoader.loadImageView(
                context,
                facebookFeed.attachments?.data?.get(0)?.subAttachments?.data?.get(0)?.media?.image?.src ?: "",
                R.drawable.place_holder_main_article_img,
                binding.imgFeedFirst,
                false
            )

            FrescoImageLoader.loadImageView(
                context,
                facebookFeed.attachments?.data?.get(0)?.subAttachments?.data?.get(1)?.media?.image?.src ?: "",
                R.drawable.place_holder_main_article_img,
                binding.imgFeedSecond,
                false
            )

            FrescoImageLoader.loadImageView(
                context,
                facebookFeed.attachments?.data?.get(0)?.subAttachments?.data?.get(2)?.media?.image?.src ?: "",
                R.drawable.place_holder_main_article_img,
                binding.imgFeedThird,
                false
            )
            if (facebookFeed.reactions?.summary?.totalCount ?: 0 > 0) {
                binding.footerFacebookPost.txtNumberOfReactions.text = facebookFeed.reactions?.summary?.totalCount.toString()
                binding.footerFacebookPost.txtNumberOfReactions.visibility = View.VISIBLE
            } else {
                binding.footerFacebookPost.txtNumberOfReactions.visibility = View.GONE
            }
            if (facebookFeed.shares?.count ?: 0 > 0) {
                binding.footerFacebookPost.txtNumberOfShares.text = buildString {
                    append(facebookFeed.shares?.count)
                    append(" ")
                    append(context.getString(R.string.fb_shares))
                }
                binding.footerFacebookPost.txtNumberOfShares.visibility = View.VISIBLE
            } else {
                binding.footerFacebookPost.txtNumberOfShares.visibility = View.GONE
            }
            // Every tile forwards here, and the post is split into sub-feeds before
            // SubFeedActivity starts.
            binding.imgFeed.setOnClickListener {
                openSubFeedActivity(context, facebookFeed)
            }
            binding.imgFeedFirst.setOnClickListener {
                binding.imgFeed.performClick()
            }
            binding.imgFeedSecond.setOnClickListener {
                binding.imgFeed.performClick()
            }
            binding.imgFeedThird.setOnClickListener {
                binding.imgFeed.performClick()
            }
            binding.footerFacebookPost.btComment.setOnClickListener {
                openFaceBookURL(context, facebookFeed.id ?: "", facebookFeed.permalinkUrl ?: "")
            }
            binding.footerFacebookPost.btLike.setOnClickListener {
                binding.footerFacebookPost.btComment.performClick()

            }
            binding.footerFacebookPost.btShare.setOnClickListener {
                binding.footerFacebookPost.btComment.performClick()
            }
            // Same 50-character rule as the other grids; a null message becomes "null" and never
            // qualifies.
            val messageText = facebookFeed.message.toString()
            if (messageText.length > 50) {
                binding.txtSeeMore.visibility = View.VISIBLE
            }
            itemView.setOnClickListener {
                binding.imgFeed.performClick()
            }
            binding.txtSeeMore.setOnClickListener {
                binding.imgFeed.performClick()
            }
        }
    }

    /**
     * Shows the first four sub-attachment images plus a "+ N" badge counting the rest; this row is
     * chosen for four or more sub-attachments.
     */
    class ViewHolderFaceBookFeedWithFourOrMoreImages(
        val binding: RowFacebookFeedTextWithFourOrMoreImageBinding,
        val context: Activity
    ) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(facebookFeed: FacebookFeed) {
            binding.txtFeedTitle.text = facebookFeed.message
            Linkify.addLinks(binding.txtFeedTitle, Linkify.ALL)

            binding.txtFeedTime.text = DateManipulationHelper.getCountryDateTimeFromGMT(
                context, DateManipulationHelper.getFacebookDate(facebookFeed.createdTime).time.toString(), true
            )

            FrescoImageLoader.loadImageView(
                context,
                facebookFeed.attachments?.data?.get(0)?.subAttachments?.data?.get(0)?.media?.image?.src ?: "",
                R.drawable.place_holder_main_article_img,
                binding.imgFeedFirst,
                false
            )

            FrescoImageLoader.loadImageView(
                context,
                facebookFeed.attachments?.data?.get(0)?.subAttachments?.data?.get(1)?.media?.image?.src ?: "",
                R.drawable.place_holder_main_article_img,
                binding.imgFeedSecond,
                false
            )

            FrescoImageLoader.loadImageView(
                context,
                facebookFeed.attachments?.data?.get(0)?.subAttachments?.data?.get(2)?.media?.image?.src ?: "",
                R.drawable.place_holder_main_article_img,
                binding.imgFeedThird,
                false
            )

            FrescoImageLoader.loadImageView(
                context,
                facebookFeed.attachments?.data?.get(0)?.subAttachments?.data?.get(3)?.media?.image?.src ?: "",
                R.drawable.place_holder_main_article_img,
                binding.imgFeedFour,
                false
            )

            // Example: 7 sub-attachments show "+ 3". Exactly 4 hides the badge, and so does a null
            // count.
            if (facebookFeed.attachments?.data?.get(0)?.subAttachments?.data?.size ?: 0 > 4) {
                binding.txtNumberOfImage.visibility = View.VISIBLE
                binding.txtNumberOfImage.text =
                    "+ ${(facebookFeed.attachments?.data?.get(0)?.subAttachments?.data?.size ?: 0) - 4}"
            } else {
                binding.txtNumberOfImage.visibility = View.GONE
            }
            if (facebookFeed.reactions?.summary?.totalCount ?: 0 > 0) {
                binding.footerFacebookPost.txtNumberOfReactions.text = facebookFeed.reactions?.summary?.totalCount.toString()
                binding.footerFacebookPost.txtNumberOfReactions.visibility = View.VISIBLE
            } else {
                binding.footerFacebookPost.txtNumberOfReactions.visibility = View.GONE
            }
            if (facebookFeed.shares?.count ?: 0 > 0) {
                binding.footerFacebookPost.txtNumberOfShares.text = buildString {
                    append(facebookFeed.shares?.count)
                    append(" ")
                    append(context.getString(R.string.fb_shares))
                }
                binding.footerFacebookPost.txtNumberOfShares.visibility = View.VISIBLE
            } else {
                binding.footerFacebookPost.txtNumberOfShares.visibility = View.GONE
            }


            // Opening the sub-feed screen passes every sub-attachment, including those beyond the
            // four tiles.
            binding.imgFeed.setOnClickListener {
                openSubFeedActivity(context, facebookFeed)
            }
            binding.imgFeedFirst.setOnClickListener {
                binding.imgFeed.performClick()
            }
            binding.imgFeedSecond.setOnClickListener {
                binding.imgFeed.performClick()
            }
            binding.imgFeedThird.setOnClickListener {
                binding.imgFeed.performClick()
            }
            binding.imgFeedFour.setOnClickListener {
                binding.imgFeed.performClick()
            }
            binding.footerFacebookPost.btComment.setOnClickListener {
                openFaceBookURL(context, facebookFeed.id ?: "", facebookFeed.permalinkUrl ?: "")
            }
            binding.footerFacebookPost.btLike.setOnClickListener {
                binding.footerFacebookPost.btComment.performClick()

            }
            binding.footerFacebookPost.btShare.setOnClickListener {
                binding.footerFacebookPost.btComment.performClick()
            }
            val messageText = facebookFeed.message.toString()
            if (messageText.length > 50) {
                binding.txtSeeMore.visibility = View.VISIBLE
            }
            itemView.setOnClickListener {
                binding.imgFeed.performClick()
            }
            binding.txtSeeMore.setOnClickListener {
                binding.imgFeed.performClick()
            }
        }
    }

    /**
     * Video posts show a still image and open FeedVideoActivity when tapped; they have no See more
     * link.
     */
    class ViewHolderFaceBookFeedWithVideo(
        val binding: RowFacebookFeedTextWithVideoBinding,
        val context: Activity
    ) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(facebookFeed: FacebookFeed) {
            binding.txtFeedTitle.text = facebookFeed.message
            Linkify.addLinks(binding.txtFeedTitle, Linkify.ALL)

            binding.txtFeedTime.text = DateManipulationHelper.getCountryDateTimeFromGMT(
                context, DateManipulationHelper.getFacebookDate(facebookFeed.createdTime).time.toString(), true
            )

            // The height is set on imgFeed from the attachment image height, while the still
            // itself loads into ivFullImage.
            binding.imgFeed.layoutParams.height = convertPixelsToDp(facebookFeed.attachments?.data?.get(0)?.media?.image?.height ?: 0, context).toInt()
            // Prefers the attachment image and falls back to fullPicture; if neither is present,
            // no load is started.
            if (!facebookFeed.attachments?.data?.get(0)?.media?.image?.src.isNullOrEmpty()) {
                FrescoImageLoader.loadImageView(
                    context,
                    facebookFeed.attachments?.data?.get(0)?.media?.image?.src,
                    R.drawable.place_holder_main_article_img,
                    binding.ivFullImage,
                    false
                )
            } else if (facebookFeed.fullPicture != null) {
                FrescoImageLoader.loadImageView(
                    context,
                    facebookFeed.fullPicture,
                    R.drawable.place_holder_main_article_img,
                    binding.ivFullImage,
                    false
                )
            }
            if (facebookFeed.reactions?.summary?.totalCount ?: 0 > 0) {
                binding.footerFacebookPost.txtNumberOfReactions.text = facebookFeed.reactions?.summary?.totalCount.toString()
                binding.footerFacebookPost.txtNumberOfReactions.visibility = View.VISIBLE
            } else {
                binding.footerFacebookPost.txtNumberOfReactions.visibility = View.GONE
            }
            if (facebookFeed.shares?.count ?: 0 > 0) {
                binding.footerFacebookPost.txtNumberOfShares.text = buildString {
                    append(facebookFeed.shares?.count)
                    append(" ")
                    append(context.getString(R.string.fb_shares))
                }
                binding.footerFacebookPost.txtNumberOfShares.visibility = View.VISIBLE
            } else {
                binding.footerFacebookPost.txtNumberOfShares.visibility = View.GONE
            }
            // The video screen gets the first attachment's target URL and the post id, each as an
            // empty string when missing.
            binding.imgFeed.setOnClickListener {
                FeedVideoActivity.startActivity(
                    context,
                    facebookFeed.attachments?.data?.get(0)?.target?.url ?: "",
                    facebookFeed.id ?: ""
                )
            }
            binding.footerFacebookPost.btComment.setOnClickListener {
                openFaceBookURL(context, facebookFeed.id ?: "", facebookFeed.permalinkUrl ?: "")
            }
            binding.footerFacebookPost.btLike.setOnClickListener {
                binding.footerFacebookPost.btComment.performClick()

            }
            binding.footerFacebookPost.btShare.setOnClickListener {
                binding.footerFacebookPost.btComment.performClick()
            }
            // The whole row forwards to imgFeed, so tapping anywhere on it opens the video.
            itemView.setOnClickListener {
                binding.imgFeed.performClick()
            }
        }
    }
}
