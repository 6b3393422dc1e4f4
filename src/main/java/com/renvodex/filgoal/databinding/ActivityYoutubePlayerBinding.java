/*
 * Binds the activity_youtube_player layout, whose LinearLayout root holds a YouTubePlayerView with
 * id player. The inflate overloads build the tree and pass its root to bind, which throws if that
 * child is absent.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.youtube.player.YouTubePlayerView;
import com.renvodex.filgoal.R;

public final class ActivityYoutubePlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the root itself here rather than
   * looking up a child.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final YouTubePlayerView player;

  private ActivityYoutubePlayerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout_2, @NonNull YouTubePlayerView player) {
    this.rootView = rootView;
    this.layout_2 = layout_2;
    this.player = player;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_youtube_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only player is searched for. The root is cast to LinearLayout first, so a root of another type
   * throws ClassCastException before the player lookup runs.
   */
  @NonNull
  public static ActivityYoutubePlayerBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first view that is missing.
    int id;
    missingId: {
      LinearLayout layout_2 = (LinearLayout) rootView;

      id = R.id.player;
      YouTubePlayerView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      return new ActivityYoutubePlayerBinding((LinearLayout) rootView, layout_2, player);
    }
    // This line is reached only when player is absent, so the message can only name the player id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
