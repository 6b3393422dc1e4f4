/*
 * Renders a RecyclerView feed of Facebook-style posts with ad slots mixed in, choosing a row
 * layout for each item from its status type and from how many sub-attachment images it has.
 * getItemViewType maps each item to a FeedAdapterType, onCreateViewHolder inflates the matching
 * binding and holder, and onBindViewHolder passes the item to that holder's bind (an empty
 * FacebookFeed if the list is null). Each post holder fills in text, time, images and
 * reaction/share counters, and sends every tap on the row to one listener on imgFeed. That
 * listener opens an article deep link, a detail screen, a sub-feed gallery or a video screen, and
 * in tutorial mode it also records the interaction and closes the tutorial dialog. The companion
 * object turns a multi-image post into one feed per image for the gallery, and submitList swaps
 * the backing list and redraws every row.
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
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.ads.HMSAds
import com.renvodex.newfilgoal.data.model.facebook.Data
import com.renvodex.newfilgoal.data.model.facebook.FacebookFeed
import com.renvodex.newfilgoal.data.preference.PrefManager
import com.renvodex.newfilgoal.utils.DateManipulationHelper
import com.renvodex.newfilgoal.utils.openFaceBookURL

import java.net.URLDecoder

/**
 * Holds the feed list and the hosting Activity. Every post holder uses the Activity to start
 * screens, resolve strings and load images, and the ad holder uses it for ad requests. When
 * isFromTutorial is set, tapping a post also records the interaction and closes the Facebook
 * tutorial dialog.
 */
