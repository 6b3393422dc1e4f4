/*
 * Binds the item_day layout: a LinearLayout root plus three required children. inflate creates the
 * views and calls bind, which reuses the root as dayContainer and finds the rest by id before
 * building the binding.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class ItemDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same LinearLayout as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout dayContainer;

  @NonNull
  public final TextView dayDateTv;

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final ImageView ivStar;

  private ItemDayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dayContainer,
      @NonNull TextView dayDateTv, @NonNull TextView dayTv, @NonNull ImageView ivStar) {
    this.rootView = rootView;
    this.dayContainer = dayContainer;
    this.dayDateTv = dayDateTv;
    this.dayTv = dayTv;
    this.ivStar = ivStar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; attaching is optional and done afterwards.
    View root = inflater.inflate(R.layout.item_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast needs no id, because every break follows an assignment to id. A root that is not
      // a LinearLayout throws ClassCastException here, before any child is checked.
      LinearLayout dayContainer = (LinearLayout) rootView;

      id = R.id.dayDateTv;
      TextView dayDateTv = ViewBindings.findChildViewById(rootView, id);
      if (dayDateTv == null) {
        break missingId;
      }

      id = R.id.dayTv;
      TextView dayTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTv == null) {
        break missingId;
      }

      // ivStar is checked last, so a layout missing both dayTv and ivStar reports dayTv.
      id = R.id.ivStar;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      return new ItemDayBinding((LinearLayout) rootView, dayContainer, dayDateTv, dayTv, ivStar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing-view error surfaces as a NullPointerException carrying the id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
