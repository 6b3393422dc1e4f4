/*
 * Fills layout slots with sponsorship from Google Ad Manager in two ways: banner views
 * (AdManagerAdView) that join a container only once an ad loads, and custom native format ads
 * fetched with AdLoader, whose image assets are drawn into caller-supplied ImageViews through
 * Picasso. Every entry point builds a request, optionally targeted with a "Keyword" list, and the
 * ad SDK calls back later, so all view changes happen in callbacks. The co-sponsor path stamps a
 * per-request id into view tags to ignore stale responses. The home template path keeps an
 * expanded/collapsed flag per loaded ad and animates between two images with slideDown and
 * slideUp.
 */
package com.renvodex.newfilgoal.sponsorship

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.ui.utilities.Logger
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import java.util.UUID

class NativeAdsManager {

    /**
     * Returns true when at least one non-null view still carries requestId in its tag. A later
     * call to loadCoSponsorMatchesPerChampionSponsorAdsTemplate overwrites the tags with a new id,
     * so a response for the older call finds no match and is dropped. With all three views null it
     * returns false.
     */
    private fun isStillValid(
        stripImageView: ImageView?,
        relatedImageView: ImageView?,
        formationImageView: ImageView?,
        requestId: String
    ): Boolean {
        return stripImageView?.tag == requestId ||
                relatedImageView?.tag == requestId ||
                formationImageView?.tag == requestId
    }

    /**
     * Loads url into image with Picasso, asynchronously. Nothing happens for a null context or
     * image or an empty url. A placeHolder of zero or below (callers here pass -1) means no
     * placeholder. With isMatch true the view is made visible only after a successful load, so a
     * failed download leaves it as it was; with false, visibility is left to the caller. Any
     * exception thrown while setting up the load is logged and swallowed.
     */
    private fun loadImageView(
        context: Context?,
        url: String?,
        placeHolder: Int,
        image: ImageView?,
        isMatch: Boolean
    ) {
        try {
            if (context != null && !TextUtils.isEmpty(url) && image != null) {
                val picasso = Picasso.get().load(url)
                if (placeHolder > 0) {
                    picasso.placeholder(placeHolder)
                }
                picasso.into(image, object : Callback {
                    override fun onSuccess() {
                        Logger.Log_D("onSuccess")
                        if (isMatch) {
                            Logger.Log_D("isCoSponsor onSuccess")
                            image.visibility = View.VISIBLE
                        }
                    }

                    override fun onError(e: Exception) {
                        Logger.Log_D("onError : $e")
                    }
                })
            }
        } catch (e: Throwable) {
            Logger.Log_E(e)
        }
    }

    /**
     * Draws one named image asset into imageView and routes its clicks back to the ad. The tag
     * check is repeated per view because isStillValid passes as soon as any one view matches, so a
     * view re-tagged by a newer request is skipped here. A missing asset or empty URL leaves the
     * view untouched and without a click listener.
     */
    private fun renderSponsorImage(
        activity: Activity,
        ad: NativeCustomFormatAd,
        imageView: ImageView?,
        assetName: String,
        requestId: String
    ) {
        if (imageView == null || imageView.tag != requestId) return

        val imageUrl = ad.getImage(assetName)?.uri?.toString()
        if (!imageUrl.isNullOrEmpty()) {
            loadImageView(activity, imageUrl, -1, imageView, true)
            // performClick reports the click for this asset to the SDK, which then calls the
            // custom-click lambda given to forCustomFormatAd.
            imageView.setOnClickListener { ad.performClick(assetName) }
        }
    }

    /**
     * Moves view from one full height above its place down to its place over 100 ms; e.g. a 300 px
     * view starts at a y offset of -300 and ends at 0. fillAfter keeps the end state applied once
     * the animation stops.
     */
    private fun slideDown(view: View) {
        val anim = TranslateAnimation(0f, 0f, -view.height.toFloat(), 0f)
        anim.duration = 100
        anim.fillAfter = true
        anim.interpolator = AccelerateInterpolator(0.5f)
        view.startAnimation(anim)
    }

