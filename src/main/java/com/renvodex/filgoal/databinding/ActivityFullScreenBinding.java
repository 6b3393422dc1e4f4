/*
 * Binds the activity_full_screen layout to a LinearLayout root plus five typed views: the back
 * button row, its two images, the full-screen FrameLayout container and the toolbar. inflate
 * builds the tree and calls bind, which looks each view up by id and returns an instance only when
 * all five are present.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class ActivityFullScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backButton;

  @NonNull
  public final FrameLayout flFullScreenContainer;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final ImageView ivBackLogo;

  @NonNull
  public final Toolbar toolbar;

  private ActivityFullScreenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backButton, @NonNull FrameLayout flFullScreenContainer,
      @NonNull ImageView ivBackArrow, @NonNull ImageView ivBackLogo, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.flFullScreenContainer = flFullScreenContainer;
    this.ivBackArrow = ivBackArrow;
    this.ivBackLogo = ivBackLogo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Keeping attachToRoot false means root is the inflated
    // LinearLayout, which bind casts. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // There are no included layouts here, so every field is a plain view and the block holds only
    // the five lookups. The first null breaks out with id naming that view.
    missingId: {
      id = R.id.back_button;
      LinearLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.flFullScreenContainer;
      FrameLayout flFullScreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (flFullScreenContainer == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityFullScreenBinding((LinearLayout) rootView, backButton,
          flFullScreenContainer, ivBackArrow, ivBackLogo, toolbar);
    }
    // With only the toolbar missing, for example, id holds R.id.toolbar and the message carries
    // its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
