/*
 * Binds the calendar picker layout to typed fields; its root is a LinearLayout wrapping one
 * OneCalendarView. inflate creates the view tree without attaching it and adds it to the parent
 * only on request. It then passes the tree to bind, which verifies that the calendar view exists
 * before calling the private constructor.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.customviews.matchespicker.OneCalendarView;

public final class ActivityCalendarDialogPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final OneCalendarView oneCalendar;

  private ActivityCalendarDialogPickerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull OneCalendarView oneCalendar) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.oneCalendar = oneCalendar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalendarDialogPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_calendar_dialog_picker, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarDialogPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarDialogPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as activityMain, so both fields point to one LinearLayout and no
      // lookup is needed for it.
      LinearLayout activityMain = (LinearLayout) rootView;

      id = R.id.oneCalendar;
      OneCalendarView oneCalendar = ViewBindings.findChildViewById(rootView, id);
      if (oneCalendar == null) {
        break missingId;
      }

      return new ActivityCalendarDialogPickerBinding((LinearLayout) rootView, activityMain,
          oneCalendar);
    }
    // Reached only through the break, with id naming the missing calendar view. getResourceName
    // turns that id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
