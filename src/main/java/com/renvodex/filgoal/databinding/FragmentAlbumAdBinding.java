/*
 * Binds the fragment_album_ad layout to its RelativeLayout root, an ImageView and a LinearLayout.
 * Inflation always goes through bind, which returns an instance only when both children are
 * present and otherwise throws, naming the first one missing.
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

import com.renvodex.filgoal.R;

public final class FragmentAlbumAdBinding implements ViewBinding {
  /**
   * Private; exposed through getRoot() typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final LinearLayout lvAds;

  private FragmentAlbumAdBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull LinearLayout lvAds) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.lvAds = lvAds;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlbumAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlbumAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a requested attach happens through addView below and needs a non-null
    // parent, or it throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_album_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlbumAdBinding bind(@NonNull View rootView) {
    // On the first required view that is missing, leave the block with its ID in "id".
    int id;
    missingId: {
      // backgroundImage is checked before lv_ads, so if both are absent the message names
      // backgroundImage.
      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.lv_ads;
      LinearLayout lvAds = ViewBindings.findChildViewById(rootView, id);
      if (lvAds == null) {
        break missingId;
      }

      // The cast runs after both lookups; a root of another class throws ClassCastException
      // instead of the missing-view error.
      return new FragmentAlbumAdBinding((RelativeLayout) rootView, backgroundImage, lvAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
