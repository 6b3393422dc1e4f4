/*
 * Binds the custom_home_toolbar layout: a RelativeLayout root holding a sponsor ImageView and an
 * AndroidX Toolbar. inflate creates the view tree and hands it to bind, which needs both children
 * to be present before it builds the binding. Callers reach the two views through the public final
 * fields.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class CustomHomeToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMainSponsor;

  @NonNull
  public final Toolbar toolbar;

  private CustomHomeToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMainSponsor, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ivMainSponsor = ivMainSponsor;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomHomeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomHomeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attaching happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_home_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomHomeToolbarBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // iv_main_sponsor is checked before toolbar, so if both are missing the exception names
      // iv_main_sponsor.
      id = R.id.iv_main_sponsor;
      ImageView ivMainSponsor = ViewBindings.findChildViewById(rootView, id);
      if (ivMainSponsor == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the layout root is not a RelativeLayout.
      return new CustomHomeToolbarBinding((RelativeLayout) rootView, ivMainSponsor, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
