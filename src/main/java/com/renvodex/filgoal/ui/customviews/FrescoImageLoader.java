/*
 * Static helpers that load a URL into a Fresco SimpleDraweeView, each building a fresh
 * GenericDraweeHierarchy with its own scaling, rounding and fade settings before starting the
 * request. Every method does nothing when the context or the view is null or the URL is empty, so
 * the view keeps whatever it already showed. loadCircleImageView and loadRoundedImageView pass the
 * URI straight to setImageURI; the other four build a DraweeController that reuses the view's
 * current one. The variants differ mainly in corner radius, fade duration and how the placeholder
 * and failure images are scaled.
 */
package com.renvodex.filgoal.ui.customviews;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

public class FrescoImageLoader {

    /**
     * Rounds the whole image into a circle with a 300 ms fade-in, centre-cropping it so that a
     * non-square picture fills the circle without stretching.
     */
    public static void loadCircleImageView(Context context, String url, int placeHolder, SimpleDraweeView mImageView) {
        if (context != null && !TextUtils.isEmpty(url) && mImageView != null) {
            Uri imageUri = Uri.parse(url);

            RoundingParams roundingParams = new RoundingParams();
            roundingParams.setRoundAsCircle(true);

            GenericDraweeHierarchy hierarchy = GenericDraweeHierarchyBuilder.newInstance(context.getResources())
                    .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    .setFailureImageScaleType(ScalingUtils.ScaleType.FIT_XY)
                    .setPlaceholderImageScaleType(ScalingUtils.ScaleType.FIT_XY)
                    .setRoundingParams(roundingParams)
                    .build();

            hierarchy.setFadeDuration(300);
            mImageView.setHierarchy(hierarchy);

            // setImageURI lets the view build its own controller for the new URI, replacing any
            // request already in progress.
            mImageView.setImageURI(imageUri);
        }
    }

    /**
     * This is the general loader. The placeHolder drawable shows while loading and again on
     * failure, stretched with FIT_XY, while the loaded image is centre-cropped. With
     * isRoundedCornered the corners get a 7 px radius and a 300 ms fade; otherwise the corners
     * stay square and the image appears with no fade.
     */
    public static void loadImageView(Context context,
                                     String url,
                                     int placeHolder,
                                     SimpleDraweeView mImageView,
                                     boolean isRoundedCornered) {
        if (context != null && !TextUtils.isEmpty(url) && mImageView != null) {
            Uri imageUri = Uri.parse(url);
            // An empty RoundingParams has zero radii and no circle flag, so passing it when
            // isRoundedCornered is false leaves the corners square.
            RoundingParams roundingParams = new RoundingParams();
            if (isRoundedCornered) {
                roundingParams.setCornersRadius(7);
            }
            GenericDraweeHierarchy hierarchy = GenericDraweeHierarchyBuilder.newInstance(context.getResources())
                    .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    .setFailureImage(placeHolder)
                    .setFailureImageScaleType(ScalingUtils.ScaleType.FIT_XY)
                    .setPlaceholderImage(placeHolder)
                    .setPlaceholderImageScaleType(ScalingUtils.ScaleType.FIT_XY)
                    .setRoundingParams(roundingParams)
                    .build();
            // The fade is tied to the rounding flag, so any caller that wants square corners also
            // gets an instant swap from placeholder to image.
            if (isRoundedCornered) {
                hierarchy.setFadeDuration(300);
            } else {
                hierarchy.setFadeDuration(0);
            }
            mImageView.setHierarchy(hierarchy);
            // setOldController lets Fresco reuse the view's existing controller where it can,
            // instead of allocating a new one on every call.
            DraweeController ctrl = Fresco.newDraweeControllerBuilder()
                    .setUri(imageUri)
                    .setOldController(mImageView.getController())
                    .build();
                    mImageView.setController(ctrl);
        }
    }


