/*
 * Binds the custom_toolbar layout, whose RelativeLayout root holds a Toolbar, an
 * AlmaraiBoldTextView, four image views and two LinearLayouts. The inflate variants build the tree
 * and defer to bind, which resolves all eight children in field order and passes them to the
 * private constructor. bind never returns a partial binding: the first absent child ends the
 * lookups and produces a NullPointerException naming it.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;

public final class CustomToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as LinearLayout, so bind requires the view with this ID to be one; otherwise the
   * assignment there throws ClassCastException.
   */
  @NonNull
  public final LinearLayout adViewExpandedDfp;

  @NonNull
  public final LinearLayout backButton;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final ImageView ivBackLogo;

  @NonNull
  public final ImageView ivMainSponsor;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Declared with the AlmaraiBoldTextView type, so the view under tv_header_title must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final AlmaraiBoldTextView tvHeaderTitle;

  private CustomToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adViewExpandedDfp, @NonNull LinearLayout backButton,
      @NonNull ImageView ivBackArrow, @NonNull ImageView ivBackLogo,
      @NonNull ImageView ivMainSponsor, @NonNull ImageView ivSearch, @NonNull Toolbar toolbar,
      @NonNull AlmaraiBoldTextView tvHeaderTitle) {
    this.rootView = rootView;
    this.adViewExpandedDfp = adViewExpandedDfp;
    this.backButton = backButton;
    this.ivBackArrow = ivBackArrow;
    this.ivBackLogo = ivBackLogo;
    this.ivMainSponsor = ivMainSponsor;
    this.ivSearch = ivSearch;
    this.toolbar = toolbar;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent means the root gets no layout params from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go in field order; for example, if both iv_search and toolbar are absent, the
      // block is left at iv_search and the message names it, never reaching toolbar.
      id = R.id.ad_view_expanded_dfp;
      LinearLayout adViewExpandedDfp = ViewBindings.findChildViewById(rootView, id);
      if (adViewExpandedDfp == null) {
        break missingId;
      }

      id = R.id.back_button;
      LinearLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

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

      id = R.id.iv_main_sponsor;
      ImageView ivMainSponsor = ViewBindings.findChildViewById(rootView, id);
      if (ivMainSponsor == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the androidx.appcompat Toolbar, not the framework one, so the view in the layout
      // must be that class.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      AlmaraiBoldTextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; all eight children are non-null by this point.
      return new CustomToolbarBinding((RelativeLayout) rootView, adViewExpandedDfp, backButton,
          ivBackArrow, ivBackLogo, ivMainSponsor, ivSearch, toolbar, tvHeaderTitle);
    }
    // id holds whichever ID was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
