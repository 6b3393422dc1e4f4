/*
 * Turns a row_match_event_status view tree into an object with final typed references to its root
 * and its divider, circle and status-name views. Either inflate overload inflates the layout,
 * optionally adds it to the parent, and calls bind. bind looks up each required id in order and
 * either builds the binding or throws a NullPointerException naming the first id it could not
 * find.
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
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;

public final class RowMatchEventStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View endDivider;

  @NonNull
  public final ImageView endTimeCircle;

  /**
   * Holds the same object as rootView, because bind takes it from the root by cast instead of an
   * id lookup.
   */
  @NonNull
  public final RelativeLayout eventHeaderLayout;

  @NonNull
  public final AlmaraiBoldTextView matchStatusName;

  @NonNull
  public final View startDivider;

  @NonNull
  public final ImageView startTimeCircle;

  private RowMatchEventStatusBinding(@NonNull RelativeLayout rootView, @NonNull View endDivider,
      @NonNull ImageView endTimeCircle, @NonNull RelativeLayout eventHeaderLayout,
      @NonNull AlmaraiBoldTextView matchStatusName, @NonNull View startDivider,
      @NonNull ImageView startTimeCircle) {
    this.rootView = rootView;
    this.endDivider = endDivider;
    this.endTimeCircle = endTimeCircle;
    this.eventHeaderLayout = eventHeaderLayout;
    this.matchStatusName = matchStatusName;
    this.startDivider = startDivider;
    this.startTimeCircle = startTimeCircle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMatchEventStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMatchEventStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other row bindings, the parent only supplies LayoutParams here; attaching happens
    // through the addView below.
    View root = inflater.inflate(R.layout.row_match_event_status, parent, false);
    // parent is dereferenced when this is true, so a null parent requires false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMatchEventStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.end_divider;
      View endDivider = ViewBindings.findChildViewById(rootView, id);
      if (endDivider == null) {
        break missingId;
      }

      id = R.id.end_time_circle;
      ImageView endTimeCircle = ViewBindings.findChildViewById(rootView, id);
      if (endTimeCircle == null) {
        break missingId;
      }

      // This cast runs after the end_divider and end_time_circle lookups, and it throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout eventHeaderLayout = (RelativeLayout) rootView;

      id = R.id.match_status_name;
      // If the view with this id is not that class, the inferred cast at this assignment throws
      // ClassCastException.
      AlmaraiBoldTextView matchStatusName = ViewBindings.findChildViewById(rootView, id);
      if (matchStatusName == null) {
        break missingId;
      }

      id = R.id.start_divider;
      View startDivider = ViewBindings.findChildViewById(rootView, id);
      if (startDivider == null) {
        break missingId;
      }

      id = R.id.start_time_circle;
      ImageView startTimeCircle = ViewBindings.findChildViewById(rootView, id);
      if (startTimeCircle == null) {
        break missingId;
      }

      return new RowMatchEventStatusBinding((RelativeLayout) rootView, endDivider, endTimeCircle,
          eventHeaderLayout, matchStatusName, startDivider, startTimeCircle);
    }
    // id still holds the id whose lookup failed; for example, it is start_divider when that view
    // is absent and all earlier ones were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
