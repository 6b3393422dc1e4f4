/*
 * Binds the push_inbox_activity layout to an object holding its LinearLayout root and two required
 * children, a TextView and a RecyclerView, found by ID under the root. inflate creates the root
 * without attaching it, optionally adds it to a parent, and then calls bind, which fails on the
 * first missing child.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class PushInboxActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyList;

  @NonNull
  public final RecyclerView pushInboxList;

  private PushInboxActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyList,
      @NonNull RecyclerView pushInboxList) {
    this.rootView = rootView;
    this.emptyList = emptyList;
    this.pushInboxList = pushInboxList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushInboxActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushInboxActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.push_inbox_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushInboxActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // emptyList is looked up first, so when both IDs are absent the exception names emptyList.
      // These IDs are already camel case, so each field name equals its ID name unchanged.
      id = R.id.emptyList;
      TextView emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }

      id = R.id.pushInboxList;
      RecyclerView pushInboxList = ViewBindings.findChildViewById(rootView, id);
      if (pushInboxList == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; otherwise this cast throws ClassCastException even when
      // both children were found.
      return new PushInboxActivityBinding((LinearLayout) rootView, emptyList, pushInboxList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
