/*
 * Wraps one inflated row_part_news_list tree: a RelativeLayout root and a single required
 * TextView, tvPartItem. inflate creates the tree, optionally attaches it, and calls bind. bind
 * fails with an exception naming the ID if that child is missing, so the field is never null once
 * constructed.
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

import com.renvodex.filgoal.R;

public final class RowPartNewsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvPartItem;

  private RowPartNewsListBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvPartItem) {
    this.rootView = rootView;
    this.tvPartItem = tvPartItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPartNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPartNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching even when parent is given; parent still supplies
    // layout params, and a null parent with attachToParent true throws NullPointerException below.
    View root = inflater.inflate(R.layout.row_part_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPartNewsListBinding bind(@NonNull View rootView) {
    int id;
    // With only one required view, a break always means tv_part_item was not found below the root.
    missingId: {
      id = R.id.tv_part_item;
      TextView tvPartItem = ViewBindings.findChildViewById(rootView, id);
      if (tvPartItem == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new RowPartNewsListBinding((RelativeLayout) rootView, tvPartItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
