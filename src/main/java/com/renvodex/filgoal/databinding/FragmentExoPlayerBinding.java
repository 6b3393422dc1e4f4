/*
 * Binds the fragment_exo_player layout: a RelativeLayout root with an ad container, a toolbar
 * container, back and play images, an included options layout and a media3 PlayerView. inflate
 * creates the root and passes it to bind. bind finds the six children in order and wraps the
 * included one in ReelOptionsBinding. It constructs the binding only when all are present, and
 * otherwise throws a NullPointerException naming the first missing id.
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
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class FragmentExoPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adViewExpandedDfp;

  @NonNull
  public final RelativeLayout inToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ReelOptionsBinding reelOptions;

  @NonNull
  public final PlayerView videoView;

  /**
   * Called only from bind once all lookups have passed, so each public field is non-null.
   */
  private FragmentExoPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adViewExpandedDfp, @NonNull RelativeLayout inToolbar,
      @NonNull ImageView ivBack, @NonNull ImageView ivPlay,
      @NonNull ReelOptionsBinding reelOptions, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.adViewExpandedDfp = adViewExpandedDfp;
    this.inToolbar = inToolbar;
    this.ivBack = ivBack;
    this.ivPlay = ivPlay;
    this.reelOptions = reelOptions;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root for bind; the parent is used
    // for layout params, and attaching is done by hand when asked.
    View root = inflater.inflate(R.layout.fragment_exo_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExoPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the first missing view.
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

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.reel_options;
      View reelOptions = ViewBindings.findChildViewById(rootView, id);
      if (reelOptions == null) {
        break missingId;
      }
      // Wrapping the included view lets its children be reached through reelOptions rather than by
      // id lookups in this class.
      ReelOptionsBinding binding_reelOptions = ReelOptionsBinding.bind(reelOptions);

      id = R.id.video_view;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast back to RelativeLayout for getRoot; a root of any other type throws
      // ClassCastException.
      return new FragmentExoPlayerBinding((RelativeLayout) rootView, adViewExpandedDfp, inToolbar,
          ivBack, ivPlay, binding_reelOptions, videoView);
    }
    // With video_view absent, for example, id equals R.id.video_view and the message ends in
    // package:id/video_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
