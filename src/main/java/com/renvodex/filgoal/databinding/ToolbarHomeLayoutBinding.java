/*
 * Binds the collapsing toolbar header from toolbar_home_layout: a champion logo and text, two
 * sponsor images, containers and a Toolbar. inflate builds the tree and passes it to bind. bind
 * casts the root to CollapsingToolbarLayout first and then requires each of nine children by id,
 * throwing NullPointerException with the name of the first one missing. Every field is non-null
 * after binding, and collapsingToolbar is the same object that getRoot returns.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renvodex.filgoal.R;

public final class ToolbarHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final CollapsingToolbarLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView ivChamp;

  @NonNull
  public final ImageView ivChampProfile;

  @NonNull
  public final ImageView ivFullSponsor;

  @NonNull
  public final ImageView ivMainSponsor;

  @NonNull
  public final RelativeLayout rlChampLogo;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvChamp;

  private ToolbarHomeLayoutBinding(@NonNull CollapsingToolbarLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView ivChamp,
      @NonNull ImageView ivChampProfile, @NonNull ImageView ivFullSponsor,
      @NonNull ImageView ivMainSponsor, @NonNull RelativeLayout rlChampLogo,
      @NonNull RelativeLayout rlHeader, @NonNull RelativeLayout rlToolbar,
      @NonNull Toolbar toolbar, @NonNull TextView tvChamp) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.ivChamp = ivChamp;
    this.ivChampProfile = ivChampProfile;
    this.ivFullSponsor = ivFullSponsor;
    this.ivMainSponsor = ivMainSponsor;
    this.rlChampLogo = rlChampLogo;
    this.rlHeader = rlHeader;
    this.rlToolbar = rlToolbar;
    this.toolbar = toolbar;
    this.tvChamp = tvChamp;
  }

  @Override
  @NonNull
  public CollapsingToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that bind sees the toolbar root. When
    // attachToParent is true, the root is added to parent via addView, so parent must not be null.
    View root = inflater.inflate(R.layout.toolbar_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarHomeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException even
      // when children are also missing. The root is cast rather than looked up because
      // findChildViewById searches only the children.
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) rootView;

      // Each required view is checked right after its lookup. Because id is updated first, a break
      // leaves id on the view that was missing, for example R.id.toolbar if only the Toolbar is
      // absent.
      id = R.id.iv_champ;
      ImageView ivChamp = ViewBindings.findChildViewById(rootView, id);
      if (ivChamp == null) {
        break missingId;
      }

      id = R.id.iv_champ_profile;
      ImageView ivChampProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivChampProfile == null) {
        break missingId;
      }

      id = R.id.iv_full_sponsor;
      ImageView ivFullSponsor = ViewBindings.findChildViewById(rootView, id);
      if (ivFullSponsor == null) {
        break missingId;
      }

      id = R.id.iv_main_sponsor;
      ImageView ivMainSponsor = ViewBindings.findChildViewById(rootView, id);
      if (ivMainSponsor == null) {
        break missingId;
      }

      id = R.id.rl_champ_logo;
      RelativeLayout rlChampLogo = ViewBindings.findChildViewById(rootView, id);
      if (rlChampLogo == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_champ;
      TextView tvChamp = ViewBindings.findChildViewById(rootView, id);
      if (tvChamp == null) {
        break missingId;
      }

      // This point is reached only after all nine lookups succeeded; the cast repeats the one
      // above and so cannot fail here.
      return new ToolbarHomeLayoutBinding((CollapsingToolbarLayout) rootView, collapsingToolbar,
          ivChamp, ivChampProfile, ivFullSponsor, ivMainSponsor, rlChampLogo, rlHeader, rlToolbar,
          toolbar, tvChamp);
    }
    // getResourceName yields the package:type/entry form of the id, which goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
