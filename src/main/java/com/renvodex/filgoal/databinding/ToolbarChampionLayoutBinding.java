/*
 * Binds the views of a collapsing toolbar header built from toolbar_champion_layout: back
 * controls, share and logo images, title texts and nested containers. The inflate overloads create
 * the view tree and call bind. bind checks for each of fifteen child views by id and throws
 * NullPointerException naming the first one missing. The root is itself a CollapsingToolbarLayout
 * and is exposed twice, through getRoot and the collapsingToolbar field. No field is nullable, so
 * a successful bind means every view exists.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renvodex.filgoal.R;

public final class ToolbarChampionLayoutBinding implements ViewBinding {
  @NonNull
  private final CollapsingToolbarLayout rootView;

  @NonNull
  public final LinearLayout adViewSponsor;

  @NonNull
  public final LinearLayout backButton;

  /**
   * Refers to the same object as rootView, because the root of this layout is the collapsing
   * toolbar itself rather than a child of it.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final ImageView ivBackLogo;

  @NonNull
  public final ImageView ivChamp;

  @NonNull
  public final ImageView ivChampProfile;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout lvExpand;

  @NonNull
  public final LinearLayout lvOptions;

  @NonNull
  public final RelativeLayout rlChampLogo;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final Toolbar toolbarLayout;

  @NonNull
  public final TextView tvChamp;

  @NonNull
  public final TextView tvToolbarTitle;

  private ToolbarChampionLayoutBinding(@NonNull CollapsingToolbarLayout rootView,
      @NonNull LinearLayout adViewSponsor, @NonNull LinearLayout backButton,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView ivBackArrow,
      @NonNull ImageView ivBackLogo, @NonNull ImageView ivChamp, @NonNull ImageView ivChampProfile,
      @NonNull ImageView ivShare, @NonNull RelativeLayout lvExpand,
      @NonNull LinearLayout lvOptions, @NonNull RelativeLayout rlChampLogo,
      @NonNull RelativeLayout rlHeader, @NonNull RelativeLayout rlToolbar,
      @NonNull Toolbar toolbarLayout, @NonNull TextView tvChamp, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.adViewSponsor = adViewSponsor;
    this.backButton = backButton;
    this.collapsingToolbar = collapsingToolbar;
    this.ivBackArrow = ivBackArrow;
    this.ivBackLogo = ivBackLogo;
    this.ivChamp = ivChamp;
    this.ivChampProfile = ivChampProfile;
    this.ivShare = ivShare;
    this.lvExpand = lvExpand;
    this.lvOptions = lvOptions;
    this.rlChampLogo = rlChampLogo;
    this.rlHeader = rlHeader;
    this.rlToolbar = rlToolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvChamp = tvChamp;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public CollapsingToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarChampionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarChampionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind gets the toolbar root; attaching is done
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_champion_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarChampionLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // Lookups run in field order, and each required view is checked right away. id holds the id
      // of the view being checked, so a break leaves it pointing at the first missing one.
      id = R.id.ad_view_sponsor;
      LinearLayout adViewSponsor = ViewBindings.findChildViewById(rootView, id);
      if (adViewSponsor == null) {
        break missingId;
      }

      id = R.id.back_button;
      LinearLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The root is cast instead of searched for, because findChildViewById only looks among the
      // children. This cast runs after the first two lookups, so a missing ad_view_sponsor or
      // back_button is reported before a wrong root type throws ClassCastException.
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) rootView;

      id = R.id.iv_back_arrow;
      ImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.iv_back_logo;
      ImageView ivBackLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBackLogo == null) {
        break missingId;
      }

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

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.lv_expand;
      RelativeLayout lvExpand = ViewBindings.findChildViewById(rootView, id);
      if (lvExpand == null) {
        break missingId;
      }

      id = R.id.lv_options;
      LinearLayout lvOptions = ViewBindings.findChildViewById(rootView, id);
      if (lvOptions == null) {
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

      id = R.id.toolbar_layout;
      // The lookup returns whatever view type the assignment asks for; if the view with
      // toolbar_layout is not an androidx Toolbar, this line throws ClassCastException.
      Toolbar toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_champ;
      TextView tvChamp = ViewBindings.findChildViewById(rootView, id);
      if (tvChamp == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // This point is reached only when all fifteen lookups succeeded.
      return new ToolbarChampionLayoutBinding((CollapsingToolbarLayout) rootView, adViewSponsor,
          backButton, collapsingToolbar, ivBackArrow, ivBackLogo, ivChamp, ivChampProfile, ivShare,
          lvExpand, lvOptions, rlChampLogo, rlHeader, rlToolbar, toolbarLayout, tvChamp,
          tvToolbarTitle);
    }
    // Turns the numeric id into its package:type/entry resource name so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