    /**
     * This variant is for album cells. When rounded, the corner radius is 70 px, and the
     * placeholder and failure images are centre-cropped rather than stretched. No fade duration is
     * set, so the hierarchy builder's default fade applies whether or not the corners are rounded.
     */
    public static void loadImageViewAlbumCell(Context context,
                                              String url,
                                              int placeHolder,
                                              SimpleDraweeView mImageView,
                                              boolean isRoundedCornered) {
        if (context != null && !TextUtils.isEmpty(url) && mImageView != null) {
            Uri imageUri = Uri.parse(url);
            RoundingParams roundingParams = new RoundingParams();
            if (isRoundedCornered) {
                roundingParams.setCornersRadius(70);
            }
            GenericDraweeHierarchy hierarchy = GenericDraweeHierarchyBuilder.newInstance(context.getResources())
                    .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    .setFailureImage(placeHolder)
                    .setFailureImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    .setPlaceholderImage(placeHolder)
                    .setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    .setRoundingParams(roundingParams)
                    .build();
            mImageView.setHierarchy(hierarchy);
            DraweeController ctrl = Fresco.newDraweeControllerBuilder()
                    .setUri(imageUri)
                    .setOldController(mImageView.getController())
                    .build();
            mImageView.setController(ctrl);
        }
    }
    /**
     * This variant is for news details and matches loadImageView, except that the loading
     * placeholder is centre-cropped while the failure image is still stretched with FIT_XY.
     */
    public static void loadImageViewForNewsDetails(Context context,
                                                   String url,
                                                   int placeHolder,
                                                   SimpleDraweeView mImageView,
                                                   boolean isRoundedCornered) {
        if (context != null && !TextUtils.isEmpty(url) && mImageView != null) {
            Uri imageUri = Uri.parse(url);
            RoundingParams roundingParams = new RoundingParams();
            if (isRoundedCornered) {
                roundingParams.setCornersRadius(7);
            }
            GenericDraweeHierarchy hierarchy = GenericDraweeHierarchyBuilder.newInstance(context.getResources())
                    .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    .setFailureImage(placeHolder)
                    .setFailureImageScaleType(ScalingUtils.ScaleType.FIT_XY)
                    .setPlaceholderImage(placeHolder)
                    .setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    .setRoundingParams(roundingParams)
                    .build();
            if (isRoundedCornered) {
                hierarchy.setFadeDuration(300);
            } else {
                hierarchy.setFadeDuration(0);
            }
            mImageView.setHierarchy(hierarchy);
            DraweeController ctrl = Fresco.newDraweeControllerBuilder()
                    .setUri(imageUri)
                    .setOldController(mImageView.getController())
                    .build();
            mImageView.setController(ctrl);
        }
    }

    /**
     * This variant is for top news and uses the same 7 px radius and fade rules as loadImageView,
     * but both the placeholder and the failure image are centre-cropped.
     */
    public static void loadImageViewTopNews(Context context,
                                            String url,
                                            int placeHolder,
                                            SimpleDraweeView mImageView,
                                            boolean isRoundedCornered) {
        if (context != null && !TextUtils.isEmpty(url) && mImageView != null) {
            Uri imageUri = Uri.parse(url);
            RoundingParams roundingParams = new RoundingParams();
            if (isRoundedCornered) {
                roundingParams.setCornersRadius(7);
            }
            GenericDraweeHierarchy hierarchy = GenericDraweeHierarchyBuilder.newInstance(context.getResources())
                    .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    .setFailureImage(placeHolder)
                    .setFailureImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    .setPlaceholderImage(placeHolder)
                    .setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    .setRoundingParams(roundingParams)
                    .build();
            if (isRoundedCornered) {
                hierarchy.setFadeDuration(300);
            } else {
                hierarchy.setFadeDuration(0);
            }
            mImageView.setHierarchy(hierarchy);
            DraweeController ctrl = Fresco.newDraweeControllerBuilder()
                    .setUri(imageUri)
                    .setOldController(mImageView.getController())
                    .build();
            mImageView.setController(ctrl);
        }
    }

    /**
     * When rounded, the corner radius is 35 px, with a 300 ms fade only in that case. The
     * placeholder and failure images stretch with FIT_XY while the loaded image is centre-cropped,
     * and loading goes through setImageURI rather than an explicit controller.
     */
    public static void loadRoundedImageView(Context context,
                                            String url,
                                            int placeHolder,
                                            SimpleDraweeView mImageView,
                                            boolean isRoundedCornered,
                                            ScalingUtils.ScaleType scaleType) {
        if (context != null && !TextUtils.isEmpty(url) && mImageView != null) {
            Uri imageUri = Uri.parse(url);
            RoundingParams roundingParams = new RoundingParams();
            if (isRoundedCornered) {
                roundingParams.setCornersRadius(35);
            }
            GenericDraweeHierarchy hierarchy = GenericDraweeHierarchyBuilder.newInstance(context.getResources())
                    .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    .setFailureImage(placeHolder)
                    .setFailureImageScaleType(ScalingUtils.ScaleType.FIT_XY)
                    .setPlaceholderImage(placeHolder, ScalingUtils.ScaleType.FIT_XY)
                    .setRoundingParams(roundingParams)
                    .build();

            if (isRoundedCornered) {
                hierarchy.setFadeDuration(300);
            } else {
                hierarchy.setFadeDuration(0);
            }
            mImageView.setHierarchy(hierarchy);
            mImageView.setImageURI(imageUri);
        }
    }

}
