/*
 * Wraps one inflated row_news_list tree whose root is a RelativeLayout and exposes its two
 * required children, imgItem and tvItemName, as final non-null fields. inflate builds the tree and
 * calls bind. bind looks up both children and throws if either is absent, so an existing instance
 * never holds a null field.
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

public final class RowNewsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final TextView tvItemName;

  private RowNewsListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgItem,
      @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.imgItem = imgItem;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the tree is not attached here, and attachment
    // below happens only when the flag is true.
    View root = inflater.inflate(R.layout.row_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNewsListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it at the missing view's ID. If img_item is
    // missing, the block exits there and tv_item_name is never looked up.
    missingId: {
      id = R.id.img_item;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // ClassCastException here if the given root is not a RelativeLayout.
      return new RowNewsListBinding((RelativeLayout) rootView, imgItem, tvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
