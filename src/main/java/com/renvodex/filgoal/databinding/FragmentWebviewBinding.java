/*
 * Binds the fragment_webview layout: an ad container, a toolbar, a back image, an included
 * reel_options layout and a WebView, all under a RelativeLayout root. inflate builds the tree and
 * passes it to bind, which checks each child in order. The reel_options view is handed to
 * ReelOptionsBinding.bind, so this holder exposes the nested binding instead of a plain view. Any
 * child that is not found makes bind throw a NullPointerException naming it.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adViewExpandedDfp;

  @NonNull
  public final RelativeLayout inToolbar;

  @NonNull
  public final ImageView ivBack;

  /**
   * Nested binding for the included layout, built in bind from the view with the reel_options id.
   */
  @NonNull
  public final ReelOptionsBinding reelOptions;

  @NonNull
  public final WebView videoViewWebView;

  private FragmentWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adViewExpandedDfp, @NonNull RelativeLayout inToolbar,
      @NonNull ImageView ivBack, @NonNull ReelOptionsBinding reelOptions,
      @NonNull WebView videoViewWebView) {
    this.rootView = rootView;
    this.adViewExpandedDfp = adViewExpandedDfp;
    this.inToolbar = inToolbar;
    this.ivBack = ivBack;
    this.reelOptions = reelOptions;
    this.videoViewWebView = videoViewWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens below.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      id = R.id.ad_view_expanded_dfp;
      LinearLayout adViewExpandedDfp = ViewBindings.findChildViewById(rootView, id);
      if (adViewExpandedDfp == null) {
        break missingId;
      }

      id = R.id.in_toolbar;
      RelativeLayout inToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inToolbar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.reel_options;
      // Looked up as a plain View because only its id is needed here; its own children are
      // resolved by ReelOptionsBinding.bind.
      View reelOptions = ViewBindings.findChildViewById(rootView, id);
      if (reelOptions == null) {
        break missingId;
      }
      // Runs before video_view_web_view is checked, so the nested binding is built even when that
      // later lookup fails and bind throws.
      ReelOptionsBinding binding_reelOptions = ReelOptionsBinding.bind(reelOptions);

      id = R.id.video_view_web_view;
      WebView videoViewWebView = ViewBindings.findChildViewById(rootView, id);
      if (videoViewWebView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; the other five values are already known
      // to be non-null.
      return new FragmentWebviewBinding((RelativeLayout) rootView, adViewExpandedDfp, inToolbar,
          ivBack, binding_reelOptions, videoViewWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
