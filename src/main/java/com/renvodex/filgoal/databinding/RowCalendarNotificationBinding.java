/*
 * Wraps the row_calendar_notification layout, a RelativeLayout holding a logo image and a
 * description text. Callers go through inflate or bind; both inflate overloads end in bind, which
 * finds both children by id before the private constructor runs. A missing child stops
 * construction with a NullPointerException naming it.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class RowCalendarNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvDescription;

  private RowCalendarNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLogo, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCalendarNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout params come only from the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCalendarNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the row is added to it below when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.row_calendar_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCalendarNotificationBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Checked first, so if both children are absent the message names iv_logo.
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new RowCalendarNotificationBinding((RelativeLayout) rootView, ivLogo, tvDescription);
    }
    // Reached only by a break; id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
