/*
 * Gives typed access to the three image views of the activity_landing_screen layout under its
 * RelativeLayout root. inflate builds the layout and delegates to bind, which looks up each image
 * in order and fails on the first one absent, so a constructed instance always has every field
 * set.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class ActivityLandingScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnGoTo;

  @NonNull
  public final ImageView btnMain;

  @NonNull
  public final ImageView ivLandingBg;

  private ActivityLandingScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnGoTo, @NonNull ImageView btnMain, @NonNull ImageView ivLandingBg) {
    this.rootView = rootView;
    this.btnGoTo = btnGoTo;
    this.btnMain = btnMain;
    this.ivLandingBg = ivLandingBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without a container's layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLandingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only by the explicit addView below; passing attachToParent true
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_landing_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandingScreenBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A break out of this labeled block skips the return and falls through to the exception, with
    // id still set to the lookup that failed.
    missingId: {
      id = R.id.btn_go_to;
      ImageView btnGoTo = ViewBindings.findChildViewById(rootView, id);
      if (btnGoTo == null) {
        break missingId;
      }

      id = R.id.btn_main;
      ImageView btnMain = ViewBindings.findChildViewById(rootView, id);
      if (btnMain == null) {
        break missingId;
      }

      id = R.id.iv_landing_bg;
      ImageView ivLandingBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLandingBg == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityLandingScreenBinding((RelativeLayout) rootView, btnGoTo, btnMain,
          ivLandingBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
