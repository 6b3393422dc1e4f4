/*
 * Binds the native_ad_with_app_download_btn_template layout. Its root is the ads SDK's NativeView,
 * which contains a media view, title, source and flag texts, a call-to-action button, an
 * AppDownloadButton and three RelativeLayout containers. inflate creates the tree and hands its
 * root to bind, which finds each of nine required children by id and builds the holder, or throws
 * naming the first id it could not find. nativeAppDownloadButtonView is the root itself, so it and
 * getRoot() return the same object.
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

import com.huawei.hms.ads.AppDownloadButton;
import com.huawei.hms.ads.nativead.MediaView;
import com.huawei.hms.ads.nativead.NativeView;
import com.renvodex.filgoal.R;

public final class NativeAdWithAppDownloadBtnTemplateBinding implements ViewBinding {
  /**
   * Typed as NativeView so callers get the ad container from getRoot() without a cast.
   */
  @NonNull
  private final NativeView rootView;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final TextView adFlag;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final TextView adSource;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final AppDownloadButton appDownloadBtn;

  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final RelativeLayout leftBottomView;

  /**
   * Same instance as rootView, obtained by casting the root in bind.
   */
  @NonNull
  public final NativeView nativeAppDownloadButtonView;

  @NonNull
  public final RelativeLayout rightBottomView;

  private NativeAdWithAppDownloadBtnTemplateBinding(@NonNull NativeView rootView,
      @NonNull AppCompatButton adCallToAction, @NonNull TextView adFlag, @NonNull MediaView adMedia,
      @NonNull TextView adSource, @NonNull TextView adTitle,
      @NonNull AppDownloadButton appDownloadBtn, @NonNull RelativeLayout background,
      @NonNull RelativeLayout leftBottomView, @NonNull NativeView nativeAppDownloadButtonView,
      @NonNull RelativeLayout rightBottomView) {
    this.rootView = rootView;
    this.adCallToAction = adCallToAction;
    this.adFlag = adFlag;
    this.adMedia = adMedia;
    this.adSource = adSource;
    this.adTitle = adTitle;
    this.appDownloadBtn = appDownloadBtn;
    this.background = background;
    this.leftBottomView = leftBottomView;
    this.nativeAppDownloadButtonView = nativeAppDownloadButtonView;
    this.rightBottomView = rightBottomView;
  }

  @Override
  @NonNull
  public NativeView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdWithAppDownloadBtnTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdWithAppDownloadBtnTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the result is the template's own root, and parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.native_ad_with_app_download_btn_template, parent, false);
    // Requires a non-null parent when true; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdWithAppDownloadBtnTemplateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order of lookups decides which id is reported. If both ad_media and right_bottom_view
    // are absent, ad_media is named because it is checked first.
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

      id = R.id.app_download_btn;
      AppDownloadButton appDownloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (appDownloadBtn == null) {
        break missingId;
      }

      id = R.id.background;
      RelativeLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.left_bottom_view;
      RelativeLayout leftBottomView = ViewBindings.findChildViewById(rootView, id);
      if (leftBottomView == null) {
        break missingId;
      }

      // The root holds this id and findChildViewById only searches below the root, so the root is
      // cast rather than looked up. A root that is not a NativeView throws ClassCastException
      // here, before right_bottom_view is checked.
      NativeView nativeAppDownloadButtonView = (NativeView) rootView;

      id = R.id.right_bottom_view;
      RelativeLayout rightBottomView = ViewBindings.findChildViewById(rootView, id);
      if (rightBottomView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so every field of the holder is non-null.
      return new NativeAdWithAppDownloadBtnTemplateBinding((NativeView) rootView, adCallToAction,
          adFlag, adMedia, adSource, adTitle, appDownloadBtn, background, leftBottomView,
          nativeAppDownloadButtonView, rightBottomView);
    }
    // id still holds the value of the failed lookup, and getResourceName maps it to a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
