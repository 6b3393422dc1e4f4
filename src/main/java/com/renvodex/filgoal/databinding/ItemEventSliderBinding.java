/*
 * Provides typed fields for the item_event_slider layout: a RelativeLayout root holding a
 * ShapeableImageView and a title TextView. inflate builds the tree and calls bind, which finds
 * both children by id and uses the root itself as rlMain.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.renvodex.filgoal.R;

public final class ItemEventSliderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivBackground;

  /**
   * Same object as rootView, set by a cast in bind.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView titleTxt;

  private ItemEventSliderBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivBackground, @NonNull RelativeLayout rlMain,
      @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.rlMain = rlMain;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_event_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventSliderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivBackground;
      ShapeableImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      // The cast comes after the ivBackground lookup, so if that child is absent, a
      // non-RelativeLayout root still reports a missing ivBackground first.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // Reached only when both ivBackground and title_txt were found.
      return new ItemEventSliderBinding((RelativeLayout) rootView, ivBackground, rlMain, titleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the missing id, for example ivBackground when that lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
