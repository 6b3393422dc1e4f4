/*
 * Wraps the inflated native_three_images_template tree, a Huawei ads NativeView root with three
 * ImageViews instead of a media view, plus text labels, a call-to-action button and two layouts.
 * The inflate overloads create the tree and delegate to bind. bind searches nine required children
 * in order, casts the root and builds the instance through the private constructor. Callers get
 * either every field set or an exception naming the first absent id.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.hms.ads.nativead.NativeView;
import com.renvodex.filgoal.R;

public final class NativeThreeImagesTemplateBinding implements ViewBinding {
  @NonNull
  private final NativeView rootView;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final TextView adFlag;

  @NonNull
  public final TextView adSource;

  @NonNull
  public final TextView adTitle;

  /**
   * Unlike background in the other two templates, this one is a LinearLayout. The layout must
   * declare that widget type, or the lookup in bind fails to cast.
   */
  @NonNull
  public final LinearLayout background;

  @NonNull
  public final RelativeLayout centerView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  /**
   * Refers to rootView itself, assigned from the same cast in bind.
   */
  @NonNull
  public final NativeView nativeThreeImages;

  private NativeThreeImagesTemplateBinding(@NonNull NativeView rootView,
      @NonNull AppCompatButton adCallToAction, @NonNull TextView adFlag, @NonNull TextView adSource,
      @NonNull TextView adTitle, @NonNull LinearLayout background,
      @NonNull RelativeLayout centerView, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull NativeView nativeThreeImages) {
    this.rootView = rootView;
    this.adCallToAction = adCallToAction;
    this.adFlag = adFlag;
    this.adSource = adSource;
    this.adTitle = adTitle;
    this.background = background;
    this.centerView = centerView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.nativeThreeImages = nativeThreeImages;
  }

  @Override
  @NonNull
  public NativeView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeThreeImagesTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeThreeImagesTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false takes layout parameters from the parent but leaves
    // attaching to the explicit addView step.
    View root = inflater.inflate(R.layout.native_three_images_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeThreeImagesTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the constructor call and jumps to the error code after the block, with id
    // left at the failed lookup.
    missingId: {
      id = R.id.ad_call_to_action;
      AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_flag;
      TextView adFlag = ViewBindings.findChildViewById(rootView, id);
      if (adFlag == null) {
        break missingId;
      }

      id = R.id.ad_source;
      TextView adSource = ViewBindings.findChildViewById(rootView, id);
      if (adSource == null) {
        break missingId;
      }

      id = R.id.ad_title;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.background;
      LinearLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.center_view;
      RelativeLayout centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      // The three image views are checked in numeric order, so if several are absent only the
      // lowest-numbered one is reported.
      id = R.id.image_view_1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.image_view_2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.image_view_3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      NativeView nativeThreeImages = (NativeView) rootView;

      return new NativeThreeImagesTemplateBinding((NativeView) rootView, adCallToAction, adFlag,
          adSource, adTitle, background, centerView, imageView1, imageView2, imageView3,
          nativeThreeImages);
    }
    // Example: if image_view_1 is present but image_view_2 is absent, id stays at
    // R.id.image_view_2 and image_view_3 is skipped. The message then reads "Missing required view
    // with ID:" followed by package:id/image_view_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
