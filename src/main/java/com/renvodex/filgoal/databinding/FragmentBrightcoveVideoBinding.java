/*
 * Wraps the fragment_brightcove_video layout, a RelativeLayout root holding one
 * BrightcoveVideoView, and exposes that player view as a typed field. There is only one required
 * view, so bind checks it directly and throws at once instead of using a labeled block.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brightcove.player.view.BrightcoveVideoView;
import com.renvodex.filgoal.R;

public final class FragmentBrightcoveVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BrightcoveVideoView brightcoveVideoView;

  private FragmentBrightcoveVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull BrightcoveVideoView brightcoveVideoView) {
    this.rootView = rootView;
    this.brightcoveVideoView = brightcoveVideoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Typed as RelativeLayout because bind casts the root to it.
    return rootView;
  }

  @NonNull
  public static FragmentBrightcoveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrightcoveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. If attachToParent is true with a null parent, addView throws.
    View root = inflater.inflate(R.layout.fragment_brightcove_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrightcoveVideoBinding bind(@NonNull View rootView) {
    int id = R.id.brightcove_video_view;
    BrightcoveVideoView brightcoveVideoView = ViewBindings.findChildViewById(rootView, id);
    if (brightcoveVideoView == null) {
      // The message gives the view's resource name instead of the raw numeric id.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The cast comes after the lookup, so a missing player view is reported before a wrong root
    // type.
    return new FragmentBrightcoveVideoBinding((RelativeLayout) rootView, brightcoveVideoView);
  }
}
