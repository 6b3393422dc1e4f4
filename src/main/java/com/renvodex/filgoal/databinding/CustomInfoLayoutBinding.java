/*
 * Binds the custom_info_layout layout, where the LinearLayout root itself is exposed as infoLayout
 * alongside two children found beneath it. inflate builds the tree and defers to bind, which
 * throws on the first child it cannot find.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class CustomInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so getRoot and infoLayout return one view.
   */
  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final View orangeView;

  @NonNull
  public final TextView titleTxt;

  private CustomInfoLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout infoLayout,
      @NonNull View orangeView, @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.infoLayout = infoLayout;
    this.orangeView = orangeView;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the info layout, so it is taken by cast with no lookup or null check; a
      // root that is not a LinearLayout throws ClassCastException here before any child is
      // searched.
      LinearLayout infoLayout = (LinearLayout) rootView;

      id = R.id.orangeView;
      View orangeView = ViewBindings.findChildViewById(rootView, id);
      if (orangeView == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      return new CustomInfoLayoutBinding((LinearLayout) rootView, infoLayout, orangeView, titleTxt);
    }
    // Reached only after a break; id is the ID of orangeView or title_txt, whichever lookup failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
