/*
 * Binds the fragment_video_full_screen layout, whose RelativeLayout root holds a VideoView, a
 * WebView and a ProgressBar, into one object with a final field per view. inflate builds the tree
 * and hands its root to bind. bind looks up the three ids in order and throws a
 * NullPointerException naming the first one it cannot find, so an instance never has a null field.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class FragmentVideoFullScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VideoView mainVideView;

  @NonNull
  public final WebView mainVideo;

  @NonNull
  public final ProgressBar progressBar1;

  private FragmentVideoFullScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull VideoView mainVideView, @NonNull WebView mainVideo,
      @NonNull ProgressBar progressBar1) {
    this.rootView = rootView;
    this.mainVideView = mainVideView;
    this.mainVideo = mainVideo;
    this.progressBar1 = progressBar1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. When attachToParent is true, parent must be non-null for
    // the addView call below.
    View root = inflater.inflate(R.layout.fragment_video_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoFullScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it holds the missing view's id. For
    // example, it is R.id.main_video if the WebView is absent while the VideoView was found.
    missingId: {
      id = R.id.main_videView;
      VideoView mainVideView = ViewBindings.findChildViewById(rootView, id);
      if (mainVideView == null) {
        break missingId;
      }

      id = R.id.main_video;
      WebView mainVideo = ViewBindings.findChildViewById(rootView, id);
      if (mainVideo == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose root is another class fails here
      // with ClassCastException.
      return new FragmentVideoFullScreenBinding((RelativeLayout) rootView, mainVideView, mainVideo,
          progressBar1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
