/*
 * Binds the row_home_event layout, a RelativeLayout holding an icon image and an
 * AlmaraiBoldTextView name label, to two final fields. inflate creates the tree and passes it to
 * bind, which finds both children by id and builds the binding only if both are present; otherwise
 * it throws a NullPointerException naming the missing id.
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

public final class RowHomeEventBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView eventIcon;

  @NonNull
  public final AlmaraiBoldTextView eventName;

  private RowHomeEventBinding(@NonNull RelativeLayout rootView, @NonNull ImageView eventIcon,
      @NonNull AlmaraiBoldTextView eventName) {
    this.rootView = rootView;
    this.eventIcon = eventIcon;
    this.eventName = eventName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHomeEventBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container LayoutParams, so its layout_ attributes stay
    // unapplied until it is added to a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHomeEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_home_event, parent, false);
    // Requesting attachment with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHomeEventBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is set before each search so the message after the block names the absent view;
    // event_icon is checked first, so when both are missing only event_icon is reported.
    missingId: {
      id = R.id.event_icon;
      ImageView eventIcon = ViewBindings.findChildViewById(rootView, id);
      if (eventIcon == null) {
        break missingId;
      }

      id = R.id.event_name;
      AlmaraiBoldTextView eventName = ViewBindings.findChildViewById(rootView, id);
      if (eventName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new RowHomeEventBinding((RelativeLayout) rootView, eventIcon, eventName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
