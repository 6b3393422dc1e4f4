/*
 * Requests custom-format native ads from Ad Manager and routes each loaded ad into a purchase
 * prompt. Both functions build the same loader on one ad unit and differ only in the template ID
 * and in what the load callback does. The popup path records the impression and opens the dialog
 * directly. The sticker path updates the daily appearance count, stores the ad in GApplication and
 * shows PurchaseBottomSheetFragment, which reads the ad back from there. A null context leaves the
 * builder null, so every later step is skipped and no request is sent.
 */
package com.renvodex.filgoal.billing

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.ui.UIManager

/**
 * One ad unit path serves both requests; the template IDs below pick which custom format each
 * request accepts.
 */
const val AD_MANAGER_AD_UNIT_ID = "/7524/FilGoal.com2.0/Application/Native-App-Sub"
const val AD_POPUP_TEMPLATE_ID = "11969361"
const val AD_STICKER_TEMPLATE_ID = "11971953"





fun requestNativePopupPurchaseAd(context: Context?) {

    val adLoaderBuilder = context?.let {
        AdLoader.Builder(it,
            AD_MANAGER_AD_UNIT_ID
        )
    }
    // Runs only when an ad of the popup template loads. A NullPointerException from recording the
    // impression or opening the dialog is swallowed, and the second handler, for asset clicks,
    // does nothing.
    adLoaderBuilder?.forCustomFormatAd(AD_POPUP_TEMPLATE_ID,
        { ad ->
            try {
                ad.recordImpression()
                UIManager.startInAppPurchaseDialog(context,ad)


            } catch (e: NullPointerException) {

            }

        },
        { ad, text ->
        }
    )

// Methods in the NativeAdOptions.Builder class can be
// used here to specify individual options settings.
    val videoOptions = VideoOptions.Builder()
        .setStartMuted(true)
        .build()

    val adOptions = NativeAdOptions.Builder()
        .setVideoOptions(videoOptions)
        .build()

    adLoaderBuilder?.withNativeAdOptions(adOptions)

    // The listener overrides nothing, so a failed load is silently ignored.
    val adLoader = adLoaderBuilder?.withAdListener(object : AdListener() {})
        ?.build()

    val builder = AdManagerAdRequest.Builder()

    val adRequest = builder.build()

    adLoader?.loadAd(adRequest)
}

fun requestNativeStickerPurchaseAd(context: Activity?, supportFragmentManager:FragmentManager, isSameDay:Boolean, currentCount:Int) {
    val adLoaderBuilder = context?.let {
        AdLoader.Builder(it,
            AD_MANAGER_AD_UNIT_ID
        )
    }
    adLoaderBuilder?.forCustomFormatAd(AD_STICKER_TEMPLATE_ID,
        { ad ->
            if (isSameDay){
                GApplication.setStickerNativeAdAppearance(currentCount+1)
            }else{
                GApplication.setStickerNativeAdAppearance(1)
            }
            try {
                // The ad has to be stored before the sheet is shown, because the sheet fetches it
                // in onViewCreated and closes itself if it finds null.
                GApplication.setNativeCustomStickerTemplateAdNewFormat(ad)
                PurchaseBottomSheetFragment.newInstance(Bundle()).show(supportFragmentManager,"")


            } catch (e: NullPointerException) {

            }
            catch (e: IllegalStateException) {

            }
        },
        { ad, text ->
        }
    )

// Methods in the NativeAdOptions.Builder class can be
// used here to specify individual options settings.
    val videoOptions = VideoOptions.Builder()
        .setStartMuted(true)
        .build()

    val adOptions = NativeAdOptions.Builder()
        .setVideoOptions(videoOptions)
        .build()

    adLoaderBuilder?.withNativeAdOptions(adOptions)

    val adLoader = adLoaderBuilder?.withAdListener(object : AdListener() {})
        ?.build()

    val builder = AdManagerAdRequest.Builder()

    val adRequest = builder.build()

    adLoader?.loadAd(adRequest)
}
