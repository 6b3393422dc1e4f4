package com.renvodex.newfilgoal.ads

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.huawei.hms.ads.nativead.NativeAd
import com.renvodex.filgoal.R

/**
 * Builds the view of a loaded HMS native ad from the template that fits its creative type.
 */
object NativeViewFactory {

    private fun inflate(layoutId: Int, parentView: ViewGroup): View =
        LayoutInflater.from(parentView.context).inflate(layoutId, parentView, false)

    fun createImageOnlyAdView(nativeAd: NativeAd, parentView: ViewGroup): View =
        inflate(R.layout.native_image_only_template, parentView)

    fun createMediumAdView(nativeAd: NativeAd, parentView: ViewGroup): View =
        inflate(R.layout.native_common_medium_template, parentView)

    fun createSmallImageAdView(nativeAd: NativeAd, parentView: ViewGroup): View =
        inflate(R.layout.native_small_image_template, parentView)

    fun createAppDownloadButtonAdView(nativeAd: NativeAd, parentView: ViewGroup): View =
        inflate(R.layout.native_ad_with_app_download_btn_template, parentView)

    fun createThreeImagesAdView(nativeAd: NativeAd, parentView: ViewGroup): View =
        inflate(R.layout.native_three_images_template, parentView)
}
