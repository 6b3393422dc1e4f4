/*
 * Gives typed access to the child views of the toolbar_section_layout resource, so callers never
 * search the tree themselves. Both inflate overloads inflate the layout and pass the root to bind.
 * bind looks up every required id in a fixed alphabetical order, then either builds the binding
 * through the private constructor or throws naming the first id it could not find. The root itself
 * must be a CollapsingToolbarLayout. Once built, the binding holds only final references.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;

public final class ToolbarSectionLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same instance exposed as collapsingToolbar, because bind casts
   * the root rather than searching for a child.
   */
  @NonNull
  private final CollapsingToolbarLayout rootView;

  @NonNull
  public final LinearLayout adViewSponsor;

  @NonNull
  public final LinearLayout backButton;

  /**
   * Never looked up by id, so anything changed through this field changes the view that getRoot
   * returns.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final ImageView ivBackLogo;

  /**
   * Typed as plain View, so bind only needs some view with this id to exist, whatever its class.
   */
  @NonNull
  public final View ivProfileShadow2;

  @NonNull
  public final ImageView ivSectionProfile;

  @NonNull
  public final RelativeLayout lvExpand;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final Toolbar toolbarLayout;

  @NonNull
  public final TextView tvSection;

  @NonNull
  public final AlmaraiBoldTextView tvToolbarTitle;

  @NonNull
  public final WebView wvContent;

  /**
   * Private, so every instance comes from bind, which has already rejected any absent view; it
   * only stores references.
   */
  private ToolbarSectionLayoutBinding(@NonNull CollapsingToolbarLayout rootView,
      @NonNull LinearLayout adViewSponsor, @NonNull LinearLayout backButton,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView ivBackArrow,
      @NonNull ImageView ivBackLogo, @NonNull View ivProfileShadow2,
      @NonNull ImageView ivSectionProfile, @NonNull RelativeLayout lvExpand,
      @NonNull RelativeLayout rlHeader, @NonNull RelativeLayout rlToolbar,
      @NonNull Toolbar toolbarLayout, @NonNull TextView tvSection,
      @NonNull AlmaraiBoldTextView tvToolbarTitle, @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.adViewSponsor = adViewSponsor;
    this.backButton = backButton;
    this.collapsingToolbar = collapsingToolbar;
    this.ivBackArrow = ivBackArrow;
    this.ivBackLogo = ivBackLogo;
    this.ivProfileShadow2 = ivProfileShadow2;
    this.ivSectionProfile = ivSectionProfile;
    this.lvExpand = lvExpand;
    this.rlHeader = rlHeader;
    this.rlToolbar = rlToolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvSection = tvSection;
    this.tvToolbarTitle = tvToolbarTitle;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public CollapsingToolbarLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the XML layout params of the root are dropped and the root stays detached
   * until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static ToolbarSectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the root's layout attributes become params for that container, but false
    // keeps the inflater from attaching; when attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.toolbar_section_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing id throws while the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ToolbarSectionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the first absent
    // view; falling through to the return means every lookup succeeded.
    missingId: {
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

      // A root of any other class throws ClassCastException here, before the later lookups run.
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

      id = R.id.iv_profile_shadow2;
      View ivProfileShadow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileShadow2 == null) {
        break missingId;
      }

      id = R.id.iv_section_profile;
      ImageView ivSectionProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivSectionProfile == null) {
        break missingId;
      }

      id = R.id.lv_expand;
      RelativeLayout lvExpand = ViewBindings.findChildViewById(rootView, id);
      if (lvExpand == null) {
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
      Toolbar toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_section;
      TextView tvSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSection == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      AlmaraiBoldTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.wv_content;
      WebView wvContent = ViewBindings.findChildViewById(rootView, id);
      if (wvContent == null) {
        break missingId;
      }

      return new ToolbarSectionLayoutBinding((CollapsingToolbarLayout) rootView, adViewSponsor,
          backButton, collapsingToolbar, ivBackArrow, ivBackLogo, ivProfileShadow2,
          ivSectionProfile, lvExpand, rlHeader, rlToolbar, toolbarLayout, tvSection,
          tvToolbarTitle, wvContent);
    }
    // Converts the numeric id to its full resource name, for example a layout lacking tv_section
    // yields a message ending in :id/tv_section after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
