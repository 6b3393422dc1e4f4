/*
 * Shows one Facebook post full screen with its text, time, reaction and share counts, first
 * attachment image and, for non-premium users, a banner ad. startActivity stores the post and a
 * FeedDetailsType in companion fields before launching, and setData reads them later, so the
 * screen shows whatever was last passed in. onResume sends screen-view events once per activity
 * instance.
 */
package com.renvodex.newfilgoal.ui.fbfeeds

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.InputFilter
import android.text.method.ScrollingMovementMethod
import android.text.util.Linkify
import android.view.View
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.ActivityFeedDetailsBinding
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.base.BaseActivity
import com.renvodex.newfilgoal.data.model.facebook.FacebookFeed
import com.renvodex.newfilgoal.utils.DateManipulationHelper
import com.renvodex.newfilgoal.utils.openFaceBookURL

class FeedDetailsActivity : BaseActivity<ActivityFeedDetailsBinding>() {

    private var isAnalyticsTrackedBefore=false
    companion object{
        private var facebookFeed : FacebookFeed = FacebookFeed()
        private var type : FeedDetailsType = FeedDetailsType.FEED
        fun startActivity(context: Context, facebookFeed : FacebookFeed, type : FeedDetailsType) {
            this.facebookFeed  = facebookFeed
            this.type = type
            val intent= Intent(context,FeedDetailsActivity::class.java)
            context.startActivity(intent)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListener() {

        binding.btClose.setOnClickListener {
            onBackPressed()
        }
        // Each photo tap toggles the details overlay, so the image can be viewed on its own.
        binding.imgFeed.setOnPhotoTapListener { view, x, y ->
            if(binding.layoutDetails.visibility== View.VISIBLE)
                binding.layoutDetails.visibility = View.GONE
            else binding.layoutDetails.visibility = View.VISIBLE
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setData() {
        var title = ""
        // FEED uses the post message. SUB_FEED prefers the first attachment's description and
        // falls back to the message when that is missing or empty. The title is empty if both are
        // null.
        if(type == FeedDetailsType.FEED)
            title = facebookFeed.message ?: ""
        else if(type == FeedDetailsType.SUB_FEED)
        {
            title = facebookFeed.attachments?.data?.get(0)?.description ?: ""
            if(title.isEmpty())
                title = facebookFeed.message ?: ""
        }

        // Titles over 50 characters show the see-more link: a 51-character title shows it, and a
        // 50-character one does not.
        if(title.length>50)
            binding.txtSeeMore.visibility = View.VISIBLE

        binding.txtFeedTitle.text = title
        Linkify.addLinks(binding.txtFeedTitle, Linkify.ALL)
        binding.txtFeedTitle.movementMethod = ScrollingMovementMethod()
        binding.txtSeeMore.setOnClickListener {
            binding.txtSeeMore.visibility = View.GONE
            // Expanding sets a length filter equal to the full title and allows up to 20 lines,
            // then reapplies the text and links so the whole title appears.
            binding.txtFeedTitle.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(title.length))
            binding.txtFeedTitle.maxLines = 20
            binding.txtFeedTitle.text = title
            Linkify.addLinks(binding.txtFeedTitle, Linkify.ALL)
        }
        // getFacebookDate parses the post's creation time, and its time value is passed as a
        // string to getCountryDateTimeFromGMT for local display.
        binding.txtFeedTime.text = DateManipulationHelper.getCountryDateTimeFromGMT(this, DateManipulationHelper.getFacebookDate(facebookFeed.createdTime).time.toString(), true)
        // A null reaction count counts as zero, which hides both the number and the like icon.
        if ((facebookFeed.reactions?.summary?.totalCount ?: 0) > 0) {
            binding.txtNumberOfReactions.text = facebookFeed.reactions?.summary?.totalCount.toString()
            binding.txtNumberOfReactions.visibility = View.VISIBLE
            binding.icLike.visibility = View.VISIBLE
        }
        else{
            binding.txtNumberOfReactions.visibility = View.GONE
            binding.icLike.visibility = View.GONE
        }

        if ((facebookFeed.shares?.count ?: 0) > 0) {
            // For example, 12 shares shows "12 " followed by the fb_shares string.
            binding.txtNumberOfShares.text = "${facebookFeed.shares?.count} ${getString(R.string.fb_shares)}"
            binding.txtNumberOfShares.visibility = View.VISIBLE
        }else binding.txtNumberOfShares.visibility = View.GONE

        if((facebookFeed.attachments?.data?.size ?: 0)>0) {
            // Only the first attachment's image is shown, and a missing source becomes an empty
            // string before parsing.
            var medi = facebookFeed.attachments?.data?.get(0)?.media?.image?.src ?: ""
            binding.imgFeed.setPhotoUri(Uri.parse(medi))
        }
        binding.btComment.setOnClickListener {
            openFaceBookURL(this, facebookFeed.id ?: "", facebookFeed.permalinkUrl ?: "")
        }
        // Like and share both forward to the comment button, so all three open the post through
        // openFaceBookURL, with empty strings for a null id or permalink.
        binding.btLike.setOnClickListener { binding.btComment.performClick() }
        binding.btShare.setOnClickListener { binding.btComment.performClick() }
    }

    private fun setupAds() {
        if (!GApplication.isPremiumUser()) {
            binding.lvLbAdView.visibility=View.VISIBLE
            UIUtilities.AdsHelper.addSmallBannerAdx(binding.lvLbAdView, this, "")
        }
    }

    override fun setupView() {
        setData()
        initListener()
        setupAds()
    }
    override fun onResume() {

        super.onResume()
        // The flag limits tracking to the first resume. The feed id is appended to the screen
        // name, so id 42 gives "Android-Facebook details screen 42".
        if (!isAnalyticsTrackedBefore) {
            isAnalyticsTrackedBefore = true
            EffectiveMeasureUtils.setEffectiveMeasure(
                this,
                "Android-Facebook details screen - 0"
            )
            GoogleAnalyticsUtilities.setTracker(
                this,
                "Android-Facebook details screen " + facebookFeed.id,
                -1,
                false,
                UIUtilities.AdsHelper.getFacebookMRKeywords()
            )
        }
    }
    override fun getViewBinding(): ActivityFeedDetailsBinding {
        return ActivityFeedDetailsBinding.inflate(layoutInflater)
    }

    override fun setupSponsorShip() {
    }

    override fun setupAnalytics() {
    }

    override fun setupViewModelObservers() {
    }
}
