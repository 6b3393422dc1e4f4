/*
 * Binds the group-standings layout, rooted in a RelativeLayout, to typed fields, one of which is a
 * nested binding for an included reload block. inflate creates the tree and calls bind, which
 * looks up each child in a fixed order and throws naming the first missing id, so a returned
 * instance has every field non-null.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.customviews.PinnedSectionListView;

public final class FragmentGroupStandingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PinnedSectionListView itemsList;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final ImageView rotationImage;

  @NonNull
  public final ImageView sponsorImg;

  /**
   * Held as a binding rather than a View, so the reload block's inner views are reached through
   * this object.
   */
  @NonNull
  public final CustomReloadBinding vReload;

  private FragmentGroupStandingsBinding(@NonNull RelativeLayout rootView,
      @NonNull PinnedSectionListView itemsList, @NonNull ProgressBar loadingProgress,
      @NonNull ImageView rotationImage, @NonNull ImageView sponsorImg,
      @NonNull CustomReloadBinding vReload) {
    this.rootView = rootView;
    this.itemsList = itemsList;
    this.loadingProgress = loadingProgress;
    this.rotationImage = rotationImage;
    this.sponsorImg = sponsorImg;
    this.vReload = vReload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupStandingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupStandingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same detach-then-add sequence as the other bindings: false makes the layout root, not the
    // parent, the returned view, and addView attaches it afterward; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_group_standings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupStandingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.items_list;
      PinnedSectionListView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.rotation_image;
      ImageView rotationImage = ViewBindings.findChildViewById(rootView, id);
      if (rotationImage == null) {
        break missingId;
      }

      id = R.id.sponsor_img;
      ImageView sponsorImg = ViewBindings.findChildViewById(rootView, id);
      if (sponsorImg == null) {
        break missingId;
      }

      id = R.id.v_reload;
      // Looked up as a plain View and then wrapped by CustomReloadBinding.bind; any exception
      // thrown inside that call is not caught here and propagates out of this bind as is.
      View vReload = ViewBindings.findChildViewById(rootView, id);
      if (vReload == null) {
        break missingId;
      }
      CustomReloadBinding binding_vReload = CustomReloadBinding.bind(vReload);

      return new FragmentGroupStandingsBinding((RelativeLayout) rootView, itemsList,
          loadingProgress, rotationImage, sponsorImg, binding_vReload);
    }
    // Reached only through break; getResourceName turns the stored id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
