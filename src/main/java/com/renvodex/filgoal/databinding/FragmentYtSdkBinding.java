/*
 * Binds the fragment_yt_sdk layout, which has an ad container, a toolbar, a back image and an
 * included reel_options layout like the web view screen, but holds a YouTubePlayerView where that
 * screen has a WebView. inflate builds the tree and calls bind. bind checks each child in order
 * and wraps reel_options in its own ReelOptionsBinding. If a child is not found, it throws a
 * NullPointerException naming the first one.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.renvodex.filgoal.R;

public final class FragmentYtSdkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adViewExpandedDfp;

  @NonNull
  public final RelativeLayout inToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ReelOptionsBinding reelOptions;

  /**
   * Player view looked up by the youtube_player_view id; it is stored as found and not configured
   * here.
   */
  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  private FragmentYtSdkBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adViewExpandedDfp, @NonNull RelativeLayout inToolbar,
      @NonNull ImageView ivBack, @NonNull ReelOptionsBinding reelOptions,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.adViewExpandedDfp = adViewExpandedDfp;
    this.inToolbar = inToolbar;
    this.ivBack = ivBack;
    this.reelOptions = reelOptions;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYtSdkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not turned into layout params. The
    // container it is later added to applies its defaults unless the caller sets them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYtSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_yt_sdk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYtSdkBinding bind(@NonNull View rootView) {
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
      // The included layout's root is fetched as a plain View and turned into a nested binding on
      // the next step. A missing reel_options id is therefore reported here, not inside that
      // binding.
      View reelOptions = ViewBindings.findChildViewById(rootView, id);
      if (reelOptions == null) {
        break missingId;
      }
      ReelOptionsBinding binding_reelOptions = ReelOptionsBinding.bind(reelOptions);

      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; reaching this line means all five lookups
      // succeeded.
      return new FragmentYtSdkBinding((RelativeLayout) rootView, adViewExpandedDfp, inToolbar,
          ivBack, binding_reelOptions, youtubePlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
