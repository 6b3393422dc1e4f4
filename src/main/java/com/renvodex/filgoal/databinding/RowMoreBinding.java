/*
 * Binds the row_more layout, whose RelativeLayout root holds two views that bind looks up by id
 * and stores as final fields. inflate builds the row, optionally attaches it and then binds it. A
 * missing id stops construction with a NullPointerException that names it.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

public final class RowMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lvAds;

  @NonNull
  public final TextView more;

  private RowMoreBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout lvAds,
      @NonNull TextView more) {
    this.rootView = rootView;
    this.lvAds = lvAds;
    this.more = more;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the returned view as the row rather than the parent, and attaching by hand
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.row_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so if lv_ads and more were both absent, lv_ads would be the
      // one reported.
      id = R.id.lv_ads;
      LinearLayout lvAds = ViewBindings.findChildViewById(rootView, id);
      if (lvAds == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      // Only reached when both lookups succeed, and a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new RowMoreBinding((RelativeLayout) rootView, lvAds, more);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
