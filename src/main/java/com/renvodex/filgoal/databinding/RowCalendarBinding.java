/*
 * Wraps the row_calendar layout, a RelativeLayout holding an image view for whether the day has
 * matches and a button for the day. The inflate overloads inflate the row and hand it to bind,
 * which looks up both children by id and fails fast if one is absent. The private constructor is
 * reached only from bind.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class RowCalendarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHasMatches;

  @NonNull
  public final AppCompatButton textViewDay;

  private RowCalendarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHasMatches,
      @NonNull AppCompatButton textViewDay) {
    this.rootView = rootView;
    this.ivHasMatches = ivHasMatches;
    this.textViewDay = textViewDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the parent only gives layout params, and attaching is done by
    // addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.row_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCalendarBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_has_matches;
      ImageView ivHasMatches = ViewBindings.findChildViewById(rootView, id);
      if (ivHasMatches == null) {
        break missingId;
      }

      id = R.id.textViewDay;
      // findChildViewById returns its result cast to the target type, so a view under textViewDay
      // that is not an AppCompatButton fails with ClassCastException at this assignment.
      AppCompatButton textViewDay = ViewBindings.findChildViewById(rootView, id);
      if (textViewDay == null) {
        break missingId;
      }

      return new RowCalendarBinding((RelativeLayout) rootView, ivHasMatches, textViewDay);
    }
    // id holds whichever lookup broke out of the block; getResourceName turns it into a
    // package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
