/*
 * Wraps the inflated native_image_only_template tree, whose root is a Huawei ads NativeView, in
 * one object with a typed field for each required view. Both inflate methods create the tree and
 * pass its root to bind. bind finds the four required children by id, casts the root and calls the
 * private constructor. bind either returns a full binding or throws, so no field is left null.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.hms.ads.nativead.MediaView;
import com.huawei.hms.ads.nativead.NativeView;
import com.renvodex.filgoal.R;

public final class NativeImageOnlyTemplateBinding implements ViewBinding {
  @NonNull
  private final NativeView rootView;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final TextView adFlag;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final RelativeLayout background;

  /**
   * Same object as rootView, since bind casts the one root view and passes it for both.
   */
  @NonNull
  public final NativeView nativeImageOnlyView;

  private NativeImageOnlyTemplateBinding(@NonNull NativeView rootView,
      @NonNull AppCompatButton adCallToAction, @NonNull TextView adFlag, @NonNull MediaView adMedia,
      @NonNull RelativeLayout background, @NonNull NativeView nativeImageOnlyView) {
    this.rootView = rootView;
    this.adCallToAction = adCallToAction;
    this.adFlag = adFlag;
    this.adMedia = adMedia;
    this.background = background;
    this.nativeImageOnlyView = nativeImageOnlyView;
  }

  @Override
  @NonNull
  public NativeView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeImageOnlyTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeImageOnlyTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply only layout parameters. Attaching
    // happens in the addView call below, which throws a NullPointerException if the flag is true
    // and parent is null.
    View root = inflater.inflate(R.layout.native_image_only_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeImageOnlyTemplateBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after an early break it holds the id of the first child that was
    // not found.
    int id;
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

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.background;
      RelativeLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      NativeView nativeImageOnlyView = (NativeView) rootView;

      return new NativeImageOnlyTemplateBinding((NativeView) rootView, adCallToAction, adFlag,
          adMedia, background, nativeImageOnlyView);
    }
    // Example: with ad_media absent, id is R.id.ad_media and background is never searched. The
    // message then ends with that resource name, in the form package:id/ad_media.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