class FbFeedsAdapter(
    val context: Activity,
    var fbFeedsList: List<FacebookFeed>? = ArrayList(),
    val isFromTutorial: Boolean? = false,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * A null list counts as empty, so the RecyclerView shows no rows instead of failing.
     */
    override fun getItemCount(): Int {
        return fbFeedsList?.size ?: 0
    }

    /**
     * The order of checks matters. An id of "-2" marks an ad slot and wins over any status type,
     * and an article is checked next. An image post is then split by how many sub-attachments its
     * first attachment has: 2 gives faceBookWithTwoImages and 9 gives
     * faceBookWithfourOrMoreImages. An image post whose count is null or zero, and any unknown
     * status type, falls through to the article type.
     */
    override fun getItemViewType(position: Int): Int {
        /**ViewTypes*/
        when (fbFeedsList?.get(position)?.id) {
            "-2" -> {
                return FeedAdapterType.ad
            }
            else -> {
                val statusType = fbFeedsList?.get(position)?.statusType
                if (statusType == FeedType.article) return FeedAdapterType.article

                if (statusType == FeedType.facebookPostWithImage) {
                    // Only the first attachment's sub-attachments are counted. The multi-image
                    // holders later read images from this same list by index, so each of those
                    // layouts reads no more indices than this count provides.
                    when (fbFeedsList?.get(position)?.attachments?.data?.get(0)?.subAttachments?.data?.size) {
                        1 -> {
                            return FeedAdapterType.faceBookWithOneImage
                        }
                        2 -> {
                            return FeedAdapterType.faceBookWithTwoImages
                        }
                        3 -> {
                            return FeedAdapterType.faceBookWithThirdImages
                        }
                        in 4..Int.MAX_VALUE -> {
                            return FeedAdapterType.faceBookWithfourOrMoreImages
                        }
                    }

                } else if (statusType == FeedType.facebookPostWithVideo) {
                    return FeedAdapterType.faceBookWithVideo
                }
                // Reached by image posts whose sub-attachment count matched no branch above and by
                // any other status type, so they all use the single-image article layout.
                return FeedAdapterType.article
            }
        }
    }

    /**
     * Dispatches on the holder class rather than the view type, so the article type and the
     * fallback type both end up in the one-image holder's bind. A null list gives an empty
     * FacebookFeed and a null tutorial flag becomes false, so bind always receives non-null
     * arguments.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolderAd -> {
                // The ad holder gets the adapter position because it decides which ad to load from
                // the row index, not from the item.
                holder.bind(context, position)
            }
            is ViewHolderFaceBookFeedWithOneImage -> {
                holder.bind(fbFeedsList?.get(position) ?: FacebookFeed(), isFromTutorial ?: false)
            }
            is ViewHolderFaceBookFeedWithTwoImages -> {
                holder.bind(fbFeedsList?.get(position) ?: FacebookFeed(), isFromTutorial ?: false)
            }
            is ViewHolderFaceBookFeedWithThirdImages -> {
                holder.bind(fbFeedsList?.get(position) ?: FacebookFeed(), isFromTutorial ?: false)
            }
            is ViewHolderFaceBookFeedWithFourOrMoreImages -> {
                holder.bind(fbFeedsList?.get(position) ?: FacebookFeed(), isFromTutorial ?: false)
            }
            is ViewHolderFaceBookFeedWithVideo -> {
                holder.bind(fbFeedsList?.get(position) ?: FacebookFeed(), isFromTutorial ?: false)
            }
        }
    }

    /**
     * Inflates with attachToParent false, because RecyclerView attaches rows itself. Holders
     * receive the adapter's Activity, not parent.context, because they use it for navigation.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        when (viewType) {
            FeedAdapterType.ad -> {
                val binding =
                    RowMpuAdViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Ad rows get no Activity when they are created; the adapter supplies it at bind
                // time.
                return ViewHolderAd(binding)
            }
            // Articles reuse the one-image layout. That holder's bind checks for the article
            // status type and shows the message instead of the attachment description.
            FeedAdapterType.article -> {
                val binding =
                    RowFacebookFeedTextWithOneImageBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                return ViewHolderFaceBookFeedWithOneImage(binding, context)
            }
            FeedAdapterType.faceBookWithOneImage -> {
                val binding =
                    RowFacebookFeedTextWithOneImageBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                return ViewHolderFaceBookFeedWithOneImage(binding, context)
            }
            FeedAdapterType.faceBookWithTwoImages -> {
                val binding =
                    RowFacebookFeedTextWithTwoImageBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                return ViewHolderFaceBookFeedWithTwoImages(binding, context)
            }
            FeedAdapterType.faceBookWithThirdImages -> {
                val binding =
                    RowFacebookFeedTextWithThreeImageBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                return ViewHolderFaceBookFeedWithThirdImages(binding, context)
            }
            FeedAdapterType.faceBookWithfourOrMoreImages -> {
                val binding =
                    RowFacebookFeedTextWithFourOrMoreImageBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                return ViewHolderFaceBookFeedWithFourOrMoreImages(binding, context)
            }
            FeedAdapterType.faceBookWithVideo -> {
                val binding =
                    RowFacebookFeedTextWithVideoBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                return ViewHolderFaceBookFeedWithVideo(binding, context)
            }
            else -> {
                val binding =
                    RowFacebookFeedTextWithOneImageBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                return ViewHolderFaceBookFeedWithOneImage(binding, context)
            }
        }


    }


    /**
     * Fills the ad container of an ad slot, choosing what to load from the row position and from
     * the configuration returned by GApplication.getAppInfo(). Any position not taken by the two
     * special cases below gets an MPU through addMPU, with keywords derived from the position.
     */
    private class ViewHolderAd(val binding: RowMpuAdViewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            mActivity: Activity, position: Int,
        ) {
            Logger.Log_E("AdRequest : $position")
            // Clears whatever an earlier binding of this recycled holder put in the container
            // before deciding what to load.
            binding.lvAds.removeAllViews()
            val appInfo: InAppNotification? = GApplication.getAppInfo()
            // Because && binds tighter than ||, this reads as (ads enabled and position equals the
            // repeat count) or (position equals twice the repeat count plus one), all behind a
            // non-null config check. With a repeat count of 3, position 3 takes the first inner
            // branch and position 7 takes the second. Both return after calling only
            // getPositionsMRKeywords, so the container stays empty after the clear above.
            if (appInfo != null && (appInfo.isNewsListingAdsEnabled && position == appInfo.newsListingAdsRepeatCount || position == appInfo.newsListingAdsRepeatCount * 2 + 1)) {
                if (position == appInfo.newsListingAdsRepeatCount) {
                    UIUtilities.AdsHelper.getPositionsMRKeywords(1)
                    return
                }
                UIUtilities.AdsHelper.getPositionsMRKeywords(2)
                return
            }
            /**Load HMS Ads*/
            if (appInfo != null && appInfo.isHuaweiNewsListingNativeAdActive() == 1 && position == appInfo.fbfeedsListingAdsRepeatCount * 3 + 2) {
                Logger.Log_E("HMSAds  : $position")
                HMSAds.loadAd(
                    binding.lvAds,
                    mActivity, position
                )
                return
            }
            /**Ads*/
            UIUtilities.AdsHelper.addMPU(
                binding.lvAds,
                mActivity,
                UIUtilities.AdsHelper.getInnerMRKeywords(),
                UIUtilities.AdsHelper.getPositionsMRKeywords(position),
                "https://www.sportsnews.example/articles"
            )
        }
    }


    /**
     * Binds the single-image layout, which serves both image posts with one sub-attachment and
     * article posts. Every tap target on the row is forwarded to the imgFeed listener, so
     * navigation and tutorial handling are written once.
     */
    class ViewHolderFaceBookFeedWithOneImage(
        val binding: RowFacebookFeedTextWithOneImageBinding,
        val context: Activity
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Articles show the post message with input filters cleared and no see-more link. Other
         * posts show the first attachment's description and reveal see-more once it is longer than
         * 50 characters: 51 characters shows it, 50 does not.
         */
        @SuppressLint("SetTextI18n")
        fun bind(facebookFeed: FacebookFeed, isFromTutorial: Boolean) {
            val message: String
            if (facebookFeed.statusType == FeedType.article
            ) {
                // toString() with an empty-string fallback always gives a non-null message, so the
                // emptiness check below covers a missing message too.
                message = facebookFeed.message?.toString() ?: ""
                // With an empty filter array, setText runs no InputFilter over the message, so the
                // text is displayed exactly as given.
                binding.txtFeedTitle.filters = arrayOf()
                binding.txtSeeMore.visibility = View.GONE
            } else {
                // A null description becomes an empty text, so the title view is hidden.
                message = facebookFeed.attachments?.data?.get(0)?.description?.toString() ?: ""
                if (message.length > 50) {
                    binding.txtSeeMore.visibility = View.VISIBLE
                }
            }


            // An empty message hides the title view entirely instead of leaving a blank line.
            if (message.isEmpty()) {
                binding.txtFeedTitle.visibility = View.GONE
            } else {
                binding.txtFeedTitle.visibility = View.VISIBLE
                binding.txtFeedTitle.text = message
                // Linkify.ALL turns web URLs, email addresses and phone numbers in the shown title
                // into tappable links.
                Linkify.addLinks(binding.txtFeedTitle, Linkify.ALL)
            }
            // The creation time is parsed by getFacebookDate, and its time value is passed as a
            // decimal string to getCountryDateTimeFromGMT with the flag true to produce the
            // displayed time.
            binding.txtFeedTime.text = DateManipulationHelper.getCountryDateTimeFromGMT(
                context,
                DateManipulationHelper.getFacebookDate(facebookFeed.createdTime).time.toString(),
                true
            )
            // Sets the image view height in place from the first attachment's reported image
            // height, converted by FbFeedsPagingAdapter.convertPixelsToDp and truncated to Int. A
            // missing height is passed as 0.
            binding.imgFeed.layoutParams.height = FbFeedsPagingAdapter.convertPixelsToDp(
                facebookFeed.attachments?.data?.get(0)?.media?.image?.height ?: 0,
                context
            ).toInt()
            // Loads the first attachment's image into imgFeed, showing the main article
            // placeholder meanwhile. A missing src is passed as an empty string.
            FrescoImageLoader.loadImageView(
                context,
                facebookFeed.attachments?.data?.get(0)?.media?.image?.src ?: "",
                R.drawable.place_holder_main_article_img,
                binding.imgFeed, false
            )
            // Counters appear only when greater than zero, with null treated as zero. Holders are
            // recycled, so both branches set visibility explicitly to keep an earlier row's
            // counter from lingering.
            if ((facebookFeed.reactions?.summary?.totalCount ?: 0) > 0) {
                binding.footerFacebookPost.txtNumberOfReactions.text =
                    facebookFeed.reactions?.summary?.totalCount.toString()
                binding.footerFacebookPost.txtNumberOfReactions.visibility = View.VISIBLE
            } else {
                binding.footerFacebookPost.txtNumberOfReactions.visibility = View.GONE
            }
            // The shares text is the count followed by the localized fb_shares string; 12 shares
            // gives "12 " plus that string.
            if ((facebookFeed.shares?.count ?: 0) > 0) {
                binding.footerFacebookPost.txtNumberOfShares.text =
                    "${facebookFeed.shares?.count} ${context.getString(R.string.fb_shares)}"
                binding.footerFacebookPost.txtNumberOfShares.visibility = View.VISIBLE
            } else {
                binding.footerFacebookPost.txtNumberOfShares.visibility = View.GONE
            }
            // The row's central click handler. Articles open their link through the deep-link
            // handler, and other posts open FeedDetailsActivity in FEED mode. In both cases the
            // tutorial flag then triggers the tutorial handling.
            binding.imgFeed.setOnClickListener {
                if (facebookFeed.statusType == FeedType.article) {
                    // The target URL is percent-decoded first and then stripped of the Facebook
                    // redirect prefix, so the deep-link handler receives the real destination. The
                    // prefix only matches after decoding. A null url is decoded as an empty
                    // string.
                    val link =
                        URLDecoder.decode(
                            facebookFeed.attachments?.data?.get(0)?.target?.url ?: "",
                            "UTF-8"
                        )?.replace(
                            "https://l.facebook.com/l.php?u=",
                            ""
                        )
                    HandleDeepLinkAction.handleDeepLinkAction(
                        context, link, false, false,true
                    )
                } else {
                    FeedDetailsActivity.startActivity(
                        context,
                        facebookFeed,
                        FeedDetailsType.FEED
                    )
                }
                // userInteractWithFacebook is set before DialogTutorialFacebookPage is dismissed,
                // so the stored flag is already true when the dialog closes.
                if (isFromTutorial == true) {
                    PrefManager.userInteractWithFacebook = true
                    DialogTutorialFacebookPage.dismiss(true)
                }
            }

            // Comment, like and share all end in openFaceBookURL with the post id and permalink,
            // each falling back to an empty string. Like and share just replay the comment
            // button's click.
            binding.footerFacebookPost.btComment.setOnClickListener {
                openFaceBookURL(
                    context,
                    facebookFeed.id ?: "",
                    facebookFeed.permalinkUrl ?: ""
                )
            }
            binding.footerFacebookPost.btLike.setOnClickListener {
                binding.footerFacebookPost.btComment.performClick()
            }
            binding.footerFacebookPost.btShare.setOnClickListener {
                binding.footerFacebookPost.btComment.performClick()
            }
            // Taps on the row or on see-more are forwarded to imgFeed, so they share its
            // navigation and tutorial handling.
            itemView.setOnClickListener {
                binding.imgFeed.performClick()
            }
            binding.txtSeeMore.setOnClickListener {
                binding.imgFeed.performClick()
            }
        }
    }

    /**
     * Binds posts whose first attachment has exactly two sub-attachments: it loads sub-images 0
     * and 1 and opens the sub-feed gallery on tap.
     */
    class ViewHolderFaceBookFeedWithTwoImages(
        val binding: RowFacebookFeedTextWithTwoImageBinding,
        val context: Activity
    ) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(facebookFeed: FacebookFeed, isFromTutorial: Boolean) {
            // The raw message is set as is, so a null message leaves the title empty. Unlike in
            // the one-image holder, the view is not hidden.
            binding.txtFeedTitle.text = facebookFeed.message
            Linkify.addLinks(binding.txtFeedTitle, Linkify.ALL)
            binding.txtFeedTime.text = DateManipulationHelper.getCountryDateTimeFromGMT(
                context,
                DateManipulationHelper.getFacebookDate(facebookFeed.createdTime).time.toString(),
                true
            )

            // Images are taken from the sub-attachment list by index, matching the count that
            // selected this layout in getItemViewType.
            FrescoImageLoader.loadImageView(
                context,
                facebookFeed.attachments?.data?.get(0)?.subAttachments?.data?.get(0)?.media?.image?.src
                    ?: "",
                R.drawable.place_holder_main_article_img,
                binding.imgFeedFirst, false
            )

            FrescoImageLoader.loadImageView(
                context,
                facebookFeed.attachments?.data?.get(0)?.subAttachments?.data?.get(1)?.media?.image?.src
                    ?: "",
                R.drawable.place_holder_main_article_img,
                binding.imgFeedSecond, false
            )
            if ((facebookFeed.reactions?.summary?.totalCount ?: 0) > 0) {
                binding.footerFacebookPost.txtNumberOfReactions.text =
                    facebookFeed.reactions?.summary?.totalCount.toString()
                binding.footerFacebookPost.txtNumberOfReactions.visibility = View.VISIBLE
            } else {
                binding.footerFacebookPost.txtNumberOfReactions.visibility = View.GONE
            }
            if ((facebookFeed.shares?.count ?: 0) > 0) {
                binding.footerFacebookPost.txtNumberOfShares.text =
                    "${facebookFeed.shares?.count} ${context.getString(R.string.fb_shares)}"
                binding.footerFacebookPost.txtNumberOfShares.visibility = View.VISIBLE
            } else {
                binding.footerFacebookPost.txtNumberOfShares.visibility = View.GONE
            }
            // Opens SubFeedActivity with one generated feed per sub-attachment, then applies the
            // tutorial handling.
            binding.imgFeed.setOnClickListener {
                openSubFeedActivity(context, facebookFeed)

                if (isFromTutorial == true) {
                    PrefManager.userInteractWithFacebook = true
                    DialogTutorialFacebookPage.dismiss(true)
                }

            }
            // Each single image forwards to imgFeed, so tapping any picture opens the same whole
            // gallery rather than that particular image.
            binding.imgFeedFirst.setOnClickListener {
                binding.imgFeed.performClick()
            }
            binding.imgFeedSecond.setOnClickListener {
                binding.imgFeed.performClick()
            }
            binding.footerFacebookPost.btComment.setOnClickListener {
                openFaceBookURL(
                    context,
                    facebookFeed.id ?: "",
                    facebookFeed.permalinkUrl ?: ""
                )
            }

            binding.footerFacebookPost.btLike.setOnClickListener {
                binding.footerFacebookPost.btComment.performClick()
            }

            binding.footerFacebookPost.btShare.setOnClickListener {
                binding.footerFacebookPost.btComment.performClick()
            }

            // The elvis operator binds tighter than >, so this compares (length or 0) with 50. A
            // null message therefore never reveals see-more.
            if (facebookFeed.message?.length ?: 0 > 50) {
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
     * Follows the same flow as the two-image holder, with a third sub-image and a third forwarding
     * listener added.
     */
    class ViewHolderFaceBookFeedWithThirdImages(
        val binding: RowFacebookFeedTextWithThreeImageBinding,
        val context: Activity
    ) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(facebookFeed: FacebookFeed, isFromTutorial: Boolean) {
            binding.txtFeedTitle.text = facebookFeed.message
            Linkify.addLinks(binding.txtFeedTitle, Linkify.ALL)
            binding.txtFeedTime.text = DateManipulationHelper.getCountryDateTimeFromGMT(
                context,
                DateManipulationHelper.getFacebookDate(facebookFeed.createdTime).time.toString(),
                true
            )
            FrescoImageLoader.loadImageView(
                context,
                facebookFeed.attachments?.data?.get(0)?.subAttachments?.data?.get(0)?.media?.image?.src
                    ?: "",
                R.drawable.place_holder_main_article_img,
                binding.imgFeedFirst, false
            )
            FrescoImageLoader.loadImageView(
                context,
                facebookFeed.attachments?.data?.get(0)?.subAttachments?.data?.get(1)?.media?.image?.src
                    ?: "",
                R.drawable.place_holder_main_article_img,
                binding.imgFeedSecond, false
            )
            // Index 2 exists because this layout is chosen only when the count is exactly 3.
            FrescoImageLoader.loadImageView(
                context,
                facebookFeed.attachments?.data?.get(0)?.subAttachments?.data?.get(2)?.media?.image?.src
                    ?: "",
                R.drawable.place_holder_main_article_img,
                binding.imgFeedThird, false
            )

            if ((facebookFeed.reactions?.summary?.totalCount ?: 0) > 0) {
                binding.footerFacebookPost.txtNumberOfReactions.text =
                    facebookFeed.reactions?.summary?.totalCount.toString()
                binding.footerFacebookPost.txtNumberOfReactions.visibility = View.VISIBLE
            } else {
                binding.footerFacebookPost.txtNumberOfReactions.visibility = View.GONE
            }
            if ((facebookFeed.shares?.count ?: 0) > 0) {
                binding.footerFacebookPost.txtNumberOfShares.text =
                    "${facebookFeed.shares?.count} ${context.getString(R.string.fb_shares)}"
                binding.footerFacebookPost.txtNumberOfShares.visibility = View.VISIBLE
            } else {
                binding.footerFacebookPost.txtNumberOfShares.visibility = View.GONE
            }
            binding.imgFeed.setOnClickListener {
                openSubFeedActivity(context, facebookFeed)
                if (isFromTutorial == true) {
                    PrefManager.userInteractWithFacebook = true
                    DialogTutorialFacebookPage.dismiss(true)
                }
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
                openFaceBookURL(
                    context,
                    facebookFeed.id ?: "",
                    facebookFeed.permalinkUrl ?: ""
                )
            }
            binding.footerFacebookPost.btLike.setOnClickListener {
                binding.footerFacebookPost.btComment.performClick()
            }

            binding.footerFacebookPost.btShare.setOnClickListener {
                binding.footerFacebookPost.btComment.performClick()
            }

            if (facebookFeed.message?.length ?: 0 > 50) {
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
     * Binds posts with four or more sub-attachments: the first four are shown and the rest are
     * summed up in a count badge.
     */
    class ViewHolderFaceBookFeedWithFourOrMoreImages(
        val binding: RowFacebookFeedTextWithFourOrMoreImageBinding,
        val context: Activity
    ) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(facebookFeed: FacebookFeed, isFromTutorial: Boolean) {
            binding.txtFeedTitle.text = facebookFeed.message
            Linkify.addLinks(binding.txtFeedTitle, Linkify.ALL)
            binding.txtFeedTime.text = DateManipulationHelper.getCountryDateTimeFromGMT(
                context,
                DateManipulationHelper.getFacebookDate(facebookFeed.createdTime).time.toString(),
                true
            )
            FrescoImageLoader.loadImageView(
                context,
                facebookFeed.attachments?.data?.get(0)?.subAttachments?.data?.get(0)?.media?.image?.src
                    ?: "",
                R.drawable.place_holder_main_article_img,
                binding.imgFeedFirst, false
            )
            FrescoImageLoader.loadImageView(
                context,
                facebookFeed.attachments?.data?.get(0)?.subAttachments?.data?.get(1)?.media?.image?.src
                    ?: "",
                R.drawable.place_holder_main_article_img,
                binding.imgFeedSecond, false
            )
            FrescoImageLoader.loadImageView(
                context,
                facebookFeed.attachments?.data?.get(0)?.subAttachments?.data?.get(2)?.media?.image?.src
                    ?: "",
                R.drawable.place_holder_main_article_img,
                binding.imgFeedThird, false
            )
            FrescoImageLoader.loadImageView(
                context,
                facebookFeed.attachments?.data?.get(0)?.subAttachments?.data?.get(3)?.media?.image?.src
                    ?: "",
                R.drawable.place_holder_main_article_img,
                binding.imgFeedFour, false
            )

            // The badge appears only when there are more than four images and reads "+ " plus the
            // surplus. For example, 7 sub-attachments gives "+ 3", while exactly 4 hides the
            // badge.
            if ((facebookFeed.attachments?.data?.get(0)?.subAttachments?.data?.size ?: 0) > 4) {
                binding.txtNumberOfImage.visibility = View.VISIBLE
                val numberOfImage = ((facebookFeed.attachments?.data?.get(0)?.subAttachments?.data?.size
                    ?: 0) - 4)
                binding.txtNumberOfImage.text = "+ $numberOfImage"
            } else {
                binding.txtNumberOfImage.visibility = View.GONE
            }
            // Even without extra parentheses this compares (count or 0) with 0, because the elvis
            // operator binds tighter than >.
            if (facebookFeed.reactions?.summary?.totalCount ?: 0 > 0) {
                binding.footerFacebookPost.txtNumberOfReactions.text =
                    facebookFeed.reactions?.summary?.totalCount.toString()
                binding.footerFacebookPost.txtNumberOfReactions.visibility = View.VISIBLE
            } else {
                binding.footerFacebookPost.txtNumberOfReactions.visibility = View.GONE
            }
            if ((facebookFeed.shares?.count ?: 0) > 0) {
                binding.footerFacebookPost.txtNumberOfShares.text =
                    "${facebookFeed.shares?.count} ${context.getString(R.string.fb_shares)}"
                binding.footerFacebookPost.txtNumberOfShares.visibility = View.VISIBLE
            } else {
                binding.footerFacebookPost.txtNumberOfShares.visibility = View.GONE
            }
            // Tapping opens a gallery of all sub-attachments, including those beyond the four on
            // screen.
            binding.imgFeed.setOnClickListener {
                openSubFeedActivity(context, facebookFeed)
                if (isFromTutorial == true) {
                    PrefManager.userInteractWithFacebook = true
                    DialogTutorialFacebookPage.dismiss(true)
                }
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
                openFaceBookURL(
                    context,
                    facebookFeed.id ?: "",
                    facebookFeed.permalinkUrl ?: ""
                )
            }
            binding.footerFacebookPost.btLike.setOnClickListener {
                binding.footerFacebookPost.btComment.performClick()
            }

            binding.footerFacebookPost.btShare.setOnClickListener {
                binding.footerFacebookPost.btComment.performClick()
            }

            if (facebookFeed.message?.length ?: 0 > 50) {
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
     * Binds video posts. It shows a thumbnail sized from the first attachment's image height, and
     * a tap opens FeedVideoActivity with the attachment's target URL and the post id.
     */
    class ViewHolderFaceBookFeedWithVideo(
        val binding: RowFacebookFeedTextWithVideoBinding,
        val context: Activity
    ) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(facebookFeed: FacebookFeed, isFromTutorial: Boolean) {
            binding.txtFeedTitle.text = facebookFeed.message
            Linkify.addLinks(binding.txtFeedTitle, Linkify.ALL)
            binding.txtFeedTime.text = DateManipulationHelper.getCountryDateTimeFromGMT(
                context,
                DateManipulationHelper.getFacebookDate(facebookFeed.createdTime).time.toString(),
                true
            )
            // Uses this adapter's own companion convertPixelsToDp, unlike the one-image holder, so
            // the height is image height divided by density, times 4.
            binding.imgFeed.layoutParams.height = convertPixelsToDp(
                facebookFeed.attachments?.data?.get(0)?.media?.image?.height ?: 0,
                context
            ).toInt()
            // Prefers the attachment image src when it is non-empty and falls back to fullPicture.
            // When both are missing, nothing is loaded into ivFullImage for this binding.
            if (!facebookFeed.attachments?.data?.get(0)?.media?.image?.src.isNullOrEmpty()) {
                FrescoImageLoader.loadImageView(
                    context,
                    facebookFeed.attachments?.data?.get(0)?.media?.image?.src,
                    R.drawable.place_holder_main_article_img,
                    binding.ivFullImage, false
                )
            } else if (facebookFeed.fullPicture != null) {
                FrescoImageLoader.loadImageView(
                    context,
                    facebookFeed.fullPicture,
                    R.drawable.place_holder_main_article_img,
                    binding.ivFullImage, false
                )
            }
            if (facebookFeed.reactions?.summary?.totalCount ?: 0 > 0) {
                binding.footerFacebookPost.txtNumberOfReactions.text =
                    facebookFeed.reactions?.summary?.totalCount.toString()
                binding.footerFacebookPost.txtNumberOfReactions.visibility = View.VISIBLE
            } else {
                binding.footerFacebookPost.txtNumberOfReactions.visibility = View.GONE
            }
            if ((facebookFeed.shares?.count ?: 0) > 0) {
                binding.footerFacebookPost.txtNumberOfShares.text =
                    "${facebookFeed.shares?.count} ${context.getString(R.string.fb_shares)}"
                binding.footerFacebookPost.txtNumberOfShares.visibility = View.VISIBLE
            } else {
                binding.footerFacebookPost.txtNumberOfShares.visibility = View.GONE
            }
            // Passes empty strings when the target URL or id is null. The tutorial handling
            // follows the launch, as in the other holders.
            binding.imgFeed.setOnClickListener {
                FeedVideoActivity.startActivity(
                    context,
                    facebookFeed.attachments?.data?.get(0)?.target?.url ?: "",
                    facebookFeed.id ?: ""
                )
                if (isFromTutorial == true) {
                    PrefManager.userInteractWithFacebook = true
                    DialogTutorialFacebookPage.dismiss(true)
                }
            }
            binding.footerFacebookPost.btComment.setOnClickListener {
                openFaceBookURL(
                    context,
                    facebookFeed.id ?: "",
                    facebookFeed.permalinkUrl ?: ""
                )
            }
            binding.footerFacebookPost.btLike.setOnClickListener {
                binding.footerFacebookPost.btComment.performClick()
            }

            binding.footerFacebookPost.btShare.setOnClickListener {
                binding.footerFacebookPost.btComment.performClick()
            }
            // This layout has no see-more link or separate image tiles, so only the row itself
            // forwards to imgFeed.
            itemView.setOnClickListener {
                binding.imgFeed.performClick()
            }
        }
    }

    companion object {

        /**
         * Divides the pixel value by the display density and multiplies by 4. For example, 300 px
         * at density 2.0 gives 300 / 2.0 * 4 = 600.0. The Int px becomes a Float through the
         * division, and callers truncate the result with toInt.
         */
        fun convertPixelsToDp(px: Int, context: Context): Float {
            val resources = context.resources
            val metrics = resources.displayMetrics
            return px / metrics.density * 4
        }

        /**
         * Splits a multi-image post into one FacebookFeed per sub-attachment of its first
         * attachment, keeping their order. A missing sub-attachment list gives an empty result.
         * Each copy keeps the parent's message, time, likes, reactions, shares, id and permalink,
         * and carries one Data built from that sub-attachment's media fields.
         */
        fun generateSubFeeds(facebookFeed: FacebookFeed): ArrayList<FacebookFeed> {
            val facebookFeedArrayList = ArrayList<FacebookFeed>()

            val data = facebookFeed.attachments?.data?.get(0)?.subAttachments?.data ?: ArrayList()

            data.forEach {
                val subFacebookFeed = FacebookFeed()
                val list = ArrayList<Data>()
                list.add(Data(it.mediaType, it.media, it.description, it.type, it.url))
                subFacebookFeed.message = facebookFeed.message
                subFacebookFeed.createdTime = facebookFeed.createdTime
                // Because of ?., the one-item list is stored only if the new FacebookFeed already
                // has a non-null attachments object; otherwise this copy carries no attachment
                // data.
                subFacebookFeed.attachments?.data = list
                subFacebookFeed.likes = facebookFeed.likes
                subFacebookFeed.reactions = facebookFeed.reactions
                subFacebookFeed.shares = facebookFeed.shares
                subFacebookFeed.id = facebookFeed.id
                subFacebookFeed.permalinkUrl = facebookFeed.permalinkUrl
                facebookFeedArrayList.add(
                    subFacebookFeed
                )
            }
            return facebookFeedArrayList
        }

        /**
         * The shared tap target of the multi-image holders: it builds the sub-feeds first, then
         * launches SubFeedActivity with them.
         */
        fun openSubFeedActivity(context: Activity, facebookFeed: FacebookFeed) {
            SubFeedActivity.startActivity(
                context,
                generateSubFeeds(facebookFeed)
            )
        }
    }

    /**
     * Replaces the list reference and rebinds every row with notifyDataSetChanged. No diffing is
     * done, so view types are recomputed and ad slots are rebound for every row.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun submitList(fbFeedsList: List<FacebookFeed>) {
        this.fbFeedsList = fbFeedsList
        notifyDataSetChanged()
    }
}