    /**
     * Moves animatingView upward, then swaps which view is shown once the motion ends; the swap
     * sits in onAnimationEnd so the outgoing view stays visible while it moves. A 400 px view
     * travels from 0 to -200 px.
     */
    private fun slideUp(
        animatingView: View,
        appearingView: View
    ) {
        // Slide up by half of the animating view's height
        val slideDownAmount = animatingView.height / 2f

        val anim = TranslateAnimation(
            0f, 0f,
            0f, -slideDownAmount
        )
        anim.duration = 100
        // With fillAfter false the offset is dropped at the end, so the view is back in its place,
        // though already GONE, if it is shown again.
        anim.fillAfter = false
        anim.interpolator = AccelerateInterpolator(0.5f)

        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                animatingView.visibility = View.GONE
                appearingView.visibility = View.VISIBLE
            }
        })

        animatingView.startAnimation(anim)
    }

    /**
     * Creates a banner view for adUnit with the given sizes and starts loading it. Returns null
     * without loading when activity is null, and also for a premium user, after hiding mAdLayout.
     * Otherwise the view is returned at once, before any ad arrives, and is placed into mAdLayout
     * only in onAdLoaded. If setup throws, the error is logged and the unloaded, unattached view
     * is still returned.
     */
    fun addSponsorUsingTag(
        mAdLayout: ViewGroup,
        activity: Activity?,
        adUnit: String,
        keywords: ArrayList<String>,
        vararg adSizes: AdSize
    ): AdManagerAdView? {

        if (activity == null) return null
        if (GApplication.isPremiumUser()) {
            mAdLayout.visibility = View.GONE
            return null
        }

        val adView = AdManagerAdView(activity)
        try {
            adView.adUnitId = adUnit
            adView.setAdSizes(*adSizes)

            adView.adListener = object : AdListener() {
                // A failed load only logs; mAdLayout keeps whatever visibility and children it
                // already had.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    Logger.Log_D("GAM-Tag-Sponsor $loadAdError")
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    mAdLayout.visibility = View.VISIBLE
                    // Clearing first makes mAdLayout hold just this banner, replacing any view
                    // from an earlier call.
                    mAdLayout.removeAllViews()
                    mAdLayout.addView(adView)
                    Logger.Log_D("GAM-Tag-Sponsor Success")
                }
            }

            val adRequestBuilder = AdManagerAdRequest.Builder()
            if (keywords.isNotEmpty()) {
                // The targeting key is added only for a non-empty list, so an empty list sends an
                // untargeted request.
                adRequestBuilder.addCustomTargeting("Keyword", keywords)
            }

            val adRequest = adRequestBuilder.build()
            Logger.Log_D("GAM-Tag-Sponsor request")

            adView.loadAd(adRequest)
         } catch (e: Throwable) {
            Logger.Log_E(e)
        }
        return adView
    }

    /**
     * Same flow and return rules as addSponsorUsingTag, but with a fixed ad unit, a single 320x50
     * size and duplicate keywords removed.
     */
    fun addSponsorUsingTagForContentCoSponsor(
        mAdLayout: LinearLayout,
        activity: Activity?,
        keywords: ArrayList<String>
    ): AdManagerAdView? {

        if (activity == null) return null
        if (GApplication.isPremiumUser()) {
            mAdLayout.visibility = View.GONE
            return null
        }

        val adView = AdManagerAdView(activity)
        try {
            adView.adUnitId = "/7524/FilGoal.com2.0/Application/GAM-Home-Sponsor"
            adView.setAdSizes(AdSize(320, 50))

            adView.adListener = object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    Logger.Log_D("GAM-Tag-Sponsor $loadAdError")
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    mAdLayout.visibility = View.VISIBLE
                    mAdLayout.removeAllViews()
                    mAdLayout.addView(adView)
                    Logger.Log_D("GAM-Tag-Sponsor Success")
                }
            }

            val adRequestBuilder = AdManagerAdRequest.Builder()
            if (keywords.isNotEmpty()) {
                // toSet keeps first-seen order, e.g. [a, b, a] becomes [a, b].
                val uniqueKeywords = ArrayList(keywords.toSet())
                adRequestBuilder.addCustomTargeting("Keyword", uniqueKeywords)
            }

            val adRequest = adRequestBuilder.build()
            Logger.Log_D("GAM-Tag-Sponsor request")

            adView.loadAd(adRequest)
        } catch (e: Throwable) {
            Logger.Log_E(e)
        }
        return adView
    }

    /**
     * Picks which pair of image assets to request by screen density. The listed buckets from 400
     * dpi up, including DENSITY_XXHIGH and DENSITY_XXXHIGH, give "xxhdpi"; every other value, e.g.
     * 320 or 360 dpi, gives "xhdpi". Only these two strings can come back.
     */
    fun getDensity(context: Context): String {
        return when (context.resources.displayMetrics.densityDpi) {
            DisplayMetrics.DENSITY_400,
            DisplayMetrics.DENSITY_420,
            DisplayMetrics.DENSITY_440,
            DisplayMetrics.DENSITY_450,
            DisplayMetrics.DENSITY_XXHIGH,
            DisplayMetrics.DENSITY_560,
            DisplayMetrics.DENSITY_600,
            DisplayMetrics.DENSITY_XXXHIGH -> "xxhdpi"

            else -> "xhdpi"
        }
    }

    /**
     * Requests one custom native format ad and shows up to three sponsor images from it: strip,
     * related and formation. Any view may be null and is then skipped. Calling again for the same
     * views makes any response still in flight for the earlier call stale, through the tag ids.
     */
    fun loadCoSponsorMatchesPerChampionSponsorAdsTemplate(
        activity: Activity,
        stripImageView: ImageView?,
        relatedImageView: ImageView?,
        formationImageView: ImageView?,
        keywords: ArrayList<String>
    ) {
        // A fresh random id per call; the views are tagged before loading so the callbacks can
        // compare against it.
        val currentRequestId = UUID.randomUUID().toString()
        stripImageView?.tag = currentRequestId
        relatedImageView?.tag = currentRequestId
        formationImageView?.tag = currentRequestId

        val adLoader = AdLoader.Builder(
            activity,
            "/7524/FilGoal.com2.0/Application/Home-News-Sponsorship-Template"
        ).forCustomFormatAd(
            "12477607",
            { ad ->

                if (!isStillValid(
                        stripImageView,
                        relatedImageView,
                        formationImageView,
                        currentRequestId
                    )
                ) return@forCustomFormatAd

                // The impression is recorded only after the staleness check, so a dropped response
                // counts none.
                ad.recordImpression()
                // Since getDensity yields only two values, the suffix equals its result; at 420
                // dpi the strip asset becomes "android_strip_xxhdpi".
                val suffix = if (getDensity(activity) == "xhdpi") "xhdpi" else "xxhdpi"

                renderSponsorImage(
                    activity,
                    ad,
                    relatedImageView,
                    "android_related_$suffix",
                    currentRequestId
                )
                renderSponsorImage(
                    activity,
                    ad,
                    stripImageView,
                    "android_strip_$suffix",
                    currentRequestId
                )
                renderSponsorImage(
                    activity,
                    ad,
                    formationImageView,
                    "android_formation_$suffix",
                    currentRequestId
                )
            },
            { ad, _ ->

                val clickUrl = ad.getText("clickUrl")?.toString()?.trim()
                // This second lambda receives clicks reported through performClick and opens the
                // ad's "clickUrl" text asset itself; a missing or blank value is logged and the
                // click goes nowhere.
                if (clickUrl.isNullOrEmpty()) {
                    Log.e("NativeAdsManager", "Click URL is null or empty")
                    return@forCustomFormatAd
                }

                val finalUrl = when {
                    clickUrl.startsWith("http://") ||
                            clickUrl.startsWith("https://") -> clickUrl

                    else -> "https://$clickUrl"
                }

                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(finalUrl))

                // resolveActivity guards startActivity, which would throw when no installed app
                // handles the URI; in that case only a log line is written.
                if (intent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(intent)
                } else {
                    Log.e("NativeAdsManager", "No app can handle URL: $finalUrl")
                }
            }
        ).withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.e("AdManager", "Ad failed to load: ${adError.message}")
            }

            override fun onAdLoaded() {
                Log.d("AdManager", "Ad loaded successfully")
            }
        }).build()

        val adRequestBuilder = AdManagerAdRequest.Builder()
        if (keywords.isNotEmpty()) {
            adRequestBuilder.addCustomTargeting(
                "Keyword",
                keywords
            )
        }
        val request = adRequestBuilder.build()
        adLoader.loadAd(request)
    }

    /**
     * Loads the home sponsorship custom format and shows it as a collapsed banner that the arrow
     * button expands into a full image and back. adLayout and its parent, when that parent is a
     * LinearLayout, are hidden up front and made visible only once an ad arrives, so nothing empty
     * shows while loading or after a failure.
     */
    fun loadHomeNewsSponsorAdsTemplate(
        adLayout: ViewGroup,
        context: Activity,
        collapsedImageView: ImageView,
        fullScreenImageView: ImageView,
        arrowImageView: ImageView,
        keywords: ArrayList<String>
    ) {

        val parentView = adLayout.parent as? LinearLayout
        parentView?.visibility = View.GONE
        adLayout.visibility = View.GONE

        val adLoader = AdLoader.Builder(
            context,
            "/7524/FilGoal.com2.0/Application/Home-News-Sponsorship-Template"
        )
            .forCustomFormatAd(
                "12500798",
                { ad ->

                    parentView?.visibility = View.VISIBLE
                    adLayout.visibility = View.VISIBLE

                    ad.recordImpression()

                    collapsedImageView.visibility = View.VISIBLE
                    fullScreenImageView.visibility = View.GONE
                    arrowImageView.visibility = View.VISIBLE

                    // The nested functions and listeners below capture this flag, so each loaded
                    // ad keeps its own state, starting collapsed to match the visibility just set.
                    var isExpanded = false

                    val density = getDensity(context)
                    val suffix = if (density == "xhdpi") "xhdpi" else "xxhdpi"

                    val collapse = "android_collapsed_$suffix"
                    val full = "android_fullscreen_$suffix"

                    val collapsedUrl = ad.getImage(collapse)?.uri?.toString()
                    // A missing asset leaves that view without an image, though it stays visible
                    // and clickable as set here.
                    collapsedUrl?.let {
                        loadImageView(context, it, -1, collapsedImageView, false)
                    }
                    ad.getImage(full)?.uri?.toString()?.let {
                        loadImageView(context, it, -1, fullScreenImageView, false)
                    }

                    val expandIcon = ad.getImage("expand_image")?.uri?.toString()
                    val collapseIcon = ad.getImage("collapse_image")?.uri?.toString()
                    // The arrow first shows the expand icon; expand and collapse swap in the other
                    // icon, reloading it from its URL on every toggle.
                    expandIcon?.let {
                        loadImageView(context, it, -1, arrowImageView, false)
                    }

                    // Switches visibility at once, then slides the full image in from above. The
                    // guard makes a repeated call do nothing.
                    fun expand() {
                        if (!isExpanded) {
                            isExpanded = true
                            collapsedImageView.visibility = View.GONE
                            fullScreenImageView.visibility = View.VISIBLE
                            slideDown(fullScreenImageView)
                            collapseIcon?.let {
                                loadImageView(context, it, -1, arrowImageView, false)
                            }
                        }
                    }

                    // Leaves visibility to slideUp, which hides the full image and shows the
                    // collapsed one only when the upward motion ends.
                    fun collapse() {
                        if (isExpanded) {
                            isExpanded = false
                            slideUp(fullScreenImageView, collapsedImageView)
                            expandIcon?.let {
                                loadImageView(context, it, -1, arrowImageView, false)
                            }
                        }
                    }

                    // Each image reports a click on its own asset name, so the custom-click lambda
                    // below runs for either.
                    collapsedImageView.setOnClickListener {
                        ad.performClick(collapse)
                    }

                    fullScreenImageView.setOnClickListener {
                        ad.performClick(full)
                    }

                    arrowImageView.setOnClickListener {
                        if (isExpanded) collapse() else expand()
                    }
                },
                { ad, _ ->

                    val clickUrl = ad.getText("clickUrl")?.toString()?.trim()
                    clickUrl?.takeIf { it.isNotEmpty() }?.let {
                        val finalUrl = if (!it.startsWith("http")) {
                            "https://$it"
                        } else it

                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(finalUrl))
                        if (intent.resolveActivity(context.packageManager) != null) {
                            context.startActivity(intent)
                        }
                    }
                }
            )
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // Hides both containers again, matching the state set before the request.
                    parentView?.visibility = View.GONE
                    adLayout.visibility = View.GONE
                    Log.e("AdManager", "Template ad failed: ${adError.message}")
                }

                override fun onAdLoaded() {
                    Log.d("AdManager", "Template ad loaded successfully")
                }
            })
            .build()

        // Keyword targeting follows the same rule as the other loaders; loadAd only starts the
        // request, and every view change above happens later in callbacks.
        val adRequestBuilder = AdManagerAdRequest.Builder()
        if (keywords.isNotEmpty()) {
            adRequestBuilder.addCustomTargeting(
                "Keyword",
                keywords
            )
        }
        val request = adRequestBuilder.build()
        adLoader.loadAd(request)
    }
}
