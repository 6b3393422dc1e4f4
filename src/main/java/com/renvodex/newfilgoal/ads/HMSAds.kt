package com.renvodex.newfilgoal.ads

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.huawei.hms.ads.AdListener
import com.huawei.hms.ads.AdParam
import com.huawei.hms.ads.VideoConfiguration
import com.huawei.hms.ads.nativead.NativeAd
import com.huawei.hms.ads.nativead.NativeAdConfiguration
import com.huawei.hms.ads.nativead.NativeAdLoadedListener
import com.huawei.hms.ads.nativead.NativeAdLoader
import com.renvodex.filgoal.R
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.filgoal.ui.utilities.UIUtilities

/**
 * Loads and shows HMS native ads.
 */
object HMSAds {
    private val TAG: String = HMSAds::class.java.simpleName

    // The native ad unit ID.
    private val AD_UNIT_ID = "YOUR_AD_UNIT_ID"

    // Encapsulates a fully loaded native ad.
    var globalNativeAd: NativeAd? = null

    /**
     * Creates the native ad view.
     *
     * @param nativeAd - the [NativeAd] object that encapsulate the previously fetched ad assets
     * @param parentView - a [ViewGroup] instance which should contain the native ad view
     *
     * @return View - the native ad view, or null for an unsupported creative type
     */
    private fun createNativeView(nativeAd: NativeAd, parentView: ViewGroup): View? {

        // The creative type decides which layout the factory builds below.
        val createType: kotlin.Int = nativeAd.getCreativeType()
        Logger.Log_D(
            TAG + " Native ad createType is " + createType
        )

        // Creates the view matching the creative type.
        var nativeView: View? = null
        // A type not listed here leaves nativeView null, so that ad gets no view.
        when (createType) {
            2, 102 -> nativeView = NativeViewFactory.createImageOnlyAdView(nativeAd, parentView)
            3, 6 -> nativeView = NativeViewFactory.createMediumAdView(nativeAd, parentView)
            7, 107 -> nativeView = NativeViewFactory.createSmallImageAdView(nativeAd, parentView)
            106, 103 -> nativeView =
                NativeViewFactory.createAppDownloadButtonAdView(nativeAd, parentView)
            8, 108 -> nativeView = NativeViewFactory.createThreeImagesAdView(nativeAd, parentView)
            else -> {}
        }
        return nativeView
    }

    /**
     * Shows the native ad in the layout, destroying any previously shown ad.
     *
     * @param nativeAd - the [NativeAd] object received from [NativeAdLoadedListener]
     */
    private fun showNativeAd(
            nativeAd: NativeAd,
            adLayout: LinearLayout,
            context: Context
        ) {

        // The previous ad is destroyed before its reference is replaced, so only one loaded ad is
        // held at a time.
        globalNativeAd?.destroy()
        globalNativeAd = nativeAd

        val nativeAdView = createNativeView(nativeAd, adLayout)
        if (nativeAdView != null) {
            // Sets the callback for native ad dislike.

            globalNativeAd!!.setDislikeAdListener {
                // Logs the closing and removes the ad view.
                updateStatus(context.getString(R.string.ad_is_closed), true)
                // Only this ad's own view is removed, so views added to the layout later stay in
                // place.
                adLayout.removeView(nativeAdView)
            }

            // Clearing first keeps a single ad view in the layout across repeated loads.
            adLayout.removeAllViews()
            adLayout.addView(nativeAdView)
        }
    }

    /**
     * Logs the current status into Logcat.
     */
    private fun updateStatus(_text: String?, loadBtnEnabled: Boolean) {
        // Null text is skipped, and loadBtnEnabled has no effect here.
        if (_text != null) {
            Logger.Log_D(TAG + " : " + _text)
        }
    }

    /**
     * Clear the native ad data.
     */
    fun clear() {
        // The reference is kept after destroy, so the next showNativeAd calls destroy on this same
        // ad again.
        globalNativeAd?.destroy()
    }

    /**
     * Runs through the native ad flow.
     */
    fun loadAd(adLayout: LinearLayout, context: Context,position:Int) {
        updateStatus(null, false)

        // Part A: Requests the native ad.
        // Configures the native ad for a variety of properties.
        val builder = NativeAdLoader.Builder(context, AD_UNIT_ID).setNativeAdLoadedListener(object : NativeAdLoadedListener {
            override fun onNativeAdLoaded(ad: NativeAd?) {
                updateStatus(context.getString(R.string.status_load_ad_success), true)
                // A loaded ad is shown in the given layout and replaces whatever the layout held.
                showNativeAd(ad!!,adLayout,context)
            }
        }).setAdListener(object : AdListener() {
            override fun onAdClosed() {
                super.onAdClosed()
                // Closing the ad frees it through clear, and leaving the ad does the same below.
                clear()
            }

            override fun onAdFailed(errorCode: Int) {
                // On failure the same layout falls back to an MPU ad, using the inner keywords and
                // the keywords for this position.
                UIUtilities.AdsHelper.addMPU(
                    adLayout, context, UIUtilities.AdsHelper.getInnerMRKeywords(),
                    UIUtilities.AdsHelper.getPositionsMRKeywords(position), "https://www.sports-news.example/articles"
                )
                updateStatus(context.getString(R.string.status_load_ad_fail) + errorCode, true)
            }

            override fun onAdLeave() {
                super.onAdLeave()
                clear()
            }

            override fun onAdLoaded() {
                updateStatus(context.getString(R.string.status_load_ad_finish), true)
            }
        })

        // Sets the preference on how Huawei AdChoices logo is displayed on the native ad view.
        val videoConfiguration = VideoConfiguration.Builder()
            .setStartMuted(true).build()

        // Multiple images are requested so multi-image creatives can fill their layout, and video
        // starts muted.
        val adOptions = NativeAdConfiguration.Builder().setChoicesPosition(
            2
        ).setVideoConfiguration(videoConfiguration).setRequestMultiImages(
            true
        ).build()
        // Loading is asynchronous, so the results arrive later through the listeners above, after
        // the loading status below is logged.
        builder.setNativeAdOptions(adOptions).build().loadAd(AdParam.Builder().build())

        updateStatus(context.getString(R.string.status_ad_loading), false)
    }
}
